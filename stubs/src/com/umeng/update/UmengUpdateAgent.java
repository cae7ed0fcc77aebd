// Stand-in for com.umeng.update.UmengUpdateAgent (Umeng's update SDK), which can't be had here.
// There is no update service: every check answers "no update" through the listener that was set.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

    /** The status the app reads as "has no update" (0 would be "has update"). */
    private static final int STATUS_NO_UPDATE = 1;

    private static UmengUpdateListener sListener;

    private UmengUpdateAgent() {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        sListener = listener;
    }

    /** Whether to check on Wi-Fi only: there is no network check to limit here. */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    /** Whether to pop up the update dialog by itself: there is never an update to show. */
    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    /** Answers "no update" on the main looper, after the calling code has returned. */
    public static void update(Context context) {
        final UmengUpdateListener listener = sListener;
        // With no listener set, nothing happens at all; Umeng's agent would still check and could
        // pop up its own update dialog.
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdateReturned(STATUS_NO_UPDATE, null);
            }
        });
    }

    /** Only called for an update that was found, which never happens here. */
    public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
    }
}
