/*
 * Shows the achievements screen. It builds a title with the finished-badge count highlighted, and
 * a view pager whose selected tab gets a distinct typeface. A dialog appears once, gated by a
 * preference flag. On entry each daily task of the current user is told that achievements were
 * browsed. initData uses achieveManager, taskManager and pagerAdapter without null checks, so
 * injectMembers must have set them first.
 */
package com.melritor.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.MyApp;
import com.melritor.databinding.ActivityNewAchieveLayoutBinding;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.ShareClickListener;
import com.gardebex.free_diy.view.AchieveFragmentsFactory;
import javax.inject.Provider;
import com.gardebex.free_diy.view.LocaleUtils;
import com.gardebex.free_diy.view.CollectionUtils;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.DependencyProvider;
import com.gardebex.free_diy.view.DoubleCheck;
import com.gardebex.free_diy.view.FactoryKind;
import com.gardebex.free_diy.view.ByteStrings;
import com.gardebex.free_diy.view.DialogDismissListener;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.ViewPagerClickListener;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.FragmentActivityListener;

public class NewAchieveActivity extends BaseVbActivity<FragmentActivityListener, ActivityNewAchieveLayoutBinding> implements AchieveView {
    public static final int defaultCode = 0;

    public FragmentPagerAdapter pagerAdapter;
    public TaskManager taskManager;
    public AchieveBadgeManager achieveManager;

    @Override
    public final void injectMembers() {
        // The achievements subcomponent sets the presenter, the tab adapter, taskManager and
        // achieveManager (as MainActivity does with its own subcomponent).
        MyApp.component.provideAchieveComponent()
                .fragmentManager(getSupportFragmentManager())
                .build()
                .inject(this);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        // Puts the finished-badge count into the achieve_badges_count string and colours the
        // count.
        setBadgeCountText(this, binding.title, String.valueOf(achieveManager.getFinishedBadgeCount()), StringResources.achieve_badges_count);
        binding.back.setOnClickListener(new ViewPagerClickListener(this, 3));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new NavigationPageAdapter() {
            @Override
            public final void onPageSelected(int position) {
                if (binding == null) {
                    return;
                }
                updateTabTypeface(position);
            }
        });
        binding.badgesWallEnter.setOnClickListener(new ShareClickListener());

        // The flag is written before the dialog is shown, so the dialog appears at most once for
        // this preference store, even if it is never closed.
        if (!AppPreferences.getInstance().store.getPreferences().getBoolean("user_old_achieve_data_update", false)) {
            AppPreferences.getInstance().store.put(Boolean.TRUE, "user_old_achieve_data_update");
            MaterialDialog dialog = FactoryKind.createCircleDialog(this, LayoutResourceIds.achieve_update_layout, 283.0F);
            View customView = dialog.getCustomView();
            if (customView != null) {
                customView.findViewById(ViewIds.achieve_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            }
            dialog.show();
        }
        // Styles tab 0 as selected at startup, since the listener above only reacts to page
        // changes reported later.
        updateTabTypeface(0);
        TaskManager manager = this.taskManager;
        UserTask userTask = manager.mUserTask;
        // A missing user task or an empty daily list skips the notification loop.
        if (userTask != null && CollectionUtils.isNotEmpty(userTask.mDayTasks)) {
            for (ITask task : manager.mUserTask.mDayTasks) {
                task.taskBrowseAchieve(manager.mUserTask);
            }
        }
    }

    public final void updateTabTypeface(int position) {
        if (binding == null) {
            return;
        }
        int n = binding.tabLayout.getTabCount();
        // With 3 tabs and position 1, tab 1 gets the selected typeface and tabs 0 and 2 get the
        // normal one.
        for (int k = 0; k < n; k++) {
            TextView textView = binding.tabLayout.getTitleView(k);
            if (k == position) {
                textView.setTypeface(DateParser.getSelectedTypeface(this));
            } else {
                textView.setTypeface(DateParser.getNormalTypeface(this));
            }
        }
    }

    /**
     * Formats a count into a string resource and colours the count inside the resulting text.
     */
    public static void setBadgeCountText(BaseVbActivity activity, CustomTextView textView, String countStr, int inputRes) {
        String targetStr = activity.getString(inputRes);
        try {
            String temp;
            // On API 24 and up the locale comes from the configuration's LocaleList through
            // LocaleUtils, while older versions use String.format's default locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                temp = String.format(LocaleUtils.getLocale(activity.getResources().getConfiguration().getLocales()), targetStr, countStr);
            } else {
                temp = String.format(targetStr, countStr);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(temp);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFC600"));
            // Only the first match is coloured. For example, "You have won %s badges" with "12"
            // becomes "You have won 12 badges", indexOf returns 13, and the span covers 13 to 15.
            // If the count's digits also appear earlier in the text, that earlier spot is coloured
            // instead.
            int position = temp.indexOf(countStr);
            builder.setSpan(colorSpan, position, position + countStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        } catch (Exception e) {
            textView.setText("You have won " + countStr + " badges");
        }
    }
}
