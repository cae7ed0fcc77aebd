/*
 * Callback through which Request4ResumeManager reports whether loading the resume succeeded or
 * failed.
 */
package com.sellavio.app.mode.remote.net;

public interface LoadFinishListener {
    public void loadFinish();
    public void loadFail();
}
