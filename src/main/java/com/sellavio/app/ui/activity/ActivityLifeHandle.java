/*
 * Tracks an activity's lifecycle as four flags flipped by the matching callbacks, and queues
 * Runnables to run on the next resume. The owner must call the on-methods in lifecycle order,
 * because the flags only mirror those calls and never query Android.
 */
package com.sellavio.app.ui.activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifeHandle {
    private final List<Runnable> runnableList;
    private boolean isCreated;
    private boolean isInteractive;
    private boolean isAvailable;
    private boolean isDestroyed;

    public ActivityLifeHandle() {
        isCreated = false;
        isInteractive = false;
        isAvailable = false;
        isDestroyed = false;
        runnableList = new ArrayList<Runnable>();
    }

    public void onActivityCreated() {
        isCreated = true;
        // Resets isDestroyed so that a handle reused after destroy reports itself live again.
        isDestroyed = false;
    }

    public void onActivityStarted() {
        isAvailable = true;
    }

    /**
     * Queued tasks run in add order, all on the resume call's thread, after the queue is emptied.
     */
    public void onActivityResumed() {
        isInteractive = true;
        synchronized (runnableList) {
            // The loop runs on a copy of a cleared list. A task that adds another task therefore
            // queues it for the following resume instead of this loop, and adders on other threads
            // block until the loop ends.
            List<Runnable> pending = new ArrayList<Runnable>(runnableList);
            runnableList.clear();
            for (Runnable item : pending) {
                item.run();
            }
        }
    }

    public void onActivityPaused() {
        isInteractive = false;
    }

    public void onActivityStopped() {
        isAvailable = false;
    }

    public void onActivityDestroyed() {
        isDestroyed = true;
    }

    public boolean isCreated() {
        return isCreated;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isInteractive() {
        return isInteractive;
    }

    public boolean isDestroyed() {
        return isDestroyed;
    }

    /**
     * Null is ignored. Tasks added while the activity is already resumed wait for the next resume
     * and do not run now.
     */
    public void addTaskAfterResume(Runnable runnable) {
        if (runnable == null)
            return;

        synchronized (runnableList) {
            runnableList.add(runnable);
        }
    }
}
