/*
 * Converts density-independent sizes to pixels using the display's density.
 */
package com.sellavio.app.util;

import android.content.Context;

public class DimenUtils {

    private DimenUtils() {
    }

    /**
     * dp to pixels for the screen's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds results that are not negative, e.g. 3dp at density 1.5
        // is 4.5 + 0.5, which gives 5px.
        return (int) (dipValue * scale + 0.5f);
    }
}
