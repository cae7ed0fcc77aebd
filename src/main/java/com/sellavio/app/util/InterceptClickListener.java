/*
 * A click listener whose body is empty.
 */
package com.sellavio.app.util;

import android.view.View;

/**
 * Takes clicks and does nothing, so that a mask over a screen keeps them from the views below.
 */
public class InterceptClickListener implements View.OnClickListener {

    /**
     * Setting any click listener makes a view clickable, and that is what lets it consume the
     * taps.
     */
    @Override
    public void onClick(View v) {
    }
}
