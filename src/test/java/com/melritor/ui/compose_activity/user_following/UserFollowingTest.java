/*
 * These tests follow a post's author and like the post, working from the detail screen that
 * CommunityPicDetailTest.open reaches through the feed. The user's own following list is opened
 * through its auto bundle and checked, first after a follow and then after an unfollow. A second
 * test restarts the app with Restart.start, reopens the same post by its id, and expects both the
 * follow and the like to come back.
 */
package com.melritor.ui.compose_activity.user_following;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.Restart;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.UserFollowingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's author is followed from the post (its follow button); the user's following list shows them; unfollowed, they leave it. A follow and a like stay after a new start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class UserFollowingTest {
    @Test
    public void theFollowedAuthorIsInTheFollowingList() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.publish("ada", "cat");
        UserProfile me = CommunityFromStart.signIn("follower");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        CommunityDetailViewModel model = detail.getViewModel();
        // The creator id is turned into a String because both the model's following map and the
        // list's items are compared by string id.
        String author = String.valueOf(model.getPostBean().getCreatorId());
        model.followOrUnfollowUser(1, author, "detail");
        // Waiting until the map holds the author means the follow has gone through before the list
        // is opened.
        CommunityFromStart.until(() -> model.getMUserFollowingIdMap().containsKey(author));

        UserFollowingViewModel following = openOwnFollowing(detail, me);
        // The list loads its page asynchronously, so it must hold an item before index 0 is read.
        CommunityFromStart.until(() -> !following.getFollowingPaging().getItems().isEmpty());
        assertEquals(author, following.getFollowingPaging().getItems().get(0).getUserId());

        // unfollowed: the list that opens next is empty
        model.followOrUnfollowUser(2, author, "detail");
        CommunityFromStart.until(() -> !model.getMUserFollowingIdMap().containsKey(author));
        UserFollowingViewModel after = openOwnFollowing(detail, me);
        // Waiting on noDataState, not on an empty item list: the items are also empty before the
        // page has loaded, so only this state shows the list loaded and found nobody.
        CommunityFromStart.until(() -> after.getFollowingPaging().getNoDataState().getValue());
        assertEquals(0, after.getFollowingPaging().getItems().size());
    }

    @Test
    public void aFollowAndALikeStayAfterANewStart() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.publish("ada", "cat");
        CommunityFromStart.signIn("fan");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        CommunityDetailViewModel model = detail.getViewModel();
        // The post's id is kept so that after the restart open looks up this same post and not
        // just the feed's first one.
        long post = model.getPostBean().getPostId();
        View screen = detail.getWindow().getDecorView();
        assertTrue(ComposeClicks.click(screen, "Follow"));
        // The heart has no text of its own, so the click lands on the element just before the
        // formatted like count.
        assertTrue(ComposeClicks.clickBefore(screen, PostLikeOrUnLike.CountFormatter.INSTANCE.format(model.getLikeOrUnLike().favoritesCountState(model.getPostBean()).getValue())));
        // Both changes are awaited together: the button's text turning to Following and the like
        // state becoming true.
        CommunityFromStart.until(() -> ComposeClicks.shows(screen, "Following") && model.getLikeOrUnLike().likeState(post).getValue());

        // a new start: the app's start-up load brings both back from the server
        Restart.start();
        // A fresh main screen is built after the restart, and its feed has to load the post again
        // before the detail can open.
        CommunityPicDetailActivity again = CommunityPicDetailTest.open(CommunityFromStart.main().get(), post);
        View after = again.getWindow().getDecorView();
        CommunityFromStart.until(() -> ComposeClicks.shows(after, "Following"));
        // The like state is read as soon as Following shows, with no separate wait for it.
        assertTrue(again.getViewModel().getLikeOrUnLike().likeState(post).getValue());
    }

    /** The user's own following list, as the studio's following count opens it (ShowFollowingClick). */
    private static UserFollowingViewModel openOwnFollowing(CommunityPicDetailActivity from, UserProfile me) throws Exception {
        UserFollowingActivityAutoBundle bundle = new UserFollowingActivityAutoBundle();
        // The list is opened for the signed-in user's own server id, the user who did the
        // following.
        bundle.userId = me.getUserServerId();
        bundle.index = 0;
        bundle.startActivity(from);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records the started intent, so the activity is built from it by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        UserFollowingActivity list = Robolectric.buildActivity(UserFollowingActivity.class, intent).setup().get();
        CommunityFromStart.idle(200);
        return list.getViewModel();
    }
}
