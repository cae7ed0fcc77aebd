/*
 * Converts a value of unknown type to an int, falling back to the caller's default.
 */
package com.sellavio.app.util;

public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * The value as an int: a number's int value, or its text parsed. Null or text that is not an
     * int gives defaultValue.
     */
    public static int toInt(Object value, int defaultValue) {
        if (value == null) return defaultValue;
        // intValue truncates, so 3.9 gives 3, and a long outside the int range wraps around.
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42; "3.5" is not int text and gives
            // the default.
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
