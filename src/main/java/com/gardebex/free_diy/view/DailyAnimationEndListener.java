/*
 * When the animation ends, hides the activity's dailyAnimation view and shows dailyGift. It then
 * makes the logo clickable through a ModeClickListener carrying this listener and the tag, stores
 * true under "gift_daliy_clickable", posts a "current_change" event and binds long-press handling
 * to the logo with the same tag.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.databinding.ExploreActivityDailyBinding;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.utils.LongPressUtils;

public final class DailyAnimationEndListener extends AnimatorListenerAdapter {
    public final ExploreDailyActivity activity;
    public final String dailyTag;

    public DailyAnimationEndListener(ExploreDailyActivity exploreDailyActivity, String dailyTag) {
        this.activity = exploreDailyActivity;
        this.dailyTag = dailyTag;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewBinding binding = activity.binding;
        // With no binding nothing changes: no views, no stored flag and no event. Otherwise each
        // step re-reads activity.binding and casts it to ExploreActivityDailyBinding, so a binding
        // of another type throws ClassCastException.
        if (binding != null) {
            ((ExploreActivityDailyBinding) binding).dailyAnimation.e.b.removeAllListeners();
            ((ExploreActivityDailyBinding) activity.binding).dailyAnimation.setVisibility(View.GONE);
            ((ExploreActivityDailyBinding) activity.binding).dailyGift.setVisibility(View.VISIBLE);
            ((ExploreActivityDailyBinding) activity.binding).logo.setOnClickListener(new ModeClickListener(1, this, dailyTag));
            AppPreferences.getInstance().storage.put(true, "gift_daliy_clickable");
            EventBusManager.Companion.getInstance().post(new NamedValue("current_change", null));
            LongPressUtils.bindHolder(new BaseViewHolder(((ExploreActivityDailyBinding) activity.binding).logo), ViewIds.logo, dailyTag, true, true);
        }
    }
}
