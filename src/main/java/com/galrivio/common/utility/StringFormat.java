/*
 * Expands a printf-like format into a string: a Token splits the format into literal text and '%'
 * patterns, literals are copied as they are, and each pattern is rendered from the next element of
 * objs in order. Patterns take an optional '-' flag, a minimum width and a '.' precision before
 * one of the types s, d or f. Every failure surfaces as an IllegalArgumentException.
 */
package com.galrivio.common.utility;

/**
 *  <pre>
 *  ClassName   	: StringFormat.java
 *  Description 	: 문자열 Format 유틸리티
 *  </pre>
 */
public class StringFormat {

	private Token token;
	
	private Object[] objs;
	
	/**
	 * Position of the next argument. Each pattern consumes one, and it is never reset; the Token
	 * is not rewound either, so a second format() call on the same instance returns "".
	 */
	private int objIndex = 0;
	
	/**
	 * Pad character for widths; the two-argument constructor uses a space.
	 */
	private char spaceChar;
	
	public StringFormat(String format, Object[] objs) {
		this(format, objs, ' ');
	}
	
	public StringFormat(String format, Object[] objs, char ch) {
		token = new Token(format);
		this.objs = objs;
		this.spaceChar = ch;
	}
	
	public String format() {
		
		int tokenNo = Token.UNKNOWN;
		StringBuffer result = new StringBuffer();
		
		try {
		
			while ((tokenNo = token.nextToken()) != Token.EOF) {
				
				switch(tokenNo) {
					case Token.UNKNOWN:
						// Reached when '%' and its flag or digit characters are not followed by s,
						// d or f, as in "%5x".
						throw new IllegalArgumentException("'" + token.getValue() + "' token is not unknown!");
						
					case Token.PATTERN:
						result.append(parseFormat(token.getValue()));
						break;
						
					case Token.STRING:
						result.append(token.getValue());
						break;
				}
			}
		}
		catch(IllegalArgumentException ie) {
			throw ie;
		}
		catch(NullPointerException ne) {
			// Raised, for example, by a null element of objs under %s or %d.
			throw new IllegalArgumentException(ne.toString());
		}
		catch(Exception e) {
			// Other failures, such as a non-Number under %d, more patterns than objs, or "%.s" (no
			// precision digits for Integer.parseInt), are printed and rethrown with only their
			// message.
			e.printStackTrace();
			throw new IllegalArgumentException(e.getMessage());
		}
		
		return result.toString();
	}
	
	/**
	 * value is the pattern without its '%' and always ends with the type character, so the charAt
	 * scans below stop at that character.
	 */
	private String parseFormat(String value) throws Exception {
		
		int index = 0, minWidth = -1, priWidth = -1;
		boolean left = false, pricision = false;
		String tmp = "";
		
		// Left alignment start
		if (value.charAt(index) == '-') {
			left = true;
			index++;
		}
		
		// parsing min width
		while (Character.isDigit(value.charAt(index))) {
			tmp += value.charAt(index++);
		}
		
		if (tmp.length() > 0) {
			minWidth = Integer.parseInt(tmp);
			tmp = "";
		}
		
		// parsing pricision width
		if (value.charAt(index) == '.') {
			index++;
			pricision = true;
			while (Character.isDigit(value.charAt(index))) {
				tmp += value.charAt(index++);
			}
			
			priWidth = Integer.parseInt(tmp);
		}
		
		// parsing type
		String result = null;
		char type = value.charAt(index);
		switch(type) {
			case 's':
				result = objs[objIndex].toString();
				
				if (pricision && result.length() > priWidth) {
					result = result.substring(0, priWidth);
				}
				 
				if (minWidth > result.length()) {
					if (left) {
						// The '-' flag selects StringUtility.right, otherwise StringUtility.left.
						// Padding happens only when minWidth exceeds the current length.
						result = StringUtility.right(result, minWidth, spaceChar);
					}
					else {
						result = StringUtility.left(result, minWidth, spaceChar);
					}
				}
				break;
				
			case 'd':
				Number number = (Number) objs[objIndex];
				// longValue drops any fraction, so 7.9 renders as "7".
				result = number.longValue() + "";
				
				if (minWidth > result.length()) {
					if (left) {
						result = StringUtility.right(result, minWidth, spaceChar);
					}
					else {
						result = StringUtility.left(result, minWidth, spaceChar);
					}
				}
				break;
				
			case 'f':
				number = (Number) objs[objIndex];
				result = number.doubleValue() + "";
				
				// With "%-8.2f" and 3.14159: "3.14159" is cut to "3.14" by truncation, not
				// rounding; its length 4 is below 8, so it is padded.
				if (pricision) {
					int i = result.indexOf(".");
					if (i > -1) {
						String m = result.substring(0, i) + ".";
						String e = result.substring(i + 1);
						if (e.length() > priWidth) {
							e = e.substring(0, priWidth);
						}
						
						result = m + e;
					}
				}
				else {
					// Without a precision the fraction is dropped: 3.9 renders as "3".
					int i = result.indexOf(".");
					if (i > -1) {
						result = result.substring(0, i);
					}
				}
				
				if (minWidth > result.length()) {
					if (left) {
						result = StringUtility.right(result, minWidth, spaceChar);
					}
					else {
						result = StringUtility.left(result, minWidth, spaceChar);
					}
				}
				break;
		}
		
		objIndex++;
		return result;
	}
}
