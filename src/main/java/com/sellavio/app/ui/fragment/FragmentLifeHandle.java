/*
 * Mirrors a fragment's lifecycle as boolean flags and holds a queue of tasks that run once the
 * fragment is both resumed and shown. Resume and show each re-check that condition and drain the
 * queue, while pause and hide only clear flags. A task added while the fragment is already
 * interactive waits for the next resume or show.
 */
package com.sellavio.app.ui.fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentLifeHandle {
    private boolean isCreated = false;
    private boolean isResumed = false;
    /**
     * Starts as true because a fragment counts as shown until a hide is reported, so a resume
     * alone makes it interactive.
     */
    private boolean isShowed = true;
    private boolean isAvailable = false;
    private boolean isDestroyed = false;
    private final List<Runnable> runnableList = new ArrayList<Runnable>();

    public void onFragmentCreated() {
        isCreated = true;
        isDestroyed = false;
    }

    public void onFragmentStarted() {
        isAvailable = true;
    }

    public void onFragmentResumed() {
        isResumed = true;
        onInteractionChanged();
    }

    public void onFragmentHided() {
        isShowed = false;
    }

    public void onFragmentShowed() {
        isShowed = true;
        onInteractionChanged();
    }

    public void onFragmentPaused() {
        isResumed = false;
    }

    public void onFragmentStopped() {
        isAvailable = false;
    }

    public void onFragmentDestroyed() {
        isDestroyed = true;
    }

    public boolean isCreated() {
        return isCreated;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isInteractive() {
        return isResumed && isShowed;
    }

    // Runs the queued tasks once the fragment is resumed and shown
    private void onInteractionChanged() {
        // Tasks run on the caller's thread in the order they were added, and the list is emptied
        // afterwards so each runs once. Example: hidden then resumed runs nothing, and the later
        // show runs the queue and clears it.
        if (isInteractive()) {
            synchronized (runnableList) {
                for (Runnable item : runnableList) {
                    item.run();
                }
            }
            runnableList.clear();
        }
    }

    public boolean isDestroyed() {
        return isDestroyed;
    }

    /**
     * A null task is ignored, and a task is never run right away, even if the fragment is
     * interactive now.
     */
    public void addTaskAfterInteractive(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        synchronized (runnableList) {
            runnableList.add(runnable);
        }
    }

}
