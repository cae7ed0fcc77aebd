/*
 * Formats a byte count for display by dividing by 1024 until the value is under 1024 or no larger
 * unit is left.
 */
package com.sellavio.app.util;

import java.util.Locale;

public class BinaryUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private BinaryUtils() {
    }

    /**
     * A byte count in the largest unit (steps of 1024) that keeps it at 1 or more, e.g. 1536
     * gives "1.50KB" and 100 gives "100B".
     */
    public static String scaleUnit(long size) {
        double value = size;
        int unit = 0;
        // TB is the last unit, so larger counts stay in TB: 2^50 bytes ends at value 1024 and
        // gives "1024.00TB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        if (unit == 0) return size + UNITS[0];
        // Locale.US keeps the decimal point a dot whatever the device's language.
        return String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }
}
