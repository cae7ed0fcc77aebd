/*
 * Builds the Dagger object graph from the module list when the process starts, then calls
 * Global.init, and shows long toasts for string ids or texts from any thread. Calls made off the
 * main thread are posted through a Handler, and every message goes through a single reused Toast
 * instance.
 */
package com.sellavio.app.ui.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sellavio.app.config.Global;
import com.sellavio.app.mode.AndroidModule;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

public class SellavioApplication extends Application {

    private ObjectGraph applicationGraph;
    /**
     * A Handler made with no Looper argument binds to the thread that constructs the Application,
     * and ToastRunnable instances posted to it run there.
     */
    private Handler mHandler = new Handler();
    private Toast mToast;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationGraph = ObjectGraph.create(getModules().toArray());
        Global.init(this);
    }

    /**
     * Subclasses can override this to swap or add modules, since the returned list is passed to
     * ObjectGraph.create as its module array.
     */
    protected List<Object> getModules() {
        return Arrays.asList(new AndroidModule(this));
    }

    public ObjectGraph getApplicationGraph() {
        return applicationGraph;
    }


    public void showToast(int strId) {
        showToast(getString(strId));
    }

    public void showToast(String msg) {
        // Null or empty messages are dropped silently, so nothing is shown.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Toasts must be shown on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.mHandler.post(new ToastRunnable(msg, Toast.LENGTH_LONG));
        } else {
            toast(msg, Toast.LENGTH_LONG);
        }
    }


    /**
     * The first call creates the Toast with the given duration, and later calls only replace its
     * text. A new message therefore replaces the one on screen instead of queueing behind it, and
     * the duration stays whatever the first call used.
     */
    private void toast(String msg, int duration) {
        if (null == this.mToast) {
            this.mToast = Toast.makeText(this, msg, duration);
        } else {
            this.mToast.setText(msg);
        }

        mToast.show();
    }

    /**
     * Carries the message and duration to the handler's thread and shows them there through toast.
     */
    class ToastRunnable implements Runnable {
        private String mMsg;
        private int mDuration;

        public ToastRunnable(String msg, int duration) {
            this.mMsg = msg;
            this.mDuration = duration;
        }

        @Override
        public void run() {
            toast(mMsg, mDuration);
        }
    }

}
