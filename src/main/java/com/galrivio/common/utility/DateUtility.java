/*
 * Reorders and punctuates compact date and time strings, formats the current time and given dates
 * with SimpleDateFormat patterns, counts whole days between two parsed dates and shifts a date by
 * hours. The string methods work by fixed character positions. formatDate takes year-first digits
 * and writes them in the order dateFormat names, and the three-argument removeSeparator reads that
 * order back into year-first digits. getWorldTime hands its zone name to
 * TimeProcess.getInstance().getSystemDate.
 */
package com.galrivio.common.utility;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

public final class DateUtility {

    private DateUtility() {}

    /**
     * Needs at least eight characters, read as year, month and day: "12345678" with "-" gives
     * "1234-56-78"; a shorter string throws StringIndexOutOfBoundsException.
     */
    public static String formatDate(String date, String delim) {
        StringBuffer fd = new StringBuffer();
        fd.append(date.substring(0, 4));
        fd.append(delim);
        fd.append(date.substring(4, 6));
        fd.append(delim);
        fd.append(date.substring(6, 8));
        return fd.toString();
    }

    /**
     * Input is always year first; dateFormat picks only the output order, so "12345678" as
     * "MMDDYYYY" gives "56-78-1234". Six characters hold year and month, and both day-first
     * formats then give month, delimiter, year. An unknown format gives "". Other lengths return
     * the input, or "" for a null format, and a null format with six or eight characters throws.
     */
    public static String formatDate(String dateFormat, String dateString, String delimiter) {

        if (dateString != null && dateString.length() == 8) {
            StringBuffer fd = new StringBuffer();
            if (dateFormat.equals("YYYYMMDD")) {
                fd.append(dateString.substring(0, 4));
                fd.append(delimiter);
                fd.append(dateString.substring(4, 6));
                fd.append(delimiter);
                fd.append(dateString.substring(6, 8));
            }
            else if (dateFormat.equals("MMDDYYYY")) {
                fd.append(dateString.substring(4, 6));
                fd.append(delimiter);
                fd.append(dateString.substring(6, 8));
                fd.append(delimiter);
                fd.append(dateString.substring(0, 4));
            }
            else if (dateFormat.equals("DDMMYYYY")) {
                fd.append(dateString.substring(6, 8));
                fd.append(delimiter);
                fd.append(dateString.substring(4, 6));
                fd.append(delimiter);
                fd.append(dateString.substring(0, 4));
            }
            return fd.toString();
        }
        else if (dateString != null && dateString.length() == 6) {
            StringBuffer fd = new StringBuffer();
            if (dateFormat.equals("YYYYMMDD")) {
                fd.append(dateString.substring(0, 4));
                fd.append(delimiter);
                fd.append(dateString.substring(4, 6));
            }
            else if (dateFormat.equals("MMDDYYYY")) {
                fd.append(dateString.substring(4, 6));
                fd.append(delimiter);
                fd.append(dateString.substring(0, 4));
            }
            else if (dateFormat.equals("DDMMYYYY")) {
                fd.append(dateString.substring(4, 6));
                fd.append(delimiter);
                fd.append(dateString.substring(0, 4));
            }
            return fd.toString();
        }

        if (dateFormat == null)
            dateString = "";
        return dateString;
    }

    /**
     * Joins the first two characters and the next two: "123456" with ":" gives "12:34".
     */
    public static String formatTime(String time, String delim) {
        StringBuffer ft = new StringBuffer();
        ft.append(time.substring(0, 2));
        ft.append(delim);
        ft.append(time.substring(2, 4));
        return ft.toString();
    }
    
    /**
     * StringTokenizer splits on each character of delim, so "12,345.6" with ",." gives "123456".
     */
    public static String removeSeparator(String str, String delim) {
        String result = "";
        StringTokenizer st = new StringTokenizer(str, delim);
        while (st.hasMoreTokens()) {
            result += st.nextToken();
        }
        return result;
    }

