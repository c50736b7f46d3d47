package com.belsavo.siji.utils;

public class StringUtils {

    /**
     * True for null or "". The text "null" is not empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
