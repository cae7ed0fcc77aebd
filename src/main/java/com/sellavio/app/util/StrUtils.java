/*
 * String helpers for an Android app: null/empty checks, digit padding, format checks for email,
 * phone, bank card and 15/18-digit ID numbers, masking of account names, and building sorted
 * URL-encoded query strings. hiddenAccountName tries the format checks in a fixed order and hands
 * the string to the matching private masking helper. toQueryString stores the RequestParams it
 * builds in the shared static requestParams, so getOrderRequestParams returns whatever the most
 * recent toQueryString call produced, or null before any call.
 */
package com.sellavio.app.util;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrUtils {


    private StrUtils() {
    }

    /**
     * Forces str to exactly bit characters, treating null as empty. Longer input keeps its
     * rightmost characters ("123456", 4 gives "3456"); shorter input is left-padded with '0'
     * ("123", 5 gives "00123").
     */
    public static String bitwise(String str, int bit) {
        str = notNull(str);
        if (str.length() == bit) return str;//刚好几位
        else if (str.length() > bit) {
            return str.substring(str.length() - bit);//取右边几位
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = bit - str.length(); i > 0; i--) sb.append("0");
            sb.append(str);
            return sb.toString();
        }
    }

    /**
     * The pattern allows zero digits, which is why the empty case is rejected first; a sign,
     * decimal point or space fails.
     */
    public static boolean checkNumeric(String str) {
        if (isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 检查邮箱
     */
    public static boolean checkEmail(String email) {
        if (isEmpty(email)) return false;
        String regex = "^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+(\\.([a-zA-Z0-9_-])+)+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 验证手机号码
     */
    public static boolean checkPhoneNumber(String num) {
        // Only the length is tested, so any 11-character string passes, digits or not.
        if (num != null && num.length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * 隐藏用户名
     */
    public static String hiddenAccountName(String accountName) {
        // Order matters because the checks overlap: any 11-character string is taken as a phone
        // number before the ID-card or bank-card tests run. Null and empty input is returned
        // unchanged.
        if (!isEmpty(accountName)) {
            if (checkEmail(accountName)) {
                accountName = hiddenEmail(accountName);
            } else if (checkPhoneNumber(accountName)) {
                accountName = hiddenPhoneNumber(accountName);
            } else if (validIdcardNumber(accountName)) {
                accountName = hiddenIdcard(accountName);
            } else if (validCardNumber(accountName)) {
                accountName = hiddenCardNo(accountName);
            } else {
                accountName = hiddenOrdinaryName(accountName);
            }
        }
        return accountName;
    }

    private static String hiddenEmail(String email) {
        int index = email.indexOf('@');

        if (index > 0) {
            String eName = "";
            if (index > email.length()) {

            } else {
                eName = email.substring(index, email.length());
            }
            String realname = email.substring(0, index);
            char[] chars = null;
            if (realname.length() <= 4) {
                chars = realname.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = '*';
                }
            } else {
                chars = realname.toCharArray();
                for (int i = 2; i < chars.length - 2; i++) {
                    chars[i] = '*';
                }
            }
            email = new String(chars) + eName;
        }
        return email;
    }

    /**
     * Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678".
     */
    private static String hiddenPhoneNumber(String phone) {
        char[] chars = phone.toCharArray();
        for (int i = 3; i < chars.length - 4; i++) {
            chars[i] = '*';
        }
        phone = new String(chars);
        return phone;
    }


    /**
     * Keeps only the first and last character; every character in between becomes '*'.
     */
    private static String hiddenIdcard(String idcard) {
        char[] chars = idcard.toCharArray();
        for (int i = 1; i < chars.length - 1; i++) {
            chars[i] = '*';
        }
        idcard = new String(chars);
        return idcard;
    }

    /**
     * Keeps only the last 4 characters, e.g. "6222000011112222" becomes "************2222".
     */
    private static String hiddenCardNo(String cardNo) {
        char[] chars = cardNo.toCharArray();
        for (int i = 0; i < chars.length - 4; i++) {
            chars[i] = '*';
        }
        cardNo = new String(chars);
        return cardNo;
    }

    /**
     * A name of 4 or fewer characters keeps only its first one ("abcd" becomes "a***"). A longer
     * name keeps two at each end ("abcdefg" becomes "ab***fg").
     */
    private static String hiddenOrdinaryName(String name) {
        char[] chars = null;
        if (name.length() <= 4) {
            chars = name.toCharArray();
            for (int i = 1; i < chars.length; i++) {
                chars[i] = '*';
            }
        } else {
            chars = name.toCharArray();
            for (int i = 2; i < chars.length - 2; i++) {
                chars[i] = '*';
            }
        }
        name = new String(chars);
        return name;
    }

    /**
     * 截尾4位
     */
    public static String cutCardTails(String cardno) {
        if (isEmpty(cardno)) {
            cardno = "";
        } else {
            // Assumes at least 4 characters; the result is the last four.
            cardno = cardno.substring(cardno.length() - 4, cardno.length());
        }
        return cardno;
    }


    /**
     * 检测银行卡合法性
     * 只验证位数和luhn校验码
     */
    public static boolean validCardNumber(String cardNumber) {
        if (cardNumber == null) return false;

        int len = cardNumber.length();
        if (len < 15) return false;

        int firstNum = cardNumber.charAt(0) - '0';
        if (firstNum <= 0 || firstNum >= 10) return false;

        int[] sum = new int[2];
        // Walks from the rightmost digit with pos counting from 1. Digits at even positions are
        // doubled, and 9 is taken off any result above 9 (7 gives 14, then 5). A non-digit
        // anywhere returns false at once.
        for (int i = len - 1; i >= 0; i--) {
            int num = cardNumber.charAt(i) - '0';
            if (num < 0 || num >= 10) return false;

            int pos = len - i;
            if ((pos & 1) == 0) {
                num <<= 1;
                if (num > 9) {
                    num -= 9;
                }
            }

            // The two slots only split the running total by position parity; the card is valid
            // when their sum is a multiple of 10.
            sum[pos & 1] += num;
        }

        return (sum[0] + sum[1]) % 10 == 0;
    }


    /**
     * 检测银行卡合法性
     * 不做luhn校验码
     */
    public static boolean validCardNumberNoLuhn(String cardNumber) {
        // Checks only that there are at least 15 characters and that the first is a digit from 1
        // to 9; later characters are not examined.
        if (cardNumber == null) return false;

        int len = cardNumber.length();
        if (len < 15) return false;

        int firstNum = cardNumber.charAt(0) - '0';
        if (firstNum <= 0 || firstNum >= 10) return false;

        return true;
    }


    /**
     * The check-character table, indexed by the weighted sum mod 11 of the first 17 digits.
     */
    private static final String[] ValCodeArr = {"1", "0", "x",
            "9", "8", "7", "6", "5", "4", "3", "2"};
    /**
     * Per-position weights, multiplied digit by digit against the 17-digit body.
     */
    private static final String[] Wi = {"7", "9", "10", "5", "8", "4",
            "2", "1", "6", "3", "7", "9", "10", "5", "8", "4", "2"};

    /**
     * 验证身份证号码(15位/18位)
     */
    public static boolean validIdcardNumber(String idcard) {
        if (idcard == null) {
            return false;
        }
        boolean flag = false;
        try {
            String Ai = "";
            if (idcard.length() == 15) {// 15位转17位
                // A 15-digit number gets "19" inserted after its first six digits, so its
                // two-digit year becomes 19yy. Both formats then share one 17-digit body, with the
                // year at 6..10, the month at 10..12 and the day at 12..14.
                Ai = idcard.substring(0, 6) + "19"
                        + idcard.substring(6, 15);
            } else if (idcard.length() == 18) {
                Ai = idcard.substring(0, 17);
            } else {
                return false;
            }
            if (!checkNumeric(Ai)) {
                return false;
            }
            String strYear = Ai.substring(6, 10); // 年份
            String strMonth = Ai.substring(10, 12); // 月份
            String strDay = Ai.substring(12, 14); // 日期

            if (!checkNumeric(strYear) || !checkNumeric(strMonth) || !checkNumeric(strDay)) {
                return false;
            }

            int intYear = Integer.parseInt(strYear);
            int intMonth = Integer.parseInt(strMonth);
            int intDay = Integer.parseInt(strDay);

            // 判断月份
            if (intMonth == 0 || intMonth > 12)
                return false;
            // 判断日期
            if (intDay == 0 || intDay > 31) {
                return false;
            }
            // 判断日期
            if ((intMonth == 4 || intMonth == 6 || intMonth == 9 || intMonth == 11) && intDay > 30) {
                return false;
            }

            if (intMonth == 2) {// 判断二月份日期
                if (intDay > 29) {
                    return false;
                }
                // 判断是否为闰年
                if ((((intYear % 100 == 0) && (intYear % 400 != 0)) || (intYear % 4 != 0)) && (intDay > 28)) {
                    return false;
                }
            }

            // Only 18-digit numbers carry a check character; a 15-digit number is accepted once
            // its date is valid.
            if (idcard.length() == 18) {
                int[] ai = new int[17];
                for (int i = 0; i < 17; i++) {
                    ai[i] = Ai.charAt(i) - '0';
                }
                int[] wi = new int[17];
                for (int i = 0; i < 17; i++) {
                    wi[i] = Integer.parseInt(Wi[i]);
                }

                int sum = 0;
                for (int i = 0; i < 17; i++) {
                    sum = sum + ai[i] * wi[i];
                }
                int modValue = sum % 11;
                String strVerifyCode = ValCodeArr[modValue];
                Ai = Ai + strVerifyCode;

                // The computed check character is appended and the whole string compared ignoring
                // case, so a trailing 'X' matches the table's "x".
                if (idcard.equalsIgnoreCase(Ai)) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }

        return flag;
    }

    /**
     * 去掉空格
     */
    public static String removeSpace(String cardno) {
        if (isEmpty(cardno)) {
            cardno = "";
        } else {
            StringBuilder buf = new StringBuilder();
            for (char c : cardno.toCharArray()) {
                // 32 is the space character; tabs and other whitespace are kept.
                if (c != 32) {
                    buf.append(c);
                }
            }
            cardno = buf.toString();
        }
        return cardno;
    }

    /**
     * 空转换成""
     */
    public static String notNull(String str) {
        if (str == null) str = "";
        return str;
    }

    /**
     * 去左右空格
     */
    public static String trim(String str) {
        // Unlike String.trim, a string that is blank after trimming becomes null, so callers get
        // either null or non-empty text.
        if (str == null) return null;
        str = str.trim();
        if (isEmpty(str)) return null;
        return str;
    }

    /**
     * 检测为空
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 去左右空格后检测为空
     */
    public static boolean isEmptyAfterTrim(String str) {
        return TextUtils.isEmpty(str != null ? str.trim() : null);
    }

    /**
     * 检测非空
     */
    public static boolean notEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 去左右空格后检测非空
     */
    public static boolean notEmptyAfterTrim(String str) {
        return !isEmptyAfterTrim(str);
    }

    /**
     * 比较相同
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 比较不相同
     */
    public static boolean notEquals(CharSequence a, CharSequence b) {
        return !equals(a, b);
    }

    /**
     * Shared by every toQueryString call and read by getOrderRequestParams; each call replaces it
     * with a fresh object.
     */
    public static RequestParams requestParams = null;

    /**
     * 用于拼接订单字符串
     */
    public static String toQueryString(Map<?, ?> params) throws UnsupportedEncodingException {
        Map<?, ?> data = params;
        StringBuffer queryString = new StringBuffer();
        // The order parameters are rebuilt here, before any key is read, so an empty map still
        // leaves an empty, non-null RequestParams.
        requestParams = new RequestParams();
        // 对所有连接字符串从小到大进行排序
        Object[] key = data.keySet().toArray();
        // Keys are sorted by natural order, so they must be mutually Comparable. The casts below
        // also require String keys and String values, and the string's order does not depend on
        // the map's iteration order.
        Arrays.sort(key);
        for (int i = 0; i < key.length; i++) {
            // 进行key=value&形式的拼接
            requestParams.put((String) key[i], data.get(key[i]));
            queryString.append(URLEncoder.encode((String) key[i], "UTF-8") + "=");
            queryString.append(URLEncoder.encode((String) data.get(key[i]), "UTF-8") + "&");
        }
        if (queryString.length() > 0) {
            // Drops the '&' after the last pair; an empty map yields "".
            queryString.deleteCharAt(queryString.length() - 1);
        }
        return queryString.toString();
    }

    /**
     * The same for the plain (non-file) parameters of params. RequestParams keeps them in a
     * protected field, so it is read by reflection.
     */
    public static String toQueryString(RequestParams params) throws UnsupportedEncodingException {
        try {
            Field field = RequestParams.class.getDeclaredField("urlParams");
            field.setAccessible(true);
            // Goes through the map overload, so the shared requestParams is also replaced by a
            // copy built from these parameters.
            return toQueryString((Map<?, ?>) field.get(params));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 用于返回订单参数
     */
    public static RequestParams getOrderRequestParams() {
        // Returns whatever the last toQueryString call built, or null if none has run.
        return requestParams;
    }

    public static String listToString(List lst, String s) {
        List list = lst;
        String split = s;
        StringBuilder sf = new StringBuilder();
        // The separator goes between elements but not after the last one. An empty list gives "",
        // and a null element is written as "null".
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sf.append(list.get(i));
            } else {
                sf.append(list.get(i));
                sf.append(split);
            }
        }
        return sf.toString();
    }

    public static List<String> string2List(String strs){
        // split drops trailing empty pieces ("a,b,," gives [a, b]), and Arrays.asList returns a
        // fixed-size list backed by the array, so adding or removing elements throws.
        String[] arr = strs.split(",");  //按","拆分

        List<String> list = Arrays.asList(arr);

        return list;
    }

}
