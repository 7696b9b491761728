package com.melritor.ui.kt_activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FeedBackActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.NightModeSelectActivity;
import com.melritor.ui.compose_activity.LanguageActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class SettingActivityTest {
    @Test
    public void eachSettingsScreenOpensFromSettingActivity() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        int[] rows = {ViewIds.setting_faq, ViewIds.setting_feedback, ViewIds.setting_night_mode, ViewIds.setting_language,
                ViewIds.setting_hidden, ViewIds.setting_user_login};
        Class<?>[] screens = {FAQActivity.class, FeedBackActivity.class, NightModeSelectActivity.class, LanguageActivity.class,
                NewHiddenActivity.class, GlobalLoginActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertTrue("a row that can be seen", settings.findViewById(rows[i]).getHeight() > 0);
            Activity screen = SettingsWalk.click(settings.findViewById(rows[i]));
            assertEquals(screens[i], screen.getClass());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void thePrivacyPolicyOpens() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        // the CN build's privacy row (CnUmAndUiServiceImpl.setupSettingItems) stands in for setting_privacy
        assertEquals(View.GONE, settings.findViewById(ViewIds.setting_privacy).getVisibility());
        assertTrue(settings.findViewById(R.id.policy).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = (WebView) dialog.getCustomView();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/Privacy.html"));
    }

    @Test
    public void theFreeCoinRowOffersVideosAndItsCloseClosesTheOffer() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        // the CN build's free-coin row (CnUmAndUiServiceImpl.setupSettingItems), fourth of the general rows
        Finger.tap(settings.binding.generalContainer.getChildAt(3));
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(settings.getString(R.string.ad_cn_watch_count, "3"), ((TextView) offer.findViewById(R.id.msg)).getText().toString());
        assertTrue("its watch button can be seen", offer.findViewById(R.id.coin_watch).getHeight() > 0);
        Finger.tap(offer.findViewById(R.id.close));
        assertFalse(offer.isShowing());
    }

    @Test
    public void thePersonalInformationPagesOpen() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        // as the CN build wires them (CnUmAndUiServiceImpl.setupSettingItems): shared opens collected, and the other way round
        int[] rows = {R.id.shared_personal_info, R.id.collected_personal_info};
        String[] pages = {"cn_collected_personal_info.html", "cn_shared_personal_info.html"};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(settings.findViewById(rows[i]).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("file:///android_asset/" + pages[i], shadowOf((WebView) dialog.getCustomView()).getLastLoadedUrl());
            settings.getAssets().open(pages[i]).close(); // the page is in the assets
            dialog.dismiss();
        }
    }

    @Test
    public void theAccountRowsFollowASignInTheAppAnnounces() throws Exception {
        BaseLoginPresenter.cachedProfile = null;
        SettingActivity settings = SettingsWalk.settings();
        assertEquals(View.GONE, settings.binding.backupLogout.getVisibility());
        // a user signs in while the screen stays open, and the app announces the change ("global_change")
        CommunityFromStart.signIn("settings");
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.binding.backupLogout.getVisibility());
    }
}
