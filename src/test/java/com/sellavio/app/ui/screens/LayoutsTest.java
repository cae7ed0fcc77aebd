/*
 * Inflates every layout of the app, found through R.layout's fields, inside a plain Robolectric
 * activity. It collects each failure's innermost cause, so one run reports all broken layouts
 * together.
 */
package com.sellavio.app.ui.screens;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sellavio.app.R;
import com.sellavio.app.ServerTestBase;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LayoutsTest extends ServerTestBase {

    /** Every layout of src/main/res inflates, with the views its custom classes need. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        StringBuilder failures = new StringBuilder();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            count++;
            try {
                // Each layout is attached to a new FrameLayout, so its layout params resolve
                // against a real parent.
                inflater.inflate(field.getInt(null), new FrameLayout(activity), true);
            } catch (Throwable e) {
                // The innermost cause is kept, because inflation failures are usually wrapped.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.append("\n").append(field.getName()).append(": ").append(cause);
            }
        }
        // A floor on the count catches the reflection finding fewer layouts than expected.
        assertTrue(count >= 139);
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
