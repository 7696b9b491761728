package com.melritor.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.DailyTaskLoader;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityDailyBonusLayoutBinding;
import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily bonus's slot machine (DailyBonusActivity, opened from the home's quest entry; its "tiger"): the day's first play is the free one; a second
 * play the same day is no longer free (it asks for an ad, which never fills here), and the next day gives it back. Its wheel and its gashapon open
 * their dialogs; each game's tip shows its odds. An old user's seventh cumulative chest pays its coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the gashapon's Lottie plays once its drawable is visible, which this host sets in a dialog with native graphics only
public class DailyBonusTest {

    private static ActivityDailyBonusLayoutBinding openBonus() throws Exception {
        return openBonus(RewardsFromStart.main().get());
    }

    private static ActivityDailyBonusLayoutBinding openBonus(MainActivity main) throws Exception {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) ((HomeFragment) f).binding.clQuest.performClick(); // the home's quest entry
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DailyBonusActivity bonus = Robolectric.buildActivity(DailyBonusActivity.class, intent).setup().get();
        return (ActivityDailyBonusLayoutBinding) bonus.binding;
    }

    private static HomeTigerLuckyLayoutBinding openTiger() throws Exception {
        openBonus().tiger.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return HomeTigerLuckyLayoutBinding.bind(((MaterialDialog) dialog).getCustomView());
    }

    private static int tools() {
        UploadToolData tools = DataBaseManager.getInstance().getTools();
        return tools.getBomb() + tools.getBucket() + tools.getWand();
    }

    @Test
    public void theFreePlayIsClaimedOnceADay() throws Exception {
        HomeTigerLuckyLayoutBinding tiger = openTiger();
        Dialog tigerDialog = ShadowDialog.getLatestDialog();
        assertEquals(10, DailyBonusActivity.getTigerFreeCount());

        int tools = tools();
        tiger.tigerPlay.performClick();                      // the day's free play
        assertTrue(DailyBonusActivity.spinning);
        assertEquals(9, DailyBonusActivity.getTigerFreeCount());
        RewardsFromStart.idle(3000);
        assertFalse(DailyBonusActivity.spinning);
        Dialog reward = ShadowDialog.getLatestDialog();     // its reward shown
        assertNotSame(tigerDialog, reward);
        assertTrue(tools() > tools);                         // and its tools added
        Finger.tap(reward.findViewById(ViewIds.reward_close)); // its close closes it
        assertFalse(reward.isShowing());

        tiger.tigerPlay.performClick();                      // again the same day: no free spin
        assertFalse(DailyBonusActivity.spinning);
    }

    @Test
    public void theWheelShowsItsWheelAndItsCloseClosesIt() throws Exception {
        Finger.tap(openBonus().wheel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue("the wheel has room", dialog.findViewById(ViewIds.wheel_container).getHeight() > 0);
        Finger.tap(dialog.findViewById(ViewIds.tiger_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theGashaponsPlayShowsAndGrantsItsRewardAndItsCloseClosesIt() throws Exception {
        Finger.tap(openBonus().gashapon);
        Dialog dialog = ShadowDialog.getLatestDialog();   // the store's gashapon dialog (DailyBonusActivity.showGashaponDialog)
        DialogGashaponLayoutBinding g = DialogGashaponLayoutBinding.bind(((MaterialDialog) dialog).getCustomView());
        assertEquals("(5/5)", g.count.getText().toString());
        assertEquals("Play now", g.play.getText().toString());
        assertTrue(g.dailyGashapon.getHeight() > 0 && g.tip.getHeight() > 0);
        int tools = tools(), coins = DataBaseManager.getInstance().getCoinTotal();
        Finger.tap(g.play);                                 // the day's free play
        assertEquals(4, DailyBonusActivity.getGashaponFreeCount());
        RewardsFromStart.idle(1000);                        // the machine's animation, then the result's
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, reward);
        assertTrue(tools() > tools || DataBaseManager.getInstance().getCoinTotal() > coins);
        Finger.tap(reward.findViewById(ViewIds.reward_close));
        Finger.tap(g.tigerClose);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theWheelsTheGashaponsAndTheSlotsOddsShowTheirRowsAndTheirCloseClosesThem() throws Exception {
        ActivityDailyBonusLayoutBinding bonus = openBonus();
        for (View entry : new View[] {bonus.wheel, bonus.gashapon, bonus.tiger}) {
            Finger.tap(entry);
            Dialog game = ShadowDialog.getLatestDialog();
            Finger.tap(game.findViewById(ViewIds.tip));
            Dialog odds = ShadowDialog.getLatestDialog();  // its odds (WheelTipClickListener, GashaponTipClickListener, BonusClickListener)
            ViewGroup rows = (ViewGroup) odds.findViewById(ViewIds.close).getParent();
            View last = rows.getChildAt(rows.getChildCount() - 1);
            assertTrue(last instanceof TextView && ((TextView) last).getText().toString().contains("%") && last.getHeight() > 0);
            Finger.tap(odds.findViewById(ViewIds.close));
            assertFalse(odds.isShowing());
            Finger.tap(game.findViewById(ViewIds.tiger_close));
        }
    }

    @Test
    public void theOldUsersSeventhChestPaysItsCoins() throws Exception {
        MainActivity main = RewardsFromStart.main().get();
        UserTask user = main.bonusTaskHolder.mUserTask;
        user.currentTaskIndex = 6;                          // the new user's last day, and the next day comes:
        user.currentTime -= 24 * 3600 * 1000L;
        new DailyTaskLoader(main.bonusTaskHolder).reloadDailyTask();
        RewardsFromStart.idle(1000);
        assertEquals(1, user.isNewUser);                    // an old user now (TaskManager.isNeedRefresh)
        user.cumulativeDay = 7;                             // with a week of finished days
        DailyBonusActivity bonus = (DailyBonusActivity) openBonus(main).getRoot().getContext();
        RewardsFromStart.idle(200);
        assertEquals("x300", ((TextView) bonus.findViewById(ViewIds.daily_bonus_cumulative_7_count)).getText().toString());
        int coins = DataBaseManager.getInstance().getCoinTotal();
        Finger.tap(bonus.findViewById(ViewIds.lottie_task_day_title_7)); // the seventh day's chest
        assertTrue(ShadowDialog.getLatestDialog().isShowing());          // its reward dialog
        assertEquals(coins + 300, DataBaseManager.getInstance().getCoinTotal());
    }

    @Test
    public void aNewDayGivesTheFreePlayBack() throws Exception {
        openTiger().tigerPlay.performClick();
        assertEquals(9, DailyBonusActivity.getTigerFreeCount());
        AppPreferences.getInstance().storage.put("2000_01_01", "tiger_daily_date");
        assertEquals(10, DailyBonusActivity.getTigerFreeCount());
    }
}
