/*
 * Short names for the three visibility states of a View.
 */
package com.sellavio.app.util;

import android.view.View;

public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows the view and gives it back its space in the layout.
     */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hidden and takes no space.
     */
    public static void goneView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Hidden but keeps its space.
     */
    public static void transparentView(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
