package com.melritor.ui.activity;

import com.melritor.guide.activity.GuideWalk;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogBonusRewardCommonLayoutBinding;
import com.melritor.databinding.DialogLoginTransferNewUserBindDataLayoutBinding;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;
import com.melritor.ui.fragment.bonus.reward.BonusImageReward;
import com.melritor.ui.fragment.bonus.reward.BonusInvalidReward;
import com.melritor.ui.fragment.bonus.reward.BonusToolsReward;
import com.melritor.ui.fragment.bonus.reward.ClaimedReward;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.no.color.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deep links: a VIEW link into the closed app goes Splash → Main, which claims the link's code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class SchemeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent link(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("nopix://open?" + query));
        view.setPackage(app.getPackageName());
        return view;
    }

    /**
     * Follows the link from SchemeActivity (the manifest's VIEW entry) to MainActivity, built the given seconds
     * after the splash asks for it (the home data, which a bonus link is looked up in, loaded by then).
     */
    private MainActivity follow(Intent view, int secondsForTheHomeData) throws Exception {
        SchemeActivity scheme = HomeWalk.open(new Intent(view).setClass(app, SchemeActivity.class));
        assertTrue(scheme.isFinishing());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        HomeWalk.open(splash);
        // a first start: past the guide
        Intent main = GuideWalk.skip(HomeWalk.nextStarted());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        HomeWalk.settle(secondsForTheHomeData);
        MainActivity activity = HomeWalk.open(main);
        HomeWalk.settle(5);
        return activity;
    }

    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void aLinkWithACodeReachesItsClaim() throws Exception {
        // a code for reward type 1, made as the app reads codes (Hashids over its CDKEY salt, which the host's
        // stand-in for the key library answers)
        String code = new org.hashids.Hashids(com.melritor.utils.VerifyUtil.getCDKEYSalt(), 8, "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789").encode(1);
        follow(link("CDKEY=" + code), 0);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotNull(reward);
        assertTrue(reward.isShowing());
    }

    @Test
    public void aLinkWithAServedBonusGrantsItOnceAndLandsOnTheHomesBonusPage() throws Exception {
        // bonus 101 of the CDN's bonus list (bonus_cn/detail_v3): two pictures
        MainActivity main = follow(link("id=101"), 10);
        assertTrue(bonusSheet(main).rewardDialog instanceof BonusImageReward);
        assertEquals(Collections.singletonList(101), DataBaseManager.getInstance().getBonusIds());
        // the sheet's Collect, a word under its extra-tools button, closes it
        DialogBonusRewardCommonLayoutBinding sheet = ((BonusImageReward) bonusSheet(main).rewardDialog).binding;
        assertTrue(sheet.collectContainer.getHeight() > 0);
        assertEquals(main.getString(R.string.collect), sheet.dialogCollect.getText().toString());
        sheet.dialogCollect.performClick();
        HomeWalk.settle(1);
        assertNull(bonusSheet(main));
        assertTrue(new File(DownloadPaths.cachePath("bonus_cn/rose.png")).exists());
        // the home is on its bonus page, which lists the bonus after its card, shown by its first picture
        ViewPager pager = ((HomeFragment) main.fragments.get(0)).binding.viewPager;
        BonusFragment page = (BonusFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        int row = page.adapter.getData().indexOf("101");
        assertTrue(row > 0);
        ImageView artwork = page.binding.bonusView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_artwork);
        // the picture is decoded off the main thread, which a loaded machine slows
        for (int s = 0; s < 20 && artwork.getDrawable() == null; s++) HomeWalk.settle(1);
        assertNotNull(artwork.getDrawable());

        // the same link again, into the running app: claimed already, nothing granted twice
        intoTheRunningApp(main, link("id=101"));
        assertTrue(bonusSheet(main).rewardDialog instanceof ClaimedReward);
        assertEquals(Collections.singletonList(101), DataBaseManager.getInstance().getBonusIds());
        // it says so, and its confirm, a word with room, closes it
        DialogLoginTransferNewUserBindDataLayoutBinding claimed = DialogLoginTransferNewUserBindDataLayoutBinding.bind(bonusSheet(main).rewardDialog.mMaterialDialog.getCustomView());
        assertEquals(main.getString(R.string.bonus_repeat), claimed.newUserBindDataText.getText().toString());
        assertEquals(main.getString(R.string.ok), claimed.newUserBindDataConfirm.getText().toString());
        assertTrue(claimed.newUserBindDataConfirm.getWidth() > 0 && claimed.newUserBindDataConfirm.getHeight() > 0);
        claimed.newUserBindDataConfirm.performClick();
        HomeWalk.settle(1);
        assertNull(bonusSheet(main));
        // an id that the list doesn't hold
        intoTheRunningApp(main, link("id=999"));
        assertTrue(bonusSheet(main).rewardDialog instanceof BonusInvalidReward);
    }

    @Test
    public void aToolBonusIsGrantedOnceThoughItsSheetIsBuiltAgain() throws Exception {
        HomeWalk.splash();
        Intent next = GuideWalk.skip(HomeWalk.nextStarted());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        HomeWalk.settle(5);
        long bombs = DataBaseManager.getInstance().getTools().getBomb();
        BonusBean bonus = new BonusBean();
        bonus.id = "102";
        bonus.reward = new RewardBean();
        bonus.reward.bomb = "3";
        screen.get().showBonusReward(bonus);
        HomeWalk.settle(1);
        assertTrue(bonusSheet(screen.get()).rewardDialog instanceof BonusToolsReward);
        assertEquals(bombs + 3, (long) DataBaseManager.getInstance().getTools().getBomb());
        // the screen built again from its saved state (a turn, a restored process): the sheet is built again from
        // its arguments, and grants nothing more
        Bundle saved = new Bundle();
        screen.saveInstanceState(saved);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup(saved).get();
        HomeWalk.settle(1);
        assertTrue(bonusSheet(again).rewardDialog instanceof BonusToolsReward);
        assertEquals(bombs + 3, (long) DataBaseManager.getInstance().getTools().getBomb());
    }

    /** The link opened while Main runs: its screen finishes and Main comes to the front again. */
    private void intoTheRunningApp(MainActivity main, Intent view) throws Exception {
        HomeWalk.open(new Intent(view).setClass(app, SchemeActivity.class));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        HomeWalk.settle(1);
    }

    /** The bonus sheet shown last. */
    private static BonusRewardFragment bonusSheet(MainActivity main) {
        return (BonusRewardFragment) main.getSupportFragmentManager().findFragmentByTag("bonusReward");
    }

    @Test
    public void theLinksQueryNamesTheBonusTheLimitCodeAndTheGemCode() throws Exception {
        Intent view = link("id=b7&CDKEY=K1&CDKEY_1=G1");
        SchemeActivity scheme = HomeWalk.open(new Intent(view).setClass(app, SchemeActivity.class));
        assertEquals("b7", scheme.bonusParams.get("bonusId"));
        assertEquals("K1", scheme.bonusParams.get("limitBonusCode"));
        assertEquals("G1", scheme.bonusParams.get("gemBonusCode"));
    }

    @Test
    public void aLaunchWithNoActionIsAPushEntry() throws Exception {
        SchemeActivity scheme = HomeWalk.open(new Intent(app, SchemeActivity.class));
        assertTrue(SchemeActivity.pushLaunched);
        assertTrue(scheme.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkIntoTheRunningAppLeavesMainOnTop() throws Exception {
        HomeWalk.toMain();
        SchemeActivity scheme = HomeWalk.open(new Intent(link("CDKEY=K2")).setClass(app, SchemeActivity.class));
        assertNull(shadowOf(app).getNextStartedActivity());
        // the screens above Main are finished (the link's own screen among them); nothing starts again
        assertTrue(scheme.isFinishing());
    }
}
