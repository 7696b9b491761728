package com.gardebex.free_diy.view;

import android.view.MotionEvent;

/**
 * Declares one touch-dispatch method that takes a MotionEvent.
 */
public final class TouchDispatcher {
	public final void dispatchTouch(MotionEvent event) {
		throw null;
	}
}
