/*
 * Global-layout listener with an empty callback and a pending flag that this class never reads.
 */
package com.gardebex.free_diy.view;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public boolean pending = false;
	
	@Override
	public final void onGlobalLayout() {
	}
	
	public final void onLayoutReady() {
		throw null;
	}
	
}
