/*
 * Runs one sample call each of the string formatter, parser, tokenizer, number, currency and date
 * helpers and prints each result after a fixed-width label, so the values line up in one column.
 * No state is kept between the calls. Because main declares Exception, any checked failure from a
 * helper ends the run with a stack trace.
 */
import java.math.BigDecimal;
import java.util.Locale;

import com.galrivio.common.utility.CurrencyUtility;
import com.galrivio.common.utility.DateUtility;
import com.galrivio.common.utility.NumberUtility;
import com.galrivio.common.utility.Parse;
import com.galrivio.common.utility.StringFormat;
import com.galrivio.common.utility.StringTokenizerUtility;

/**
 * Calls a few of the library's jobs on sample input and prints what they return.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println("StringFormat              = " + new StringFormat("Total %6d won", new Object[] { Integer.valueOf(1500) }).format());
		System.out.println("parseInt(\" 42 \")          = " + Parse.parseInt(" 42 "));
		// The delimiter is the whole two-character string, so this loop prints a, b and c,
		// matching the tokenizer test.
		StringTokenizerUtility st = new StringTokenizerUtility("a::b::c", "::");
		while (st.hasMoreTokens()) {
			System.out.println("token                     = " + st.nextToken());
		}
		System.out.println("1234.5 in GERMANY         = " + NumberUtility.getNumber("#,##0.00", 1234.5, Locale.GERMANY));
		System.out.println("1000005.25 in words       = " + NumberUtility.convertNumberToLetter(new BigDecimal("1000005.25")));
		System.out.println("KWD 1.23456               = " + CurrencyUtility.applyCurrenyToStr(new BigDecimal("1.23456"), "KWD"));
		System.out.println("1.239 cut to 2 decimals   = " + CurrencyUtility.applyCurrencyFormat(1.239, 2));
		System.out.println("applyCurrencyInFormat     = " + CurrencyUtility.applyCurrencyInFormat("1234567.5", "."));
		System.out.println("formatDate(MMDDYYYY)      = " + DateUtility.formatDate("MMDDYYYY", "20261215", "/"));
		// This reads the current clock, so its output differs between runs.
		System.out.println("getDateTimeString         = " + DateUtility.getDateTimeString("yyyy-MM-dd HH:mm:ss"));
	}
}
