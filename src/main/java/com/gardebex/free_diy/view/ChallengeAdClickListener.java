/*
 * Handles a click on a challenge ad button shown in a dialog. It closes the dialog, stores the
 * captured reward count plus one in the fragment's extras cache and logs a start click event. It
 * then forwards the key, cache, adapter, position and flag to MainActivity's global item click
 * handler.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.cache.Cache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.fragment.BaseCategoryFragment;
import com.melritor.ui.kt_activity.MainActivity;

public final class ChallengeAdClickListener implements View.OnClickListener {
    public final int count;
    public final RecyclerView.Adapter adapter;
    public final MaterialDialog dialog;
    public final boolean flag;
    public final BaseAllCategoryFragment fragment;
    public final int position;
    public final String key;

    public ChallengeAdClickListener(BaseAllCategoryFragment baseAllCategoryFragment, MaterialDialog materialDialog, int i, String str, RecyclerView.Adapter adapter, int i2, boolean z) {
        this.fragment = baseAllCategoryFragment;
        this.dialog = materialDialog;
        this.count = i;
        this.key = str;
        this.adapter = adapter;
        this.position = i2;
        this.flag = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseCategoryFragment baseCategoryFragment = this.fragment;
        this.dialog.dismiss();
        // Writes count + 1 under reward_count, so a captured count of 2 writes 3. The count is
        // fixed at construction, so repeated clicks on one listener write the same value.
        baseCategoryFragment.extras.put("reward_count", Integer.valueOf(this.count + 1));
        AnalyticsEvents.logEventValue("home_challenge_ad_click", "start");
        Cache keyedCache = baseCategoryFragment.extras;
        int i = MainActivity.DEFAULT_INDEX;
        // Runs after the put, so the handler receives the cache already holding the new reward
        // count.
        MainActivity.GlobalItemClickHandler.onGlobalItemClick(this.key, keyedCache, this.adapter, this.position, this.flag);
    }
}
