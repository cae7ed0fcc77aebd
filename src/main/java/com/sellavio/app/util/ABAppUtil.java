/*
 * Reads the installed app's version name through the package manager, using the application
 * context that Global holds, so callers need no Context of their own.
 */
package com.sellavio.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.sellavio.app.config.Global;

public class ABAppUtil {

    private ABAppUtil() {
    }

    /**
     * The app's version name from its manifest, or "" when the package can't be read.
     */
    public static String getAppVersion() {
        Context context = Global.getSellavioApplication();
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when the manifest gives none; mapping it to an empty string
            // spares callers a null check.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
