/*
 * Guide component that places itself relative to a header view in the town activity by adjusting
 * its margins during layout.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.melritor.ui.activity.TownActivity;

public final class TownOffsetDecoration extends GuideComponent {
	
	public final TownActivity activity;
	
	public final View headerView;
	
	public TownOffsetDecoration(TownActivity activity, int position, View headerView) {
		super(position, 80);
		this.activity = activity;
		this.headerView = headerView;
	}
	
	@Override
	public final void onLayout(GuideComponent.MarginInfo info, ViewGroup viewGroup, View view) {
		AppCompatActivity context = this.activity;
		Intrinsics.checkNotNullParameter(context, "context");
		float f = 30.0f;
		// dp to px with rounding: at density 2.0, 30 dp is 60 px, which raises the bottom margin
		// by 60. The left margin becomes the header's measured width minus 35 dp plus the old left
		// margin, e.g. 400 - 70 + 16 = 346. An unmeasured header has width 0.
		int offsetValue = (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
		info.bottomMargin -= offsetValue;
		int margin = headerView.getMeasuredWidth() - (int) ((35.0f * context.getResources().getDisplayMetrics().density) + 0.5f) + info.leftMargin;
		info.leftMargin = margin;
	}
}
