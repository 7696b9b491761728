/*
 * Robolectric tests on SettingActivity, each one reached through SettingsWalk.settings(). A test
 * taps a row, either with performClick or with Finger.tap after scrolledTo has brought the row on
 * screen, and then checks the activity that was started, the latest dialog, a saved preference or
 * the row views themselves. Two tests go beyond the screen. The music test builds a new
 * application with Restart.start to see that the picked tune survives a new process. The
 * hide-completed test starts from HomeWalk's Main so that it can watch the Home tab's list change.
 * Static sign-in state is cleared by the tests that depend on it.
 */
package com.melritor.ui.kt_activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.afollestad.materialdialogs.MaterialDialog;

import com.gardebex.ad_cn.databinding.AdPolicyAuthorBinding;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FeedBackActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.HiddenPictureTest;
import com.melritor.ui.activity.NightModeSelectActivity;
import com.melritor.ui.compose_activity.LanguageActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_activity.ai_design.AiDesignTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class SettingActivityTest {
    @Test
    public void eachSettingsScreenOpensFromSettingActivity() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        // The rows array and the screens array are paired by index, so a row added to one needs
        // its screen at the same position in the other.
        int[] rows = {ViewIds.setting_faq, ViewIds.setting_feedback, ViewIds.setting_night_mode, ViewIds.setting_language,
                ViewIds.setting_hidden, ViewIds.setting_user_login};
        Class<?>[] screens = {FAQActivity.class, FeedBackActivity.class, NightModeSelectActivity.class, LanguageActivity.class,
                NewHiddenActivity.class, GlobalLoginActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Without this check a row that is collapsed or hidden could still pass, since a click
            // on it is dispatched all the same.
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
        // performClick returns true only when a click listener is set, so this also proves that
        // the row is wired.
        assertTrue(settings.findViewById(R.id.policy).performClick());
        // The dialog is shown from work posted to the main looper, so that work must run before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = (WebView) dialog.getCustomView();
        // The shadow records the last URL passed to loadUrl, so the check holds as long as the
        // page's address ends in Privacy.html.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/Privacy.html"));
    }

    @Test
    public void theFreeCoinRowOffersVideosAndItsCloseClosesTheOffer() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        // the CN build's free-coin row (CnUmAndUiServiceImpl.setupSettingItems), fourth of the general rows, says what it does
        ViewGroup row = (ViewGroup) settings.binding.generalContainer.getChildAt(3);
        assertEquals(settings.getString(StringResources.get_30_coins_for_frees), ((TextView) row.getChildAt(0)).getText().toString());
        Finger.tap(scrolledTo(row));
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The message is the watch-count string formatted with the argument "3".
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
            // The dialog is dismissed so that the second row is tapped with no dialog over the
            // screen.
            dialog.dismiss();
        }
    }

    @Test
    public void theAccountRowsFollowASignInTheAppAnnounces() throws Exception {
        // The signed-in user is kept in a static, so it is cleared here to make the screen start
        // with the logout row gone.
        BaseLoginPresenter.cachedProfile = null;
        SettingActivity settings = SettingsWalk.settings();
        assertEquals(View.GONE, settings.binding.backupLogout.getVisibility());
        // a user signs in while the screen stays open, and the app announces the change ("global_change")
        CommunityFromStart.signIn("settings");
        // The screen is updated by the event alone, not by being reopened, which is why the looper
        // is idled afterwards.
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.binding.backupLogout.getVisibility());
    }

    @Test
    public void theMusicListShowsTheTunesAndKeepsTheOneTapped() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        // Turning on the music switch reveals the tune list below it.
        Finger.tap(scrolledTo(settings.binding.colorMusic));
        assertTrue(settings.binding.colorMusic.isChecked());
        RecyclerView list = scrolledTo(settings.binding.rvMusic);
        assertTrue("the tune list can be seen", list.getHeight() > 0);
        // Only the rows that are attached as children are checked, which covers what the list has
        // laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerMusicAdapter.MusicViewHolder row = (RecyclerMusicAdapter.MusicViewHolder) list.getChildViewHolder(list.getChildAt(i));
            assertTrue(row.itemView.getHeight() > 0 && row.thumbView.getHeight() > 0);
            // its picture, once Glide has loaded it
            CommunityFromStart.until(() -> row.thumbView.getDrawable() != null);
        }
        // Tune 0 is the one selected before any tap.
        assertEquals(View.VISIBLE, tune(list, 0).selectedView.getVisibility());
        Finger.tap(tune(list, 2).itemView);
        assertEquals(View.VISIBLE, tune(list, 2).selectedView.getVisibility());
        assertEquals(View.GONE, tune(list, 0).selectedView.getVisibility());

        // the next start shows the tune picked
        Restart.start();
        // The settings screen is built again after Restart.start, so the selection has to come
        // from saved state and not from the old screen.
        RecyclerView again = scrolledTo(SettingsWalk.settings().binding.rvMusic);
        assertEquals(View.VISIBLE, tune(again, 2).selectedView.getVisibility());
        assertEquals(View.GONE, tune(again, 0).selectedView.getVisibility());
    }

    @Test
    public void aHideCompletedChangeHidesTheFinishedPictureAndKeepsTheUserSignedIn() throws Exception {
        // This class has no @Before, so this case resets the process itself and lays down the
        // bundled folders that the Home tab's "all" page reads.
        HomeWalk.newProcess();
        HomeWalk.bundledFolders();
        MainActivity main = HomeWalk.toMain();
        // a signed-in user who finished a picture of the Home tab's "all" page (its last step saved)
        String path = HiddenPictureTest.all(main).allAdapter.dataList.get(0);
        // A work row for the first picture on that page, stamped with the current time.
        DataBaseManager.getInstance().testInsertPicDownloadData(new ArrayList<>(List.of(new DrawWorkProperty("[]", path, 10, 10, "", "", 0, 0, System.currentTimeMillis(), 0))));
        CommunityFromStart.signIn("hide");
        SettingActivity settings = SettingsWalk.settings(main);
        Finger.tap(scrolledTo(settings.findViewById(ViewIds.llHideComplete)));
        View root = settings.getWindow().getDecorView();
        // the category pictures' switch, turned on; then the dialog's close button
        List<SemanticsNode> nodes = ComposeClicks.nodes(root);
        // Each node's children are scanned in pairs, and the child right after the one labelled
        // with category_pics is touched as its switch. Stopping at i + 1 < size keeps the last
        // child from being treated as a label without a follower.
        for (SemanticsNode parent : nodes) {
            List<SemanticsNode> row = parent.getChildren();
            for (int i = 0; i + 1 < row.size(); i++) {
                if (ComposeClicks.texts(row.get(i)).contains(settings.getString(StringResources.category_pics))) AiDesignTest.touch(root, row.get(i + 1));
            }
        }
        // The first clickable node in the tree's order is taken as the dialog's close button, so a
        // clickable element placed before it would be touched instead.
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                AiDesignTest.touch(root, node);
                break;
            }
        }
        assertTrue(SharedPrefs.getBoolean(settings, "hidden_complete_category_pics", false));
        // The list is rebuilt asynchronously, so the test waits until the path drops out before
        // asserting it once more.
        CommunityFromStart.until(() -> !HiddenPictureTest.all(main).allAdapter.dataList.contains(path));
        assertFalse(HiddenPictureTest.all(main).allAdapter.dataList.contains(path));
        assertNotNull(BaseLoginPresenter.getCachedProfile());
        BaseLoginPresenter.cachedProfile = null; // the signed-in user is kept in a static, which the next case would see
    }

    /** The view, the settings scrolled (as a finger scrolls them) until it is on the screen. */
    private static <T extends View> T scrolledTo(T view) {
        // The rectangle is in the view's own coordinates and covers the whole view, so its parents
        // scroll until all of it is shown; the looper is then idled so the scroll takes effect
        // before the caller measures or taps.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Returns null when the position has no laid-out holder, which makes the callers'
     * getVisibility calls fail.
     */
    private static RecyclerMusicAdapter.MusicViewHolder tune(RecyclerView list, int position) {
        return (RecyclerMusicAdapter.MusicViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void thePermissionsDialogCancelsOrWithdrawsTheConsent() throws Exception {
        SettingActivity settings = SettingsWalk.settings();
        // a user who agreed to the privacy terms at the first start (as the consent dialog's Agree records it)
        PreferenceUtils.putBoolean(settings, "first_open_app", false);
        View author = scrolledTo(settings.findViewById(R.id.author));
        Finger.tap(author);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdPolicyAuthorBinding words = AdPolicyAuthorBinding.bind(((MaterialDialog) dialog).getCustomView());
        assertEquals(settings.getString(StringResources.cancel), words.cancel.getText().toString());
        assertEquals(settings.getString(R.string.policy_refuse), words.confirm.getText().toString());
        Finger.tap(words.cancel);
        assertFalse(dialog.isShowing());
        // Cancel leaves the recorded consent as it was.
        assertFalse(PreferenceUtils.getBoolean(settings, "first_open_app", true));

        // confirm: the next start asks for consent again, and the open screens close
        Finger.tap(author);
        Dialog second = ShadowDialog.getLatestDialog();
        // Each tap builds a new dialog rather than showing the cancelled one again.
        assertNotSame(dialog, second);
        Finger.tap(AdPolicyAuthorBinding.bind(((MaterialDialog) second).getCustomView()).confirm);
        assertFalse(second.isShowing());
        assertTrue(PreferenceUtils.getBoolean(settings, "first_open_app", false));
        // The screen is not closed at the moment of confirming. It finishes only once 500 ms of
        // main-looper time have passed.
        assertFalse(settings.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(settings.isFinishing());
    }
}
