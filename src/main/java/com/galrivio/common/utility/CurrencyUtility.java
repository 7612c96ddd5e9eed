/*
 * Formats amounts for display and turns display text back into plain numbers. The getCurrency
 * methods and getCurrencyNumber share one DecimalFormat, and each method that uses it rebuilds it
 * for its locale first. applyCurrenyToStr sizes and rounds an amount by currency code through
 * getCcyLen and getCcyRtu. The applyCurrencyFormat methods limit values to 0 to 3 decimals with
 * grouping. applyCurrencyUnFormat and applyCurrencyInFormat remove or insert grouping in plain
 * text, with '.' or ',' as the grouping mark.
 */
package com.galrivio.common.utility;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class CurrencyUtility {

    /**
     * Built anew by getDecimalFormat on each call, with the symbols of that call's locale. It is
     * shared, so the methods that build and use it are synchronized.
     */
    private static DecimalFormat df = null;

    /**
     * Indexed by decimal count 0 to 3; each pattern has exactly that many decimals and no
     * grouping, and prefixing ',' gives the grouped copy, e.g. ",##0.00".
     */
    private static String[] numFormat = {"##0", "##0.0", "##0.00", "##0.000"};

    private CurrencyUtility() {

    }

    public static String getCurrency(double won) {
        return getCurrency(won, Locale.getDefault());
    }

    public static String getCurrency(long won) {
        return getCurrency(won, Locale.getDefault());
    }

    public static String getCurrency(int won) {
        return getCurrency(won, Locale.getDefault());
    }

    public static String getCurrency(String won) {
        return getCurrency(won, Locale.getDefault());
    }

    public static String getCurrency(BigDecimal won) {
        return getCurrency(won, Locale.getDefault());
    }

    /**
     * The rebuild and the format both run under the class lock, so no other thread can swap df in
     * between. The pattern groups by three and keeps up to two decimals, rounded half-even:
     * 1234.567 gives "1,234.57" and 5.0 gives "5" where the locale uses ',' and '.'.
     */
    public static synchronized String getCurrency(double won, Locale loc) {
        getDecimalFormat(loc);
        return df.format(won);
    }

    public static synchronized String getCurrency(long won, Locale loc) {
        getDecimalFormat(loc);
        return df.format(won);
    }

    public static synchronized String getCurrency(int won, Locale loc) {
        getDecimalFormat(loc);
        return df.format(won);
    }

    public static synchronized String getCurrency(String won, Locale loc) {
        getDecimalFormat(loc);

        // A null string gives "0"; text Double.valueOf cannot read is formatted as 0, which also
        // gives "0".
        if (won == null)
            return "0";

        double doubleWon = 0;
        try {
            doubleWon = Double.valueOf(won);
        }
        catch (Exception e) {
            doubleWon = 0;
        }

        return getCurrency(doubleWon, loc);
    }

    public static synchronized String getCurrency(BigDecimal won, Locale loc) {
        getDecimalFormat(loc);

        if (won == null)
            return "0";
        else
            return df.format(won.doubleValue());
    }

    /**
     * A null string is read as "0". Parsing stops at the first unusable character and gives a Long
     * for whole values, else a Double, so "12abc" gives 12; text not starting with a number gives
     * null.
     */
    public static synchronized Number getCurrencyNumber(String won) {
        Number num = null;

        if (won == null)
            won = "0";

        getDecimalFormat(Locale.getDefault());

        try {
            num = df.parse(won);
        }
        catch (ParseException e) {
            num = null;
        }

        return num;
    }

    private static void getDecimalFormat(Locale loc) {
        df = new DecimalFormat("###,##0.##", new DecimalFormatSymbols( loc));
    }

    /**
     * The pattern gets getCcyLen's number of zero decimals and the amount is rounded to that scale
     * with getCcyRtu's mode. For 1234.567, "JPY" gives "1,234", "USD" "1,234.57" and "KWD"
     * "1,234.567" with default-locale symbols. A null amount counts as 0; a null code throws
     * inside the try, so null is returned.
     */
    public static String applyCurrenyToStr(BigDecimal bValue, String ccy) {
        StringBuffer sFormatStr = new StringBuffer("#,##0");
        String sRetStr = null;
        BigDecimal bTempValue = null;
        int nCcyLen = 0;
        if (bValue == null)
            bValue = new BigDecimal(0);
        try {

            nCcyLen = getCcyLen(ccy);
            if (nCcyLen != 0) {
                sFormatStr.append(".");
                for (int nLoopCnt = 0; nLoopCnt < nCcyLen; nLoopCnt++)
                    sFormatStr.append("0");
            }

            // Rounding here leaves exactly the pattern's decimals, so DecimalFormat's own
            // half-even rounding has nothing left to change.
            bTempValue = bValue.setScale(nCcyLen, getCcyRtu(ccy));

            DecimalFormat objDecFmt = new DecimalFormat(sFormatStr.toString());
            sRetStr = objDecFmt.format(bTempValue);
        }
        catch (Exception ex) {
            sRetStr = null;
        }
        return sRetStr;
    }

    /**
     * Returns a BigDecimal rounding-mode constant: ROUND_DOWN for AED and JPY, ROUND_CEILING for
     * ATS, and ROUND_HALF_UP for every other code. A null code throws NullPointerException.
     */
    public static int getCcyRtu(String ccy) throws Exception {
        String sRtu = "R";
        int nRetValue = 0;

        if (ccy.equals("AED") || ccy.equals("JPY")) {
            sRtu = "T";
        }
        else if (ccy.equals("ATS")) {
            sRtu = "U";
        }

        if ("R".equals(sRtu)) {
            nRetValue = BigDecimal.ROUND_HALF_UP;
        }
        else if ("T".equals(sRtu)) {
            nRetValue = BigDecimal.ROUND_DOWN;
        }
        else if ("U".equals(sRtu)) {
            nRetValue = BigDecimal.ROUND_CEILING;
        }

        return nRetValue;
    }

    /**
     * Exact, case-sensitive match: unknown or lower-case codes get 2, and a null code throws
     * NullPointerException.
     */
    public static int getCcyLen(String Ccy) throws Exception {

        int intLen = 0;

        if (Ccy.equals("ADP") || Ccy.equals("BEF") || Ccy.equals("BIF") || Ccy.equals("DJF")
                || Ccy.equals("ESP") || Ccy.equals("GRD") || Ccy.equals("HRD") || Ccy.equals("IDR")
                || Ccy.equals("ITL") || Ccy.equals("JPY") || Ccy.equals("KMF") || Ccy.equals("KRW")
                || Ccy.equals("LUF") || Ccy.equals("MGF") || Ccy.equals("MRO") || Ccy.equals("MXP")
                || Ccy.equals("PTE") || Ccy.equals("PYG") || Ccy.equals("RWF") || Ccy.equals("TPE")
                || Ccy.equals("VND") || Ccy.equals("UGX") || Ccy.equals("VUV")) {
            intLen = 0;
        }
        else if (Ccy.equals("BHD") || Ccy.equals("EGP") || Ccy.equals("IQD") || Ccy.equals("JOD")
                || Ccy.equals("KWD") || Ccy.equals("LYD") || Ccy.equals("OMR") || Ccy.equals("TND")) {
            intLen = 3;
        }
        else {
            intLen = 2;
        }
        return intLen;
    }

    /**
     * A count outside 0 to 3 means 2. The ungrouped format rounds half-even; if that is above the
     * input, one unit of the last decimal is taken off, so positive values are cut: 1234.567 with
     * 2 gives "1234.57", then 1234.56, shown as "1,234.56". Otherwise the input is formatted
     * directly, so -1234.567 is rounded to "-1,234.57".
     */
    public static String applyCurrencyFormat(double dblNum, int decimal) {

        String strNum = null;
        try {
            if (decimal < 0 || decimal > 3)
                decimal = 2;

            NumberFormat decimalFormat = new DecimalFormat(numFormat[decimal]);
            NumberFormat decimalFormat2 = new DecimalFormat(",".concat(numFormat[decimal]));

            strNum = decimalFormat.format(dblNum);
            // If parseDouble throws, the message is printed and the ungrouped text already in
            // strNum is returned.
            if (dblNum < Double.parseDouble(strNum)) {
                strNum = decimalFormat2.format(Double.parseDouble(strNum)
                        - (1f / (Math.pow(10, decimal))));
            }
            else {
                strNum = decimalFormat2.format(dblNum);
            }

        }
        catch (Exception ex) {
            System.out.println(ex.toString());
        }

        return strNum;
    }

    /**
     * Same steps on value.doubleValue(), which runs before the try, so a null value throws.
     */
    public static String applyCurrencyFormat(BigDecimal value, int decimal)
    {

        String strNum = null;

        double dblNum = value.doubleValue();

        try {

            if (decimal < 0 || decimal > 3)
                decimal = 2;

            NumberFormat decimalFormat = new DecimalFormat(numFormat[decimal]);
            NumberFormat decimalFormat2 = new DecimalFormat(",".concat(numFormat[decimal]));

            strNum = decimalFormat.format(dblNum);
            if (dblNum < Double.parseDouble(strNum)) {
                strNum = decimalFormat2.format(Double.parseDouble(strNum) - (1f / (Math.pow(10, decimal))));
            } else {
                strNum = decimalFormat2.format(dblNum);
            }

        } catch (Exception ex) {

            System.out.println(ex.toString());
        }
        return strNum;
    }


    public static String applyCurrencyFormat(BigDecimal value, String dec)
    {
        String strNum = null;

        double dblNum = value.doubleValue();

        // Runs before the try: a count that is not an integer throws NumberFormatException.
        int decimal = Integer.parseInt(dec);

        try {

            if (decimal < 0 || decimal > 3)
                decimal = 2;

            NumberFormat decimalFormat = new DecimalFormat(numFormat[decimal]);
            NumberFormat decimalFormat2 = new DecimalFormat(",".concat(numFormat[decimal]));

            strNum = decimalFormat.format(dblNum);
            if (dblNum < Double.parseDouble(strNum)) {
                strNum = decimalFormat2.format(Double.parseDouble(strNum) - (1f / (Math.pow(10, decimal))));
            } else {
                strNum = decimalFormat2.format(dblNum);
            }

        } catch (Exception ex) {

            System.out.println(ex.toString());
        }

        return strNum;
    }


    /**
     * Decimals are taken from Double.toString, and the ".0" of a whole number counts as 0. So 12.5
     * gives "12.5", 12.25 gives "12.25" and 12.0 gives "12". Four or more digits fall back to 2,
     * and 1.0E10 gives "10,000,000,000.00".
     */
    public static String applyCurrencyFormat(double dblNum) {

        String strTemp = Double.toString(dblNum);
        int decimal = 0;

        if (strTemp.indexOf(".") < 0) {
            decimal = 0;
        }
        else {
            // Every character after the point counts, so 0.1 + 0.2, printed 0.30000000000000004,
            // counts 17 and falls back to 2 decimals: "0.30".
            decimal = (strTemp.substring(strTemp.indexOf(".")+1, strTemp.length())).length();
            if (strTemp.endsWith(".0")) decimal = 0;
        }

        return applyCurrencyFormat(dblNum, decimal);

    }

    /**
     * The fraction is cut as text before formatting, so nothing is rounded: "1234.5678" with "2"
     * gives "1,234.56", and with "0" it becomes "1234.", read as 1234, giving "1,234". Nothing is
     * caught, so null text or text parseDouble cannot read, such as "1,234", throws.
     */
    public static String applyCurrencyFormat(String dblNum, String decimal) {

        String strNum = dblNum;

        int iDecimal = Integer.parseInt(decimal);

        if ( iDecimal < 0 || iDecimal > 3)
            iDecimal = 2;

        NumberFormat decimalFormat = new DecimalFormat(",".concat(numFormat[iDecimal]));

        int decPoint = strNum.indexOf(".");

        if (decPoint != -1) {
            if (strNum.substring(decPoint+1, strNum.length()).length() > iDecimal)
                strNum = strNum.substring(0,decPoint) + "." + strNum.substring(decPoint+1, decPoint+1+iDecimal);
        }

        return decimalFormat.format(Double.parseDouble(strNum));
    }

    public static String applyCurrencyUnFormat(String dblNum) {
        return applyCurrencyUnFormat(dblNum,",");
    }

    /**
     * Only "." or "," are taken as the grouping mark, anything else meaning ","; the other mark
     * becomes '.'. Null or empty text gives "0". With ".", "1.234,56" becomes "1234,56" and then
     * "1234.56".
     */
    public static String applyCurrencyUnFormat(String dblNum, String delim1) {
        String sRetStr = null;
        String delim2 = ".";

        try{
            if (dblNum == null || "".equals(dblNum)){
                dblNum = "0";
            }

            if (!".".equals(delim1) && !",".equals(delim1)) {
                delim1 = ",";
            }
            if (".".equals(delim1)) {
                delim2 = ",";
            }

            // replaceAll takes a regular expression, so an unescaped '.' would remove every
            // character.
            if (delim1.equals(".")) sRetStr = dblNum.replaceAll("\\.", "" );
            else sRetStr = dblNum.replaceAll(delim1, "" );

            if (sRetStr.indexOf(delim2) != -1) {
                if (delim2.equals(".")) sRetStr = sRetStr.replaceAll("\\.", "." );
                else sRetStr = sRetStr.replaceAll(delim2, "." );
            }
        }catch(Exception e){
            throw e;
        }
        return sRetStr;
    }

    public static String applyCurrencyInFormat(BigDecimal objNum) {
        if(objNum == null) return null;
        return applyCurrencyInFormat(objNum.toString(),",");
    }
    public static String applyCurrencyInFormat(String dblNum) {
        return applyCurrencyInFormat(dblNum,",");
    }

    public static String applyCurrencyInFormat(BigDecimal objNum, String delim1) {
        if(objNum == null) return null;
        return applyCurrencyInFormat(objNum.toString(),delim1);
    }

    /**
     * Splits at the first '.', groups the whole part exactly through BigDecimal and appends the
     * fraction unchanged after the decimal mark: "1234567.891" gives "1,234,567.891" with "," and
     * "1.234.567,891" with ".". Null or empty text gives "0", and so does a null delimiter,
     * whatever the text.
     */
    public static String applyCurrencyInFormat(String dblNum, String delim1) {
        DecimalFormat objDecFmt = null;
        StringBuffer sRetStr = new StringBuffer();
        String delim2 = ".";
        String sTempNum1= "";
        String sTempNum2= "";
        int nSubStrPos = 0;
        int nMaxStrSize = 0;
        String sFormatStr = "#,##0";

        try{
            if (dblNum == null || "".equals(dblNum) || delim1 == null){ dblNum="0"; }

            if (!".".equals(delim1) && !",".equals(delim1)) {
                delim1 = ",";
            }
            if (".".equals(delim1)) {
                delim2 = ",";
            }

            nMaxStrSize = dblNum.length();
            if (dblNum.indexOf(".") != -1){
                nSubStrPos = dblNum.indexOf(".");
            }else{
                nSubStrPos = nMaxStrSize;
            }

            objDecFmt = new DecimalFormat(sFormatStr);
            sTempNum1 = dblNum.substring(0,nSubStrPos);
            if (nSubStrPos < nMaxStrSize){
                sTempNum2 = dblNum.substring(nSubStrPos+1 , dblNum.length());
            }


            // A whole part BigDecimal cannot read, such as the "" of ".5", throws
            // NumberFormatException, which the catch passes on.
            sTempNum1 = objDecFmt.format(new BigDecimal(sTempNum1));

            if (".".equals(delim1)) {
                sTempNum1 = sTempNum1.replaceAll(",", ".");
            }

            if(sTempNum2 != null && !"".equals(sTempNum2)){
                sRetStr.append(sTempNum1).append(delim2).append(sTempNum2);
            }else{
                sRetStr.append(sTempNum1);
            }

        }catch(Exception e){
            throw e;
        }

        return sRetStr.toString();
    }
}
