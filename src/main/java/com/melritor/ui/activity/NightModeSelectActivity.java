package com.melritor.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivittNightModeSelectLayoutBinding;
import com.gardebex.free_diy.view.ClickAction;
import com.gardebex.free_diy.view.BackClickListener;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ActivityRestarter;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ActivityCallback;
import com.gardebex.free_diy.view.SettingLightClickListener;
import com.gardebex.free_diy.view.SettingNightClickListener;
import com.gardebex.free_diy.view.ThemeUtils;

/**
 * Handles night mode selection, allowing users to choose between light and dark modes.
 * It also integrates with the system's "Follow system" setting for Android 10 and above.
 */
public class NightModeSelectActivity extends BaseVbActivity<FragmentActivityListener, ActivittNightModeSelectLayoutBinding> implements ActivityCallback {
    public static final int defaultCode = 0;

    /**
     * Theme state captured in initData, compared in onConfigurationChanged to detect a real
     * switch.
     */
    public boolean isDarkMode;

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        // Retrieve the saved night mode state from SharedPreferences
        SharedPreferences preferences = getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE);
        // Falls back to MODE_NIGHT_NO when nothing has been saved yet.
        int nightMode = preferences.getInt("night_mode_state_sp", AppCompatDelegate.MODE_NIGHT_NO);

        // Set up click listeners for the mode options
        binding.settingLight.setOnClickListener(new SettingLightClickListener(this, nightMode));
        binding.settingNight.setOnClickListener(new SettingNightClickListener(this, nightMode));

        isDarkMode = ThemeUtils.isNightModeActive(this);

        // Update the UI based on the current night mode
        binding.lightMode.setSelected(!isDarkMode);
        binding.nightMode.setSelected(isDarkMode);

        // The follow-system option is only offered on API 29 and above; below that its row is
        // hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            binding.modeContainer.setVisibility(View.GONE);
        } else {
            // For Android 10 and above, handle the "Follow system" option
            binding.switchNightMode.setCheckedImmediatelyNoEvent(nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            binding.switchNightMode.setOnClickListener(new ClickAction(this, 8));
        }

        binding.back.setOnClickListener(new BackClickListener(this, 4));
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // When the night mode has changed, clear the cached files and restart
        boolean isDark = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        AndroidLogger.debug("darkMode  " + isDarkMode + "  isDark " + isDark);
        // Cached files are deleted and the activity restarted only when dark mode actually
        // flipped. Ignoring the callback otherwise avoids restarting on unrelated changes.
        if (isDarkMode != isDark) {
            DataBaseManager.getInstance().deleteAllFile();
            ActivityRestarter.restart(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Retrieve the saved night mode state from SharedPreferences
        SharedPreferences preferences = getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE);
        int nightMode = preferences.getInt("night_mode_state_sp", AppCompatDelegate.MODE_NIGHT_NO);
        if (nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            Analytics.logEventWithValue("night_followSystem", "on");
        } else {
            Analytics.logEventWithValue("night_followSystem", "off");
            if (nightMode == 2) {
                Analytics.logEventWithValue("night_choose", "light");
            } else {
                Analytics.logEventWithValue("night_choose", "night");
            }
        }
    }
}
