/*
 * Pins the date helpers. These reorder a yyyyMMdd string into year-, month- or day-first text with
 * a chosen separator and strip separators back out. They also insert hyphens with a fallback,
 * count whole days between two date strings, and format Timestamps and shift them by hours. The
 * current-time check allows for the clock moving during the call.
 */
package com.galrivio.common.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class DateUtilityTest {

	@Test
	void formatsAndUnformatsDateStrings() {
		assertEquals("2026-12-15", DateUtility.formatDate("20261215", "-"));
		assertEquals("2026/12/15", DateUtility.formatDate("YYYYMMDD", "20261215", "/"));
		assertEquals("12/15/2026", DateUtility.formatDate("MMDDYYYY", "20261215", "/"));
		assertEquals("15/12/2026", DateUtility.formatDate("DDMMYYYY", "20261215", "/"));
		// A six-digit input has no day, so only month and year are written, even for DDMMYYYY.
		assertEquals("12/2026", DateUtility.formatDate("DDMMYYYY", "202612", "/"));
		assertEquals("15:30", DateUtility.formatTime("1530", ":"));
		// Both '-' and '/' are removed, so each character of the second argument acts as a
		// separator.
		assertEquals("20261215", DateUtility.removeSeparator("2026-12/15", "-/"));
		// When a layout is given, the result is put back into yyyyMMdd order, so 12/15/2026
		// becomes 20261215.
		assertEquals("20261215", DateUtility.removeSeparator("MMDDYYYY", "12/15/2026", "/"));
		assertEquals("20261215", DateUtility.removeSeparator("DDMMYYYY", "15.12.2026", "."));
		assertEquals("202612", DateUtility.removeSeparator("MMDDYYYY", "12-2026", "-"));
		assertEquals("2026-12-15", DateUtility.insertDateHyphen("20261215", "none"));
		// A seven-digit input returns the fallback text unchanged.
		assertEquals("none", DateUtility.insertDateHyphen("2026121", "none"));
	}

	@Test
	void givesCurrentDateTime() throws Exception {
		// The start time is truncated to the whole second because the yyyyMMddHHmmss text drops
		// milliseconds. Without this, a result from the same second could look earlier than the
		// start.
		long before = System.currentTimeMillis() / 1000 * 1000;
		String now = DateUtility.getDateTimeString("yyyyMMddHHmmss", Locale.US);
		long time = new SimpleDateFormat("yyyyMMddHHmmss").parse(now).getTime();
		assertTrue(before <= time && time <= System.currentTimeMillis(), now);
	}

	@Test
	void countsWholeDaysBetweenDates() throws Exception {
		// A null pattern accepts the slash form with milliseconds. These times are 47 hours apart,
		// which counts as 1 because only whole days count.
		assertEquals(1, DateUtility.getTermsBetweenDate("2026/12/01 00:00:00.000", "2026/12/02 23:00:00.000", null));
		// An end date before the start gives a negative count, and an empty start gives 0 rather
		// than an exception.
		assertEquals(-2, DateUtility.getTermsBetweenDate("20261203", "20261201", "yyyyMMdd"));
		assertEquals(0, DateUtility.getTermsBetweenDate("", "20261201", "yyyyMMdd"));
	}

	@Test
	void formatsAndShiftsDates() {
		Timestamp time = Timestamp.valueOf("2026-12-15 10:00:00");
		assertEquals("2026-12-15 10:00", DateUtility.formatDate("yyyy-MM-dd HH:mm", time));
		assertEquals("", DateUtility.formatDate("yyyy", (Timestamp) null));
		// 10:00 shifted by -11 hours lands on the previous day at 23:00, and an empty pattern
		// gives an empty string.
		assertEquals("2026-12-14 23:00", DateUtility.formatDate("yyyy-MM-dd HH:mm", DateUtility.getLocalDate(time, -11)));
		assertEquals("", DateUtility.formatDate("", DateUtility.getLocalDate(time, 1)));
	}
}
