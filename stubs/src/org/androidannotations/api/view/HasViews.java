package org.androidannotations.api.view;

import android.view.View;

/**
 * Stand-in for androidannotations-api 3.2's HasViews, compiled ahead of the library's copy. Since
 * SDK 26 the platform's findViewById is generic (and final on View), so the 3.2 form,
 * {@code View findViewById(int)}, can't be implemented by the generated view groups. This generic
 * form erases to the same method, so the library's own classes link to it unchanged.
 */
public interface HasViews {

    <T extends View> T findViewById(int id);

}
