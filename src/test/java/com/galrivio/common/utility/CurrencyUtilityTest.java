/*
 * Pins the currency helpers' outputs: locale-grouped formatting of double, long, int, String and
 * BigDecimal amounts, and a "0" fallback for unparsable or null input. It also covers decimals
 * chosen per currency code, cutting to a fixed number of decimals, and adding or removing grouping
 * separators. One test runs the locale formatter from two threads at once to check that one
 * locale's result never shows another's separators.
 */
package com.galrivio.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class CurrencyUtilityTest {

	@Test
	void formatsAmountInGivenLocale() throws Exception {
		assertEquals("1,234,567.89", CurrencyUtility.getCurrency(1234567.891, Locale.US));
		assertEquals("1.234.567,89", CurrencyUtility.getCurrency(1234567.891, Locale.GERMANY));
		assertEquals("1,234,567", CurrencyUtility.getCurrency(1234567L, Locale.US));
		assertEquals("1.234", CurrencyUtility.getCurrency(1234, Locale.GERMANY));
		assertEquals("1,234.5", CurrencyUtility.getCurrency("1234.5", Locale.US));
		assertEquals("1.234,5", CurrencyUtility.getCurrency("1234.5", Locale.GERMANY));
		// Unparsable text and null both come back as "0" rather than raising an exception.
		assertEquals("0", CurrencyUtility.getCurrency("abc", Locale.GERMANY));
		assertEquals("0", CurrencyUtility.getCurrency((String) null, Locale.US));
		assertEquals("1.234,57", CurrencyUtility.getCurrency(new BigDecimal("1234.567"), Locale.GERMANY));
		assertEquals("0", CurrencyUtility.getCurrency((BigDecimal) null, Locale.US));
		// Parsing stops at the first character that is not part of a number, so "1,234abc" reads
		// as 1234, and text with no leading number yields null.
		assertEquals(1234L, CurrencyUtility.getCurrencyNumber("1,234abc").longValue());
		assertNull(CurrencyUtility.getCurrencyNumber("abc"));

		// This thread formats for GERMANY 20000 times while the test thread checks US output 20000
		// times, so any state shared between calls would show up as German separators in a US
		// result.
		Thread other = new Thread(() -> {
			for (int i = 0; i < 20000; i++)
				CurrencyUtility.getCurrency(1234.5, Locale.GERMANY);
		});
		other.start();
		for (int i = 0; i < 20000; i++)
			assertEquals("1,234.5", CurrencyUtility.getCurrency(1234.5, Locale.US));
		other.join();
	}

	@Test
	void formatsAmountPerCurrencyCode() throws Exception {
		// Decimals follow the currency code: three for KWD, none for JPY and two for USD, so KWD
		// 1.23456 comes out as 1.235.
		assertEquals("1.235", CurrencyUtility.applyCurrenyToStr(new BigDecimal("1.23456"), "KWD"));
		assertEquals("1,234", CurrencyUtility.applyCurrenyToStr(new BigDecimal("1234.9"), "JPY"));
		assertEquals("1,234.50", CurrencyUtility.applyCurrenyToStr(new BigDecimal("1234.5"), "USD"));
		// The expected result moves 1.231 up to 1.24 rather than to the nearest value, and a null
		// currency code gives null.
		assertEquals("1.24", CurrencyUtility.applyCurrenyToStr(new BigDecimal("1.231"), "ATS"));
		assertNull(CurrencyUtility.applyCurrenyToStr(new BigDecimal("1234.5"), null));
	}

	@Test
	void cutsAmountToDecimals() {
		// 1.239 is cut to 1.23, while -1.231 is expected as -1.24. Asking for 7 decimals on 1234.5
		// is expected to give two, 1,234.50. The count may also be passed as a String.
		assertEquals("1.23", CurrencyUtility.applyCurrencyFormat(1.239, 2));
		assertEquals("-1.24", CurrencyUtility.applyCurrencyFormat(-1.231, 2));
		assertEquals("1,234.50", CurrencyUtility.applyCurrencyFormat(1234.5, 7));
		assertEquals("1.23", CurrencyUtility.applyCurrencyFormat(new BigDecimal("1.239"), 2));
		assertEquals("1,234.5", CurrencyUtility.applyCurrencyFormat(new BigDecimal("1234.5"), "1"));
		assertEquals("1,234.56", CurrencyUtility.applyCurrencyFormat("1234.5678", "2"));
	}

	@Test
	void takesDecimalsFromNumber() {
		// With no count given, decimals come from the value itself but stop at two: 12.25 keeps
		// two, 12.0 keeps none, and 1.23456 is cut to 1.23.
		assertEquals("12.5", CurrencyUtility.applyCurrencyFormat(12.5));
		assertEquals("12.25", CurrencyUtility.applyCurrencyFormat(12.25));
		assertEquals("12", CurrencyUtility.applyCurrencyFormat(12.0));
		assertEquals("1.23", CurrencyUtility.applyCurrencyFormat(1.23456));
	}

	@Test
	void removesAndInsertsSeparators() {
		// Unformat drops the named grouping mark and turns the other mark into '.', so
		// "1.234.567,89" with "." becomes "1234567.89". The one-argument form treats ',' as the
		// grouping mark.
		assertEquals("1234567.89", CurrencyUtility.applyCurrencyUnFormat("1.234.567,89", "."));
		assertEquals("1234567.89", CurrencyUtility.applyCurrencyUnFormat("1,234,567.89"));
		assertEquals("1.234.567,5", CurrencyUtility.applyCurrencyInFormat("1234567.5", "."));
		assertEquals("1,234,567", CurrencyUtility.applyCurrencyInFormat(new BigDecimal("1234567")));
	}
}
