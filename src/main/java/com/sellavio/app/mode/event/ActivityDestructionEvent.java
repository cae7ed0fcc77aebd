/*
 * Decides which activities to finish: needDestruction is true for every activity except the one
 * passed in, which is held weakly; once that activity is collected or none was given, every
 * activity qualifies, as does a null one.
 */
package com.sellavio.app.mode.event;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * finish all activity, except the optional special one
 */
public class ActivityDestructionEvent {
	private WeakReference<Activity> mSpecial;

	public ActivityDestructionEvent() {

	}

	public ActivityDestructionEvent(Activity special) {
		mSpecial = (special == null) ?null : new WeakReference<Activity>(special);
	}

	public boolean needDestruction(Activity activity) {
		Activity solve = mSpecial != null ? mSpecial.get() : null;
		return activity == null || solve == null || solve != activity;

	}
}
