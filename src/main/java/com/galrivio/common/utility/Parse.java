package com.galrivio.common.utility;

import java.math.BigDecimal;

/**
 *  <pre>
 *  ClassName   	: Parse.java
 *  Description 	: Parse Type 형변환 유틸리티
 *  </pre>
 */
public class Parse {

	/**
	 * 기본 생성자를 방지한다.
	 */
	private Parse() {
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: parseInt
	 *	메소드 설명: string To int
	 *	파라메터: String
	 *	리턴: int
	 * 	</pre>
	 */
	public static int parseInt(String str) {
		// A null argument is read as "0", so null gives zero instead of an exception. An empty or
		// blank string still throws NumberFormatException.
		if (str == null) {
			str = "0";
		}
		// trim() lets surrounding whitespace through, so " 42 " gives 42.
		return Integer.parseInt(str.trim());
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: parseDouble
	 *	메소드 설명: string To double
	 *	파라메터: String
	 *	리턴: double
	 * 	</pre>
	 */
	public static double parseDouble(String str) {
		if (str == null) {
			str = "0";
		}
		return Double.valueOf(str.trim()).doubleValue();
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: parseLong
	 *	메소드 설명: string To long
	 *	파라메터: String
	 *	리턴: long
	 * 	</pre>
	 */
	public static long parseLong(String str) {
		if (str == null) {
			str = "0";
		}
		return Long.valueOf(str.trim()).longValue();
	}
	
	/**
	 *  <pre>
	 * 	메소드 이름: parseBigDecimal
	 * 	메소드 설명: string To BigDecimal	
	 * 	파라메터: String
	 * 	리턴: BigDecimal
	 * 	</pre>
	 */
	public static BigDecimal parseBigDecimal(String str) {
		if (str == null) {
			str = "0";
		}
		// The result keeps the scale of the text, so "1.50" has scale 2 and is not equal() to a
		// BigDecimal parsed from "1.5".
		return new BigDecimal(str.trim());
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: parseString
	 *	메소드 설명: int To string
	 *	파라메터: int
	 *	리턴: String
	 *	throw: None
	 * 	</pre>
	 */
	public static String parseString(int intNum) {
		return String.valueOf(intNum);
	}

	/**
	 *  <pre>
	 *	메소드 이름: parseString
	 *	메소드 설명: double To String
	 *	파라메터: double
	 *	리턴: String
	 *	throw: None
	 * 	</pre>
	 */
	public static String parseString(double doubleNum) {
		return String.valueOf(doubleNum);
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: parseString
	 *	메소드 설명: long To String
	 *	파라메터: long
	 *	리턴: String
	 *	throw: None
	 * 	</pre>
	 */
	public static String parseString(long longNum) {
		return String.valueOf(longNum);
	}
	
	/**
	 *  <pre>
	 *	메소드 이름: parseString
	 *	메소드 설명: BigDecimal To String
	 *	파라메터: BigDecimal
	 *	리턴: String
	 *	throw: None
	 * 	</pre>
	 */
	public static String parseString(BigDecimal decimalNum) {
		// String.valueOf(Object) returns the text "null" for a null argument.
		return String.valueOf(decimalNum);
	}
}
