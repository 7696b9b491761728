/*
 * Robolectric test that turns night mode on from the settings screen. It then clears
 * AppCompatDelegate's process-wide default mode and runs a fresh MyApp's onCreate. Finding
 * MODE_NIGHT_YES again shows that the app's start restores the saved choice.
 */
package com.melritor.ui.activity;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.MyApp;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.Restart;
import com.melritor.ui.kt_activity.SettingsWalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NightModeSelectActivityTest {
    @Test
    public void nightModeChangesAndStaysAfterARestart() throws Exception {
        NightModeSelectActivity night = SettingsWalk.click(SettingsWalk.settings().findViewById(ViewIds.setting_night_mode));
        assertFalse(ThemeUtils.isDarkMode(night));
        night.binding.settingNight.performClick();
        // The real sleep gives other threads time to run, and the idle then runs the main looper's
        // delayed callbacks for 200 ms of its clock.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // a new process starts without the mode; the app's start reads it back
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        MyApp next = Restart.attach();
        // onCreate is called by hand on the attached MyApp, standing in for the start of a new
        // process.
        next.onCreate();
        // The mode was reset to UNSPECIFIED just before, so only onCreate can have set it back to
        // YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(ThemeUtils.isDarkMode(next));
    }
}
