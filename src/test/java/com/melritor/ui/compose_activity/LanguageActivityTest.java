/*
 * The test walks from settings to the language screen, picks Indonesian by its own name for
 * itself, applies it, and confirms the restart dialog. It then checks that the restart targets the
 * splash screen and that a freshly attached application resolves its resources in Indonesian.
 */
package com.melritor.ui.compose_activity;

import android.content.Intent;
import android.os.Looper;

import com.gardebex.free_diy.view.ViewIds;
import com.melritor.MyApp;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.Restart;
import com.melritor.ui.kt_activity.SettingsWalk;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class LanguageActivityTest {
    @Test
    public void theChosenLanguageAppliesOnTheNextStart() throws Exception {
        LanguageActivity language = SettingsWalk.click(SettingsWalk.settings().findViewById(ViewIds.setting_language));
        Locale indonesian = Locale.forLanguageTag("id");
        // The option is matched by the locale's name in its own language, so the lookup does not
        // depend on the test's default locale.
        assertTrue(ComposeClicks.click(language.getWindow().getDecorView(), indonesian.getDisplayName(indonesian)));
        // Idling the main looper lets the click's work and recomposition finish before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ComposeClicks.click(language.getWindow().getDecorView(), language.getString(R.string.town_apply)));
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog asks for the restart that applies it
        assertTrue(ComposeClicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString(R.string.backup_confirm)));
        // Time is advanced, not only idled, so delayed main-looper work also runs before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent restart = SettingsWalk.next();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // The locale is checked on a new application instance because the choice takes effect only
        // on the next start.
        MyApp next = Restart.attach();
        assertEquals(indonesian.getLanguage(), next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
