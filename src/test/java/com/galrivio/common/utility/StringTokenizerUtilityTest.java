/*
 * Checks that StringTokenizerUtility splits on the whole delimiter string, keeps empty tokens
 * between adjacent delimiters, and returns the delimiters as tokens when asked.
 */
package com.galrivio.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class StringTokenizerUtilityTest {

	private static List<String> tokens(StringTokenizerUtility st) {
		List<String> list = new ArrayList<String>();
		while (st.hasMoreTokens()) {
			list.add(st.nextToken());
		}
		return list;
	}

	@Test
	void splitsOnWholeStringDelimiter() {
		assertEquals(Arrays.asList("a", "", "b"), tokens(new StringTokenizerUtility("a,,b", ",")));
		// A lone ':' is not the "::" delimiter, so b:c stays one token.
		assertEquals(Arrays.asList("a", "::", "b:c"), tokens(new StringTokenizerUtility("a::b:c", "::", true)));
	}
}
