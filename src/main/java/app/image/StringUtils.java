/*
 * String helpers used by the image code. nullToEmpty maps null, empty or the literal text "null"
 * to "". truncate cuts text that is too long. formatTwoDigits pads numbers below 10 with a leading
 * zero.
 */
package app.image;

import android.text.TextUtils;

public class StringUtils {

    public static String nullToEmpty(String Str) {

        if (TextUtils.isEmpty(Str)) {
            Str = "";
        }
        // The comparison ignores case, so "NULL" and "Null" also become "".
        if ("null".equals(Str.toLowerCase())) {
            Str = "";
        }
        if (TextUtils.isEmpty(Str)) {
            Str = "";
        }
        return Str;
    }

    public static String truncate(String Str, int maxLength) {

        if (TextUtils.isEmpty(Str)) {
            Str = "";
        }

        // A longer string keeps only maxLength - 1 characters: "abcdef" with maxLength 4 gives
        // "abc".
        if (Str.length() > maxLength) {
            return Str.substring(0, maxLength - 1);
        } else {
            return Str;
        }
    }

    //自動補0
    public static String formatTwoDigits(int data) {

        String temp = "";
        // For example, 7 gives "07" and 12 stays "12".
        if (data < 10) {
            temp = "0" + data;
        } else {
            temp = "" + data;
        }
        return temp;
    }



}
