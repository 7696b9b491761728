package com.melritor.ui.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.free_diy.view.AchieveContainerClickListener;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.reward.IAchieveReward;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.AchieveRewardLayoutBinding;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.kt_activity.MainActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Achievements from the start: finished pictures move a badge's count (AchieveBadgeManager.colorFinishProcess, the
 * badge engine's entry for a finished picture), a threshold raises its level, and MainActivity's resume shows the
 * earned level's reward once, named by its level and task, to be collected once; the badge's page shows that task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class AchieveBadgeTest {

    /** The achievements screen, opened from the artworks tab's badge entry. */
    private static NewAchieveActivity achievements(MainActivity main) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AchieveContainerClickListener().onClick(main.getWindow().getDecorView());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NewAchieveActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NewAchieveActivity.class, intent).setup().get();
    }

    /** The achievements screen's badge manager, the app's one. */
    private static AchieveBadgeManager badgeManager(MainActivity main) throws Exception {
        NewAchieveActivity achieve = achievements(main);
        assertNotNull(achieve.achieveManager.badges); // the splash's migration filled them
        return achieve.achieveManager;
    }

    /** The badge tile (the achieve_container beside the title) whose title shows the text. */
    private static View tile(View view, String title) {
        if (view.getId() == R.id.achieve_badges_title && title.contentEquals(((TextView) view).getText())) {
            return ((View) view.getParent()).findViewById(R.id.achieve_container);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tile(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static IBadge badge(AchieveBadgeManager manager, String id) {
        for (IBadge badge : manager.badges) {
            if (badge.getBadgeId().equals(id)) return badge;
        }
        throw new AssertionError(id);
    }

    /** The reward dialogs shown so far (the achievements screen's own first-entry notice is another dialog). */
    private static List<Dialog> rewardDialogs() {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().getDecorView().findViewById(R.id.achieve_badge) != null) {
                found.add(dialog);
            }
        }
        return found;
    }

    @Test
    public void aFinishedPictureEarnsTheArtistBadgeWhoseRewardIsCollectedOnce() throws Exception {
        ActivityController<MainActivity> main = RewardsFromStart.main();
        AchieveBadgeManager manager = badgeManager(main.get());
        IBadge artist = badge(manager, "achieve_growth_artist");
        assertEquals(0, artist.getBadgeCount());

        manager.colorFinishProcess("animals", 1);
        assertEquals(1, artist.getBadgeCount());
        assertEquals(1, artist.getBadgeCurrentLevel());
        assertFalse(artist.getBadgeProcessor().hasClaimed());

        // back on the home screen: its resume shows the earned level's reward
        int bombs = (int) DataBaseManager.getInstance().getTools().getBomb();
        main.pause().resume();
        // the dialogs are queued on Rx's io and computation threads: the clock runs until the first shows
        for (int i = 0; i < 50 && rewardDialogs().isEmpty(); i++) RewardsFromStart.idle(200);
        assertEquals(1, rewardDialogs().size());
        Dialog dialog = rewardDialogs().get(0);
        AchieveRewardLayoutBinding reward = AchieveRewardLayoutBinding.bind(((MaterialDialog) dialog).getCustomView());
        // it names the level earned and its task
        assertEquals(main.get().getString(R.string.achieve_artist_name_1), reward.title.getText().toString());
        assertEquals(main.get().getString(R.string.achieve_artist_describe_1), reward.taskTitle.getText().toString());
        // its reward row shows each rewarded tool in a slot of its own: the tool's icon and its count
        List<IAchieveReward> tools = (List<IAchieveReward>) reward.rewardItemToolLayout.getRoot().getTag();
        ViewGroup row = reward.rewardItemToolLayout.getRoot();
        assertTrue(!tools.isEmpty() && row.getChildCount() >= tools.size());
        for (int i = 0; i < row.getChildCount(); i++) {
            ViewGroup slot = (ViewGroup) row.getChildAt(i);
            assertEquals(i < tools.size(), slot.getVisibility() == View.VISIBLE);
            if (i < tools.size()) {
                assertNotNull(((ImageView) slot.getChildAt(0)).getDrawable());
                assertEquals(String.valueOf(tools.get(i).count), ((TextView) slot.getChildAt(1)).getText().toString());
            }
        }
        reward.collectText.performClick();
        for (int i = 0; i < 50 && !artist.getBadgeProcessor().hasClaimed(); i++) RewardsFromStart.idle(200);
        assertEquals(bombs + 2, (int) DataBaseManager.getInstance().getTools().getBomb());
        assertTrue(artist.getBadgeProcessor().hasClaimed());

        // a later resume shows no reward again
        main.pause().resume();
        // the dialogs are queued on Rx's io and computation threads: the clock runs until the first shows
        for (int i = 0; i < 50 && rewardDialogs().isEmpty(); i++) RewardsFromStart.idle(200);
        assertEquals(1, rewardDialogs().size());

        // the achievements screen: the badge's page shows the level's task too
        NewAchieveActivity screen = achievements(main.get());
        RewardsFromStart.idle(200);
        View tile = tile(screen.getWindow().getDecorView(), artist.getBadgeName());
        assertNotNull("the artist badge's tile", tile);
        tile.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AchieveBadgeDetailActivity detail = Robolectric.buildActivity(AchieveBadgeDetailActivity.class, open).setup().get();
        RewardsFromStart.idle(200);
        assertEquals(main.get().getString(R.string.achieve_artist_describe_1), detail.binding.achieveDetailDesc.getText().toString());
    }

    @Test
    public void aChallengeClaimPostedWhileTheChallengeTabIsShownRedrawsItsList() throws Exception {
        NewAchieveActivity screen = achievements(RewardsFromStart.main().get());
        screen.binding.viewPager.setCurrentItem(1);
        RewardsFromStart.idle(200);
        AchieveChallengeFragment challenge = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AchieveChallengeFragment) challenge = (AchieveChallengeFragment) f;
        }
        assertNotNull(challenge);
        int[] redrawn = {0};
        challenge.challengeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });
        EventBusManager.getInstance().post("achieve_claimed_challenge");
        RewardsFromStart.idle(200);
        assertEquals(1, redrawn[0]);
    }

    @Test
    public void levelsRiseAtTheirThresholdsAndOnlyMatchingCategoriesCount() throws Exception {
        AchieveBadgeManager manager = badgeManager(RewardsFromStart.main().get());
        IBadge artist = badge(manager, "achieve_growth_artist");
        IBadge animals = badge(manager, "achieve_growth_animals");
        long before = artist.getBadgeCount();              // what earlier pictures left
        long animalsBefore = animals.getBadgeCount();
        for (long i = before; i < 19; i++) manager.colorFinishProcess("food", 1);
        assertEquals(19, artist.getBadgeCount());
        assertEquals(1, artist.getBadgeCurrentLevel());   // 1 .. 19
        manager.colorFinishProcess("food", 1);
        assertEquals(2, artist.getBadgeCurrentLevel());   // 20 reached
        assertEquals(2, artist.getBadgeProcessor().getLevelTimeClimMap().size());
        assertEquals(animalsBefore, animals.getBadgeCount()); // another category's pictures don't move it
        manager.colorFinishProcess("animals_12", 1);
        assertEquals(animalsBefore + 1, animals.getBadgeCount());
    }

    @Test
    public void theDaysFirstPictureCountsForTheAddictedBadgeInALocaleWithOtherDigits() throws Exception {
        AchieveBadgeManager manager = badgeManager(RewardsFromStart.main().get());
        IBadge addicted = badge(manager, "achieve_challenge_addicted");
        assertEquals(0, addicted.getBadgeCount());
        // a phone set to Arabic (Egypt), whose numbers are written in Arabic-Indic digits
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        // two pictures finished, as the manager hands each to the badge (the other badges, which this class's other
        // tests count from their start, left alone)
        try {
            addicted.getBadgeProcessor().colorFinishProcess("animals", 1);
            addicted.getBadgeProcessor().colorFinishProcess("food", 1);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(2, addicted.getBadgeCount());
    }
}
