/*
 * Supplies one of two RecyclerView helpers on each get call. Which one depends on the constructor
 * that built the instance: a grid divider decoration, or a two-column GridLayoutManager.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;

public final class DecorationAndLayoutProvider implements ValueProvider {
	// 0: provides the grid divider decoration, 1: provides the two-column grid layout manager
	public final int mode;
	/**
	 * In mode 1 this holds the DaggerProvider whose value is cast to Application; in mode 0 it
	 * holds the ContextProvider.
	 */
	public final Object source;

	public DecorationAndLayoutProvider(ContextProvider source){
		mode = 0;
		this.source = source;
	}

	public DecorationAndLayoutProvider(DateParser source, DaggerProvider daggerProvider) {
		mode = 1;
		this.source = daggerProvider;
	}

	@Override
	public final Object get() {
		switch (mode) {
			case 0:
				// Spacings are dp converted to pixels with rounding: at density 2.0, 10 dp gives
				// (int)(20 + 0.5) = 20 px and 8 dp gives 16 px.
				return new GridDividerItemDecoration(1, 1, 0, 0,
						(int) (10.0F * DisplayHelper.getDisplayMetrics("context").density + 0.5F), 0,
						(int) (8.0F * DisplayHelper.getDisplayMetrics("context").density + 0.5F), 0, 0, 0);
			default:
				Application application = (Application) ((DaggerProvider) source).get();
				return new GridLayoutManager(application, 2);
		}
	}
}
