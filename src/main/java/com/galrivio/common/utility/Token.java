package com.galrivio.common.utility;

/**
 *  <pre>
 *  ClassName   	: Token.java
 *  Description 	: 문자열 Format에 필요한 토큰값
 *  </pre>
 */
class Token {

	public static final int EOF = -1;
	
	public static final int UNKNOWN = 0;
	
	public static final int PATTERN = 1;
	
	public static final int STRING  = 2;
	
	private String format;
	
	private int index = 0;
	
	private int   len;
	
	private String value;
	
	public Token(String format) {
		this.format = format;
		this.len    = format.length();
	}
	
	public int nextToken() {
		char ch = '\u0000';
		value = "";
		
		if (isEOF()) {
			return EOF;
		}
		else {
			while (!isEOF() && (ch = format.charAt(index++)) != '%') {
				value += ch;
			}
			
			if (value.length() > 0) {
				if (ch == '%') {
					index--;
				}
				return STRING;
			}
			
			while (isMeta(ch = format.charAt(index++))) {
				value += ch;
			}
			
			if (isType(ch)) {
				value += ch;
				return PATTERN;
			}
		}
		
		return UNKNOWN;
	}
	
	public String getValue() {
		return this.value;
	}
	
	public boolean isEOF() {
		if (index >= len) {
			return true;
		}
		
		return false;
	}

	private boolean isMeta(char ch) {
		if (ch == '-' || '0' <=ch && ch <= '9' || ch == '.') {
			return true;
		}

		return false;
	}
	
	private boolean isType(char ch) {
		if (ch == 'd' || ch == 'f' || ch == 's') {
			return true;
		}
		
		return false;
	}
}
