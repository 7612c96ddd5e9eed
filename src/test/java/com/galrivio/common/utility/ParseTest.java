/*
 * Pins Parse's text-to-number conversion: surrounding spaces are trimmed, null becomes zero, and
 * numbers turn back into text.
 */
package com.galrivio.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class ParseTest {

	@Test
	void convertsTextToNumbersAndBack() {
		assertEquals(0, Parse.parseInt(null));
		assertEquals(42, Parse.parseInt(" 42 "));
		assertEquals(1.5, Parse.parseDouble(" 1.5 "));
		assertEquals(0L, Parse.parseLong(null));
		// BigDecimal equality counts scale, so this holds only if "1.50" keeps its two decimals.
		assertEquals(new BigDecimal("1.50"), Parse.parseBigDecimal(" 1.50 "));
		assertEquals("12", Parse.parseString(12L));
		// An empty string is not treated like null and throws NumberFormatException.
		assertThrows(NumberFormatException.class, () -> Parse.parseInt(""));
	}
}
