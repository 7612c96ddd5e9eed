/*
 * Splits a string on a whole delimiter string, which is found with indexOf rather than treated as
 * a set of characters. Optionally it also returns each delimiter as its own token. hasMoreTokens
 * must run before every nextToken, because it computes the end of the next token. Adjacent
 * delimiters yield empty tokens.
 */
package com.galrivio.common.utility;

/**
 *  <pre>
 *  ClassName   	: StringTokenizerUtility.java
 *  Description 	: 문자열을 파싱하는 유틸리티
 *  </pre>
 */
public class StringTokenizerUtility {

	private String source;
	
	private String delim;
	
	private boolean returnDelim;

	/**
	 * In returnDelim mode this flag alternates, so the calls yield a token, then the delimiter,
	 * then a token.
	 */
	private boolean isDelim;
	
	private int currentPosition;
	
	private int nextPosition;
	
	private int maxLen;
	
	public StringTokenizerUtility(String str) {
		this(str, " ", false);
	}

	public StringTokenizerUtility(String str, String delim) {
		this(str, delim, false);
	}

	public StringTokenizerUtility(String str, String delim, boolean returnDelim) {

		this.source         = str;
		this.delim      = delim;
		this.returnDelim    = returnDelim;
		this.maxLen         = str.length();
	}

	private int skipDelimiter() {
		return this.source.indexOf(this.delim, currentPosition);
	}

	public boolean hasMoreElements() {
		return hasMoreTokens();
	}

	/**
	 * "a,b" with "," gives "a" and then "b". With returnDelim it gives "a", ",", "b".
	 */
	public boolean hasMoreTokens() {

		if (this.returnDelim && this.isDelim) {

			this.isDelim = false;
			nextPosition = currentPosition + this.delim.length();

			if (this.currentPosition < maxLen) {
				return true;
			}

			return false;
		}

		this.isDelim = true;
		this.nextPosition = skipDelimiter();
		if (this.currentPosition < maxLen) {
			return true;
		}
		return false;
	}

	public String nextToken() {
		String token = null;

		if (this.nextPosition >= 0) {
			token = this.source.substring(this.currentPosition, this.nextPosition);
			// With returnDelim the cursor stays on the delimiter, so the next pair of calls
			// returns it.
			this.currentPosition = (this.returnDelim) ? this.nextPosition : this.nextPosition + this.delim.length();
		}
		else {
			// A trailing delimiter yields no empty final token: "a," gives only "a". Once the
			// string is exhausted, nextToken returns null.
			if (this.currentPosition < this.maxLen) {
				token = this.source.substring(this.currentPosition);
				this.currentPosition = this.maxLen;
			}
		}
		return token;
	}

	public Object nextElement() {
		return nextToken();
	}
}
