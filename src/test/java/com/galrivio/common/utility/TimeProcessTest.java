/*
 * Tests getWorldTime, which reads the current time for a GMT offset through a database pool looked
 * up by name in JNDI. The first test binds a MariaDB data source under that name and asks for the
 * local offset and one nine hours ahead. It checks that each result is sixteen digits within two
 * minutes of that zone's clock. It unbinds in finally, so the missing-pool test, which expects a
 * javax.naming error, finds nothing bound whatever order the tests run in.
 */
package com.galrivio.common.utility;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;
import org.mariadb.jdbc.MariaDbDataSource;

/**
 * Needs a MariaDB server on localhost with the user galrivio (password galrivio); the pool is
 * bound in simple-jndi's in-memory context (src/test/resources/jndi.properties).
 */
class TimeProcessTest {

	private static final String POOL_NAME = "\ufffd\ufffd\ufffd\ufffd\ufffd\u063e\ufffd \ufffd\u0270\ufffd";

	private static long minutesAway(String date, ZoneOffset zone) {
		// Only the first twelve digits, down to the minute, are compared, and the remaining four
		// are ignored.
		LocalDateTime time = LocalDateTime.parse(date.substring(0, 12), DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
		return Math.abs(Duration.between(time, LocalDateTime.now(zone)).toMinutes());
	}

	@Test
	void readsDatabaseClockFromZone() throws Exception {
		InitialContext context = new InitialContext();
		context.bind(POOL_NAME, new MariaDbDataSource(
				"jdbc:mariadb://localhost:3306/?user=galrivio&password=galrivio&sessionVariables=sql_mode=ORACLE"));
		try {
			ZoneOffset local = LocalDateTime.now().atZone(ZoneId.systemDefault()).getOffset();
			// The second zone is nine hours past the local offset, so a local +01:00 gives +10:00.
			ZoneOffset away = ZoneOffset.ofTotalSeconds(local.getTotalSeconds() + 9 * 3600);
			// The pattern prints offsets as GMT+09:00, with a colon, and zero as GMT+00:00.
			DateTimeFormatter gmt = DateTimeFormatter.ofPattern("'GMT'xxx");

			String date = DateUtility.getWorldTime(gmt.format(local));
			assertTrue(date.matches("\\d{16}") && minutesAway(date, local) <= 2, date);
			date = DateUtility.getWorldTime(gmt.format(away));
			assertTrue(date.matches("\\d{16}") && minutesAway(date, away) <= 2, date);
		}
		finally {
			context.unbind(POOL_NAME);
		}
	}

	@Test
	void reportsMissingPool() {
		// No pool is bound here, so the lookup fails and the expected message starts with a
		// javax.naming class name.
		RuntimeException e = assertThrows(RuntimeException.class, () -> DateUtility.getWorldTime("GMT+09:00"));
		assertTrue(e.getMessage().startsWith("javax.naming."), e.getMessage());
	}
}
