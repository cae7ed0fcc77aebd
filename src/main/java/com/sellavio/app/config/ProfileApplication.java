/*
 * Opens one private preferences file when constructed and exposes typed reads by key plus an
 * editor; writes take effect only when the caller commits or applies the editor that edit()
 * returns.
 */
package com.sellavio.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellavio.app.ui.app.SellavioApplication;

/**
 * The app's preferences ("sellavio_app_profile", the same file the screens open by name): the
 * cached dictionaries, the home screen caches and the message switches.
 */
public class ProfileApplication {

    public static final String NAME = "sellavio_app_profile";

    private final SharedPreferences mPreferences;

    public ProfileApplication(SellavioApplication application) {
        mPreferences = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor edit() {
        // Each call returns a fresh editor, and its changes stay separate until that editor is
        // committed or applied.
        return mPreferences.edit();
    }

    public String getString(String key, String defValue) {
        // defValue comes back when the key is absent; a value stored under another type makes
        // SharedPreferences throw ClassCastException.
        return mPreferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }
}
