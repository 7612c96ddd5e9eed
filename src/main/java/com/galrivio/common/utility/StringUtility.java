/*
 * Static helpers that pad a string to a length with a fill character on either side, and that
 * replace literal substrings.
 */
package com.galrivio.common.utility;

/**
 *  <pre>
 *  ClassName   	: StringUtility.java
 *  Description 	: 문자열 채우기, 치환 유틸리티
 *  </pre>
 */
public class StringUtility {

	/**
	 * 기본 생성자를 방지한다.
	 */
	private StringUtility() {
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: left
	 *	메소드 설명: len 길이까지 왼쪽에 ch를 채운다 (문자열은 오른쪽 정렬)
	 *	파라메터: String, int, char
	 *	리턴: String
	 * 	</pre>
	 */
	public static String left(String str, int len, char ch) {
		StringBuffer sb = new StringBuffer();
		// Fill is added until fill plus text reaches len, so left("7", 3, '0') gives "007"; text
		// already at or over len gets no fill and is never cut.
		while (sb.length() + str.length() < len) {
			sb.append(ch);
		}
		return sb.append(str).toString();
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: right
	 *	메소드 설명: len 길이까지 오른쪽에 ch를 채운다 (문자열은 왼쪽 정렬)
	 *	파라메터: String, int, char
	 *	리턴: String
	 * 	</pre>
	 */
	public static String right(String str, int len, char ch) {
		StringBuffer sb = new StringBuffer(str);
		// The same rule applies on the right, so right("ab", 4, '*') gives "ab**".
		while (sb.length() < len) {
			sb.append(ch);
		}
		return sb.toString();
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: replace
	 *	메소드 설명: from 문자열을 모두 to로 바꾼다 (정규식이 아닌 문자 그대로)
	 *	파라메터: String, String, String
	 *	리턴: String
	 * 	</pre>
	 */
	public static String replace(String str, String from, String to) {
		// String.replace matches literally, so characters such as '.' or '$' carry no regex
		// meaning.
		return str.replace(from, to);
	}
}
