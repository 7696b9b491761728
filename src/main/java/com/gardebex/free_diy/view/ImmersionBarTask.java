/*
 * Holds an ImmersionBar built for an activity and runs it through apply, refresh and destroy
 * steps. Every method does nothing once immersionBar is null, and destroyBar sets it to null, so
 * destroyBar is the last call that has any effect.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;

import java.util.ArrayList;

public final class ImmersionBarTask implements Runnable {
	public ImmersionBar immersionBar;

	public ImmersionBarTask(Activity activity) {
		// immersionBar is always null here, so the test reduces to the instanceof check, which is
		// false for a null activity.
		if (activity instanceof Activity && immersionBar == null) {
			immersionBar = new ImmersionBar(activity);
		}
	}

	public final void restoreBar() {
		if (immersionBar != null && immersionBar.l) {
			BarConfig config = immersionBar.h_2;
			config.getClass();
		}
	}

	public final void applyBar() {
		if (immersionBar != null) {
			immersionBar.i();
			// On EMUI 3.x, d() runs only when l is set, f is clear and the navigation bar is
			// configured transparent; every other case calls c(). restoreBar follows in both
			// paths.
			if (!OSUtils.isEMUI3_x()) {
				immersionBar.c();
			} else {
				//is EMUI mode
				if (immersionBar.l && !immersionBar.f && immersionBar.h_2.navBarTransparent) {
					immersionBar.d();
				} else {
					//normal mode
					immersionBar.c();
				}
			}
			restoreBar();
		}
	}

	public final void destroyBar() {
		if (immersionBar != null) {
			// Removes this bar from the shared EMUI navigation observer's listener list before the
			// reference is dropped.
			if (immersionBar.a != null) {
				int flags = EmuiNavigationBarObserver.DEFAULT_FLAGS;
				ArrayList<BarChangeCallback> barList = EmuiNavigationBarObserver.InstanceHolder.instance.listeners;
				if (barList != null) {
					barList.remove(immersionBar);
				}
				int observerFlags = MainThreadObserver.DEFAULT_FLAGS;
				MainThreadObserver observer = MainThreadObserver.InstanceHolder.instance;
				BarConfig config = immersionBar.h_2;
				config.getClass();
				observer.getClass();
			}
			// When g is set and a parent bar exists, the parent gets g() unless its hideBar is
			// FLAG_SHOW_BAR.
			if (immersionBar.g && immersionBar.e != null) {
				ImmersionBar parentBar = immersionBar.e;
				BarConfig config = parentBar.h_2;
				config.getClass();
				if (config.hideBar != BarHide.FLAG_SHOW_BAR) {
					parentBar.g();
				}
			}
			immersionBar.l = false;
			immersionBar = null;
		}
	}

	public final void refreshBar() {
		if (immersionBar != null) {
			immersionBar.i();
			// Acts only when f is clear, l is set and a config exists; on EMUI 3.x a transparent
			// status bar takes d(), otherwise a non-showing hideBar takes g().
			if (!immersionBar.f && immersionBar.l && immersionBar.h_2 != null) {
				if (OSUtils.isEMUI3_x() && immersionBar.h_2.statusBarTransparent) {
					immersionBar.d();
				} else if (immersionBar.h_2.hideBar != BarHide.FLAG_SHOW_BAR) {
					immersionBar.g();
				}
			}
		}
	}

	@Override
	public final void run() {
		if (immersionBar != null && immersionBar.getActivity() != null) {
			Activity activity = immersionBar.getActivity();
			new ResourceUtil(activity);
			throw null;
		}
	}
}
