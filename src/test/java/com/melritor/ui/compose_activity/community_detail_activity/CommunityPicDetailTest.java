package com.melritor.ui.compose_activity.community_detail_activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.melritor.dao.table.PostBean;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.PostLikeOrUnLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post of the feed opens (as a click on it does); a tap on its heart likes it, a second unlikes it: the shared count moves each time. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CommunityPicDetailTest {
    public static CommunityPicDetailActivity open(MainActivity main) throws Exception {
        return open(main, 0);
    }

    /** The feed's post with this id (0: its first post) opens. */
    public static CommunityPicDetailActivity open(MainActivity main, long postId) throws Exception {
        CreateViewModel feed = CommunityFromStart.createTab(main);
        CommunityFromStart.until(() -> find(feed, postId) != null);
        PostBean post = find(feed, postId);
        CommunityPicDetailActivityKtKt.goToDetailActivity(post);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        CommunityPicDetailActivity detail = Robolectric.buildActivity(CommunityPicDetailActivity.class, intent).setup().get();
        CommunityFromStart.idle(200);
        assertEquals(post.getPostId(), detail.getViewModel().getPostBean().getPostId());
        return detail;
    }

    private static PostBean find(CreateViewModel feed, long postId) {
        for (PostBean p : feed.getForYouData().getItems()) if (postId == 0 || p.getPostId() == postId) return p;
        return null;
    }

    @Test
    public void aPostOpensAndATapOnItsHeartLikesIt() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.publish("ada", "cat");
        CommunityFromStart.signIn("liker");
        CommunityPicDetailActivity detail = open(main);
        CommunityDetailViewModel model = detail.getViewModel();
        View screen = detail.getWindow().getDecorView();
        long before = model.getLikeOrUnLike().favoritesCountState(model.getPostBean()).getValue();
        // the heart beside the count: it plays its animation, then likes
        assertTrue(ComposeClicks.clickBefore(screen, PostLikeOrUnLike.CountFormatter.INSTANCE.format(before)));
        CommunityFromStart.until(() -> model.getLikeOrUnLike().likeState(model.getPostBean().getPostId()).getValue());
        assertEquals(before + 1, (long) model.getLikeOrUnLike().favoritesCountState(model.getPostBean()).getValue());
        // a second tap unlikes: the count goes back
        CommunityFromStart.idle(100);
        assertTrue(ComposeClicks.clickBefore(screen, PostLikeOrUnLike.CountFormatter.INSTANCE.format(before + 1)));
        CommunityFromStart.until(() -> !model.getLikeOrUnLike().likeState(model.getPostBean().getPostId()).getValue());
        assertEquals(before, (long) model.getLikeOrUnLike().favoritesCountState(model.getPostBean()).getValue());
    }
}