    /**
     * Inverse of the three-argument formatDate for a one-character delimiter, since the length
     * check counts the two delimiters: "56-78-1234" as "MMDDYYYY" becomes "56781234" and then
     * "12345678". Seven characters hold year and month with one delimiter. Unknown formats and
     * other lengths behave as in formatDate.
     */
    public static String removeSeparator(String dateFormat, String dateString, String delimiter) {

        if (dateString != null && dateString.length() == 10) {
            StringBuffer fd = new StringBuffer();
            dateString = StringUtility.replace(dateString, delimiter, "");
            if (dateFormat.equals("YYYYMMDD")) {
                fd.append(dateString);
            }
            else if (dateFormat.equals("MMDDYYYY")) {
                fd.append(dateString.substring(4, 8));
                fd.append(dateString.substring(0, 2));
                fd.append(dateString.substring(2, 4));
            }
            else if (dateFormat.equals("DDMMYYYY")) {
                fd.append(dateString.substring(4, 8));
                fd.append(dateString.substring(2, 4));
                fd.append(dateString.substring(0, 2));
            }
            return fd.toString();
        }
        else if (dateString != null && dateString.length() == 7) {
            StringBuffer fd = new StringBuffer();
            dateString = StringUtility.replace(dateString, delimiter, "");
            if (dateFormat.equals("YYYYMMDD")) {
                fd.append(dateString);
            }
            else if (dateFormat.equals("MMDDYYYY")) {
                fd.append(dateString.substring(2, 6));
                fd.append(dateString.substring(0, 2));
            }
            else if (dateFormat.equals("DDMMYYYY")) {
                fd.append(dateString.substring(2, 6));
                fd.append(dateString.substring(0, 2));
            }
            return fd.toString();
        }

        if (dateFormat == null)
            dateString = "";
        return dateString;
    }

    public static String getDateTimeString(String pattern) {
        return getDateTimeString(pattern, Locale.getDefault());
    }

    /**
     * The locale affects names the pattern spells out, such as months and weekdays.
     */
    public static String getDateTimeString(String pattern, Locale loc) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, loc);
        return formatter.format(new Date());
    }

    public static String getWorldTime(String fromTimeZone) {
        return TimeProcess.getInstance().getSystemDate(fromTimeZone);
    }

    /**
     * Only exactly eight characters are hyphenated; null or shorter input gives strDef and longer
     * input gives "".
     */
    public static String insertDateHyphen(String strArg, String strDef) {
        String strTemp = "";

        if (strArg == null) {
            strTemp = strDef;
        }
        else if (strArg.length() < 8) {
            strTemp = strDef;
        }
        else if (strArg.length() == 8) {
            strTemp = strArg.substring(0, 4) + "-" + strArg.substring(4, 6) + "-" + strArg.substring(6, 8);
        }
        return strTemp;
    }

    /**
     * Both strings are parsed with the pattern in the default time zone, and the millisecond gap
     * is divided by 86,400,000, truncating toward zero: 36 hours gives 1 and minus 36 hours gives
     * -1. An empty string gives 0; text the pattern cannot read throws ParseException.
     */
    public static long getTermsBetweenDate(String startDate, String endDate, String format) throws ParseException {

        if (format == null)
            format = "yyyy/MM/dd HH:mm:ss.SSS";

        if (startDate.equals("") || endDate.equals("")) {
            return 0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);

        long day2day = 0;
        Date sDate = sdf.parse(startDate);
        Date eDate = sdf.parse(endDate);

        day2day = (eDate.getTime() - sDate.getTime()) / (24 * 60 * 60 * 1000);

        return day2day;
    }

    /**
     * Timestamp.getTime keeps the milliseconds; a null timestamp, a null pattern or an empty
     * pattern gives "".
     */
    public static String formatDate(String sDateFormat, Timestamp objTime) {
        if (objTime == null)
            return "";
        return formatDate(sDateFormat, new Date(objTime.getTime()));
    }

    public static String formatDate(String sDateFormat, Date objDate) {
        if (sDateFormat == null || "".equals(sDateFormat) || objDate == null)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat(sDateFormat);
        return sdf.format(objDate);
    }

    /**
     * Calendar.HOUR adds timeGap hours to the instant, rolling over days as needed; a negative gap
     * moves back. A null timestamp throws NullPointerException.
     */
    public static Date getLocalDate(Timestamp objSysTime, int timeGap) {
        Date objSysDate = new Date(objSysTime.getTime());
        Calendar objCal = new GregorianCalendar();
        objCal.setTime(objSysDate);
        objCal.add(Calendar.HOUR, timeGap);
        return objCal.getTime();
    }
}
