// Stand-in for cn.jpush.android.api.JPushInterface (the JPush push SDK), which can't be had here.
// There is no push service: the calls the app makes only mark its screens' resume and pause.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    /**
     * Empty here, unlike the JPush SDK, which uses these calls to record page usage for its
     * statistics.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
