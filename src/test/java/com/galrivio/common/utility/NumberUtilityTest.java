/*
 * Pins NumberUtility: pattern-based formatting of double, BigDecimal and String values in a given
 * locale, lenient parsing of a leading number, and spelling an amount in English words with cents
 * written over 100.
 */
package com.galrivio.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class NumberUtilityTest {

	@Test
	void formatsAndParsesNumbers() {
		assertEquals("1.234,50", NumberUtility.getNumber("#,##0.00", 1234.5, Locale.GERMANY));
		assertEquals("1,234.57", NumberUtility.getNumber("#,##0.00", new BigDecimal("1234.567"), Locale.US));
		assertEquals("12.50", NumberUtility.getNumber("0.00", "12.5", Locale.US));
		// Unparsable text formats as zero in the pattern's shape, here 0.00.
		assertEquals("0.00", NumberUtility.getNumber("0.00", "abc", Locale.US));
		// Parsing keeps the leading number with its grouping and ignores trailing text, while text
		// that starts with no number gives null.
		assertEquals(1234.5, NumberUtility.getParseNumber("1,234.5xyz").doubleValue());
		assertNull(NumberUtility.getParseNumber("x"));
	}

	@Test
	void writesAmountInWords() {
		// Cents are written as a fraction after '&'. A whole amount ends in a trailing space with
		// no fraction, and all-zero groups, such as the thousands in 1000005, are skipped.
		assertEquals("ONE THOUSAND TWO HUNDRED THIRTY FOUR & 50/100", NumberUtility.convertNumberToLetter(new BigDecimal("1234.5")));
		assertEquals("ONE MILLION FIVE ", NumberUtility.convertNumberToLetter(new BigDecimal("1000005")));
		assertEquals("TWO BILLION FIVE ", NumberUtility.convertNumberToLetter(new BigDecimal("2000000005")));
		assertEquals("ONE TRILLION ONE ", NumberUtility.convertNumberToLetter(new BigDecimal("1000000000001")));
		// Amounts of one quadrillion and up, like negative amounts, are rejected with
		// IllegalArgumentException and these exact messages.
		assertEquals("Too big number", assertThrows(IllegalArgumentException.class,
				() -> NumberUtility.convertNumberToLetter(new BigDecimal("1000000000000000"))).getMessage());
		assertEquals("Negative number", assertThrows(IllegalArgumentException.class,
				() -> NumberUtility.convertNumberToLetter(new BigDecimal("-5"))).getMessage());
	}
}
