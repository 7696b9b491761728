package com.melritor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.ExploreTest;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Explore tab's monthly challenge entry, once 15 pictures are finished: its section's head, whose tap opens the
 * month list, and a month's challenge showing its pictures, where a free
 * picture opens to colour and a locked one asks for its coins: bought with enough, it opens to colour; with too few,
 * the toast says so and it stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class ChallengeDetailTest {

    /** Selects a tab of MainActivity and hands back its fragment. */
    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) throws Exception {
        ((ViewPager) main.findViewById(com.no.color.cn.R.id.content_page)).setCurrentItem(index);
        HomeWalk.settle(3);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The Explore tab once 15 pictures are finished (the colouring screen's finish counts each on the artist badge). */
    private static ExploreFragment explore() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        for (int i = 0; i < 15; i++) {
            HiddenPictureTest.all(main).achieveTracker.colorFinishProcess("food", 1);
        }
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        CommunityFromStart.draw();
        return explore;
    }

    /** A finger on the Explore tab's challenge head: the month list. */
    private static ChallengeMonthListActivity months(ExploreFragment explore) throws Exception {
        Finger.tap(ExploreTest.section(explore, 7).findViewById(R.id.explore_head));
        ChallengeMonthListActivity months = HomeWalk.open(HomeWalk.nextStarted());
        HomeWalk.settle(2);
        return months;
    }

    /** The Explore tab's challenge head, its month list and the CDN's month (December 2026), opened. */
    private static ChallengeDetailActivity month() throws Exception {
        ChallengeMonthListActivity months = months(explore());

        // the CDN's month (December 2026) is a row; its click opens the month's challenge
        int row = -1;
        for (int i = 0; i < months.mAdapter.getData().size(); i++) {
            if (months.mAdapter.getData().get(i) instanceof ChallengeMonthEntity) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        months.mAdapter.getOnItemClickListener().onItemClick(months.mAdapter, new View(months), row);
        Intent intent = HomeWalk.nextStarted();
        assertEquals(ChallengeDetailActivity.class.getName(), intent.getComponent().getClassName());
        ChallengeDetailActivity detail = HomeWalk.open(intent);
        HomeWalk.settle(5);
        return detail;
    }

    /** The month's level's pictures. */
    private static RecyclerView slices(ChallengeDetailActivity detail) {
        return detail.binding.monthDetailRecycle.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.challenge_detail_slice_recycleView);
    }

    /** The locked picture tapped: its coin dialog asks for its 30 coins, and its price button is pressed. */
    private static void buy(RecyclerView slices) throws Exception {
        ExploreTest.cell(slices, 3).performClick();
        HomeWalk.settle(1);
        MaterialDialog coins = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(coins.isShowing());
        assertTrue(ComposeClicks.click(coins.getCustomView(), "30"));
        HomeWalk.settle(1);
    }

    @Test
    public void onceFifteenPicturesAreFinishedTheChallengeHeadShowsAndOpensTheMonthList() throws Exception {
        ExploreFragment explore = explore();
        View head = ExploreTest.section(explore, 7).findViewById(R.id.explore_head);
        // a head like the other sections': its title and More
        assertTrue(head.isShown() && head.getHeight() > 0);
        assertEquals(explore.getString(R.string.challenge_title), ((TextView) head.findViewById(R.id.explore_head_title)).getText().toString());
        TextView more = head.findViewById(R.id.exploreArrowRight);
        assertTrue(more.isShown());
        assertEquals(explore.getString(R.string.more), more.getText().toString());

        ChallengeMonthListActivity months = months(explore);
        assertTrue(months.mAdapter.getData().stream().anyMatch(row -> row instanceof ChallengeMonthEntity));
    }

    @Test
    public void aMonthOfTheChallengeListShowsItsPictures() throws Exception {
        ChallengeDetailActivity detail = month();
        // one level, its four pictures
        assertEquals(1, detail.adapter.getData().size());
        MultiMonthlyChallenge level = (MultiMonthlyChallenge) detail.adapter.getData().get(0);
        List<String> pictures = level.getiChallengeColorFun().getImageData();
        assertEquals(4, pictures.size());
        String base = DownloadPaths.baseDir + "/";
        assertEquals(Arrays.asList(base + "animals/cat.png", base + "flowers/sun.png"), pictures.subList(0, 2));

        // a free picture opens to colour
        Intent colour = ExploreTest.colour(ExploreTest.cell(slices(detail), 0));
        assertEquals(pictures.get(0), colour.getStringExtra("mOriginalPath"));
    }

    @Test
    public void aLockedPictureIsBoughtWithCoinsAndRefusedWithout() throws Exception {
        ChallengeDetailActivity detail = month();
        RecyclerView slices = slices(detail);
        MultiMonthlyChallenge level = (MultiMonthlyChallenge) detail.adapter.getData().get(0);
        String locked = level.getiChallengeColorFun().getImageData().get(3);
        DataBaseManager db = DataBaseManager.getInstance();

        // 29 coins: the toast says they are too few, none is spent and the picture stays locked
        db.buyPackageImg(29 - db.getCoinTotal());
        buy(slices);
        assertEquals(detail.getString(R.string.gold_insufficient_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(29, db.getCoinTotal());
        assertEquals(View.VISIBLE, ExploreTest.cell(slices, 3).findViewById(R.id.coin_container).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 100 coins: 30 are spent, the lock goes and the picture opens to colour
        db.buyPackageImg(71);
        buy(slices);
        assertEquals(70, db.getCoinTotal());
        assertEquals(View.GONE, ExploreTest.cell(slices, 3).findViewById(R.id.coin_container).getVisibility());
        Intent colour = HomeWalk.nextStarted();
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        assertEquals(locked, colour.getStringExtra("mOriginalPath"));
    }
}
