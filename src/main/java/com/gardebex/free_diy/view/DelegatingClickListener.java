/*
 * One click listener shared by three screens, with kind deciding how target is cast. Kind 0
 * triggers back-press on an explore sub-activity. Kind 1 routes mine-fragment clicks by view id.
 * Any other kind forwards the click to the town activity's share handler.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.kt_activity.SettingActivity;

public final class DelegatingClickListener implements View.OnClickListener {
	
	public final int kind;
	
	public final Object target;
	
	public DelegatingClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final void onClick(View view) {
		Object intent = this.target;
		if (kind != 0) {
			if (kind != 1) {
				TownActivity.forwardShareClick((TownActivity) intent, view);
			}
			else {
				MineFragment mineFragment = (MineFragment) intent;
				mineFragment.getClass();
				int i = view.getId();
				// Only the settings and premium ids react, and any other id is ignored. The
				// premium path logs two analytics events before starting the premium screen from
				// the fragment's host activity.
				if (i == ViewIds.mine_setting) {
					ActivityStack.InstanceHolder.INSTANCE.startActivity(SettingActivity.class);
				}
				else if (i == ViewIds.mine_premium) {
					AnalyticsEvents.logEvent("Premium_enter", "artwork");
					AnalyticsEvents.logEvent("mywork_enter_store", "store");
					new PremiumActivityAutoBundle().startActivity(mineFragment.getActivity());
				}
			}
		}
		else {
			int i5 = ExploreSubActivity.NO_VALUE;
			((ExploreSubActivity) intent).onBackPressed();
		}
	}
}
