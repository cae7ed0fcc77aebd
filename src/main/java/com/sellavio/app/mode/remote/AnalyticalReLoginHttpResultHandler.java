/*
 * Abstract subclass that only forwards the looper and the untyped ResultHandle to its parent's
 * constructor.
 */
package com.sellavio.app.mode.remote;

import android.os.Looper;

abstract public class AnalyticalReLoginHttpResultHandler<T> extends AnalyticalHttpResultHandler<T>{

	public AnalyticalReLoginHttpResultHandler(Looper looper,
			ResultHandle realHandle) {
		super(looper, realHandle);
	}

}
