/*
 * Spells amounts in English words and formats or parses numbers with DecimalFormat.
 * convertNumberToLetter checks the range and hands the amount to numToLetter. numToLetter splits
 * off the fraction, spells groups below a thousand from the word tables and recurses on the
 * thousands, using level to pick the scale word. The getNumber methods build a fresh DecimalFormat
 * per call from a pattern and locale, and getParseNumber reads text back with default settings.
 */
package com.galrivio.common.utility;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class NumberUtility {

    /**
     * Each word carries its trailing space so pieces join without separators, and index 0 of
     * UNITS, TENS and HIGHER is empty so zero digits add nothing.
     */
    private static String[] UNITS  = { "", "ONE ", "TWO ", "THREE ", "FOUR ", "FIVE ", "SIX ", "SEVEN ", "EIGHT ", "NINE " };
    private static String[] TEENS  = { "TEN ", "ELEVEN ", "TWELVE ", "THIRTEEN ", "FOURTEEN ", "FIFTEEN ", "SIXTEEN ", "SEVENTEEN ", "EIGHTEEN ", "NINETEEN " };
    private static String[] TENS   = { "", "TEN ", "TWENTY ", "THIRTY ", "FORTY ", "FIFTY ", "SIXTY ", "SEVENTY ", "EIGHTY ", "NINETY " };
    private static String[] HIGHER = { "", "THOUSAND ", "MILLION ", "BILLION ", "TRILLION " };

    private NumberUtility() {}

    /**
     * The limit is 999,999,999,999,999.99, and a negative amount is refused. The output is
     * upper-case words with trailing spaces and cents as a fraction. 1234.5 gives "ONE THOUSAND TWO
     * HUNDRED THIRTY FOUR & 50/100". Zero gives "".
     */
    public static String convertNumberToLetter(BigDecimal number) {
        if (number.signum() < 0) {
            throw new IllegalArgumentException("Negative number");
        }
        if (number.compareTo(new BigDecimal("999999999999999.99")) > 0) {
            throw new IllegalArgumentException("Too big number");
        }
        return numToLetter(number, 0);
    }

    /**
     * level is the HIGHER index of the scale word a call appends after the part above a thousand:
     * 1 gives THOUSAND, and each deeper split adds one, up to TRILLION at 4 under the caller's
     * limit. Only the first call has a fraction, because the recursive calls get whole numbers.
     */
    private static String numToLetter(BigDecimal number, int level) {
        if (number == null) {
            return "";
        }

        String result = null;

        String strAmount = number.toString();
        BigDecimal amount = new BigDecimal((strAmount.indexOf(".") == -1) ? strAmount : strAmount.substring(0,
                strAmount.indexOf(".")));
        BigDecimal decAmount = new BigDecimal((strAmount.indexOf(".") == -1) ? "0" : "0."
                + strAmount.substring(strAmount.indexOf(".") + 1));
        long intValue = amount.longValue();

        if ((intValue >= 0) && (intValue <= 9)) {
            result = UNITS[(int) intValue];
        }
        else if ((intValue >= 10) && (intValue <= 19)) {
            result = TEENS[(int) intValue - 10];
        }
        else if ((intValue >= 20) && (intValue <= 99)) {
            // For 20 to 99 the units digit is spelled by a recursive call: 34 gives "THIRTY " plus
            // "FOUR ".
            result = TENS[(int) intValue / 10] + numToLetter(new BigDecimal((intValue % 10)), level);
        }
        else if ((intValue >= 100) && (intValue <= 999)) {
            // 100 gives "ONE HUNDRED ", as the zero remainder adds "".
            result = UNITS[(int) intValue / 100] + "HUNDRED " + numToLetter(new BigDecimal((intValue % 100)), ++level);
        }
        else {
            level++;
            // This level's word names the lowest group of amount / 1000 and is left out when that
            // group is zero: 1,000,005 gives "ONE MILLION FIVE " with no "THOUSAND".
            if ((intValue / 1000) % 1000 == 0) {
                result = numToLetter(amount.divide(new BigDecimal("1000"), BigDecimal.ROUND_DOWN), level)
                        + numToLetter(new BigDecimal((intValue % 1000)), level);
            }
            else {
                result = numToLetter(amount.divide(new BigDecimal("1000"), BigDecimal.ROUND_DOWN), level) + HIGHER[level]
                        + numToLetter(new BigDecimal((intValue % 1000)), level);
            }
            level--;
        }

        // Cents come from the fraction times 100, cut to an int, so .5 gives "& 50/100" and .999
        // gives "& 99/100".
        result = result + ((decAmount.signum() > 0) ? "& " + decAmount.multiply(new BigDecimal("100")).intValue() + "/100"
                : "");
        return result;

    }

    public static String getNumber(String pattern, double num) {
        return getNumber(pattern, num, Locale.getDefault());
    }

    public static String getNumber(String pattern, long num) {
        return getNumber(pattern, num, Locale.getDefault());
    }

    public static String getNumber(String pattern, String num) {
        return getNumber(pattern, num, Locale.getDefault());
    }

    public static String getNumber(String pattern, int num) {
        return getNumber(pattern, num, Locale.getDefault());
    }

    public static String getNumber(String pattern, BigDecimal num) {
        return getNumber(pattern, num, Locale.getDefault());
    }

    /**
     * A fresh DecimalFormat per call keeps these methods free of shared state; the locale supplies
     * the symbols and the pattern the layout.
     */
    public static String getNumber(String pattern, double num, Locale loc) {
        DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(loc));
        return df.format(num);
    }

    public static String getNumber(String pattern, long num, Locale loc) {
        DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(loc));
        return df.format(num);
    }

    /**
     * Null gives "0" without the pattern; unreadable text is formatted as 0 by the pattern, so
     * with "0.00" it gives "0.00".
     */
    public static String getNumber(String pattern, String num, Locale loc) {
        if (num == null)
            return "0";

        double doubleNum = 0;
        try {
            doubleNum = Double.valueOf(num);
        }
        catch (Exception e) {
            doubleNum = 0;

        }
        return getNumber(pattern, doubleNum, loc);
    }

    public static String getNumber(String pattern, int num, Locale loc) {
        DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(loc));
        return df.format(num);
    }

    /**
     * Formats num.doubleValue(), so a null number throws NullPointerException.
     */
    public static String getNumber(String pattern, BigDecimal num, Locale loc) {
        DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(loc));
        return df.format(num.doubleValue());
    }

    /**
     * Uses the default locale's pattern and symbols; null is read as "0" and gives 0. Parsing
     * stops at the first unusable character and gives a Long for whole values, else a Double; text
     * not starting with a number, such as "", gives null.
     */
    public static Number getParseNumber(String num) {

        Number value = null;
        DecimalFormat df = new DecimalFormat();
        if (num == null)
            num = "0";

        try {
            value = df.parse(num);
        }
        catch (ParseException e) {
            value = null;
        }

        return value;
    }

}
