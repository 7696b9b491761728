/*
 * Shows the achievement wall: a title carrying the number of finished badges, a list of badges, a
 * share button that scales on touch, and a back button. The list's adapter, layout manager and
 * decoration come from the public fields, which are never assigned here.
 */
package com.melritor.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.databinding.ActivityAchieveWallLayoutBinding;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.BadgeClickListener;
import com.gardebex.free_diy.view.ClickDispatcher2;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.StringResources;

public class AchieveWallActivity extends BaseVbActivity<FragmentActivityListener, ActivityAchieveWallLayoutBinding> implements AchieveView {
    public static final int DEFAULT_POSITION = 0;
    public AchieveWallAdapter adapter;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public AchieveBadgeManager achieveManager;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        // The finished-badge count from achieveManager is passed as text, together with a string
        // resource, to NewAchieveActivity.setBadgeCountText, which fills the title view.
        NewAchieveActivity.setBadgeCountText(this, binding.achieveTitle, String.valueOf(achieveManager.getFinishedBadgeCount()), StringResources.achieve_badges_count);
        binding.achieveWallRecycleView.setAdapter(adapter);
        binding.achieveWallRecycleView.setLayoutManager(layoutManager);
        binding.achieveWallRecycleView.addItemDecoration(itemDecoration);

        // Scales the share button to 96% while it is pressed; its click goes to ClickDispatcher2,
        // and the back button's click goes to BadgeClickListener, each built with this activity
        // and 0.
        binding.achieveWallShare.setOnTouchListener(new ScaleTouchListener(0.96f));

        binding.achieveWallShare.setOnClickListener(new ClickDispatcher2(this, 0));
        binding.achieveBack.setOnClickListener(new BadgeClickListener(this, 0));
    }

}
