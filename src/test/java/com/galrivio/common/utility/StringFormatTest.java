/*
 * Checks StringFormat's printf-like %s, %d and %f patterns with width, left alignment, precision
 * and a custom pad character. It also checks that too few or mismatched arguments raise
 * IllegalArgumentException.
 */
package com.galrivio.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class StringFormatTest {

	@Test
	void formatsPatternsBetweenText() {
		Object[] objs = { "ab", "cd", Integer.valueOf(42), Double.valueOf(3.14159), "abcdef" };
		// %.3s cuts "abcdef" to three characters, and %8.2f rounds 3.14159 to 3.14 padded to
		// eight.
		assertEquals("[ab    |    cd|   42|    3.14|abc]", new StringFormat("[%-6s|%6s|%5d|%8.2f|%.3s]", objs).format());
		// The third argument replaces the space used for padding.
		assertEquals("[****ab]", new StringFormat("[%6s]", new Object[] { "ab" }, '*').format());
		assertEquals("Total 1500 won", new StringFormat("Total %d won", new Object[] { Integer.valueOf(1500) }).format());
		assertEquals("abc", new StringFormat("abc", new Object[0]).format());
	}

	@Test
	void rejectsMissingOrWrongArguments() {
		assertThrows(IllegalArgumentException.class, () -> new StringFormat("%s %s", new Object[] { "a" }).format());
		assertThrows(IllegalArgumentException.class, () -> new StringFormat("%d", new Object[] { "a" }).format());
	}
}
