/*
 * Runs after the base setup on every launch except the first: it logs the banner event and sets
 * "first_tiger" to true if it is still unset. Because "first_open_app" defaults to true, an unset
 * flag counts as a first launch and skips both steps.
 */
package com.melritor.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.EventTypes;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.PreferenceUtils;

@StabilityInferred(parameters = 0)
public abstract  class HomeLuckyDrawFragment extends HomeVipFragment {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Context context = PremiumState.getContext();
        if (!PreferenceUtils.getBoolean(context, "first_open_app", true)) {
            EventTypes.logEvent(getActivity(), bannerEvent);
            if (!AppPreferences.getInstance().store.getPreferences().getBoolean("first_tiger", false)) {
                AppPreferences.getInstance().store.put(Boolean.TRUE, "first_tiger");
            }
        }
    }

}
