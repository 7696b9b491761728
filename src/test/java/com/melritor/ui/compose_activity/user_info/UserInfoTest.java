/*
 * Opens an author's page the way a post's detail screen does, then checks what it shows. open
 * gives the page's auto-bundle the author's id, starts it from the detail activity, takes the
 * intent that start recorded on the shadow application and sets up UserInfoActivity from it.
 * openAuthor passes only the page's view model on to other tests. Loads finish on other threads
 * and on the main looper's clock, so each check waits through CommunityFromStart.until.
 */
package com.melritor.ui.compose_activity.user_info;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsNode;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.table.PostBean;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.UserInfoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A post's author opens (as the post's header does): their page shows their name and lists their posts; blocked there,
 * they leave the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class UserInfoTest {
    public static UserInfoViewModel openAuthor(CommunityPicDetailActivity detail, String author) {
        return open(detail, author).getViewModel();
    }

    private static UserInfoActivity open(CommunityPicDetailActivity detail, String author) {
        UserInfoActivityAutoBundle bundle = new UserInfoActivityAutoBundle();
        bundle.userId = author;
        bundle.startActivity(detail);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not launch a started activity itself: the recorded intent is taken and
        // the page is built from it here, with setup running it through create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    @Test
    public void aUserPageShowsTheirPosts() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        // The inner call signs in a new user who publishes a cat post. The outer call publishes a
        // flower post as that same user, so one author has two posts.
        UserProfile ada = CommunityFromStart.publish(CommunityFromStart.publish("ada", "cat"), "flower");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        // named once the Create tab has registered the signed-in user (with the device's name, none here)
        CommunityFromStart.name(ada, "Ada Lovelace");
        // The server id is a string, while posts carry a numeric creator id, so the checks below
        // compare the two through String.valueOf.
        String author = ada.getUserServerId();
        UserInfoActivity page = open(detail, author);
        UserInfoViewModel user = page.getViewModel();
        // Waits for both posts to load before it looks for the drawn name.
        CommunityFromStart.until(() -> user.getUserPostList().getItems().size() == 2);
        // the name, with room to be drawn in (a text of no width shows nothing)
        CommunityFromStart.until(() -> {
            for (SemanticsNode n : ComposeClicks.nodes(page.getWindow().getDecorView())) {
                // Only a node whose texts are exactly the name counts, with nothing else beside
                // it.
                if (ComposeClicks.texts(n).equals(List.of("Ada Lovelace")) && n.getBoundsInRoot().getWidth() > 0) return true;
            }
            return false;
        });
        // the grid reaches its end: each post stays listed once
        CommunityFromStart.idle(500);
        List<PostBean> posts = user.getUserPostList().getItems();
        assertEquals(2, posts.size());
        // Two different ids show that the list holds two posts, not one post added twice.
        assertNotEquals(posts.get(0).getPostId(), posts.get(1).getPostId());
        for (PostBean p : posts) assertEquals(author, String.valueOf(p.getCreatorId()));
    }

    @Test
    public void aBlockedUsersPostsLeaveTheFeed() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.publish("ada", "cat");
        CommunityFromStart.publish("ben", "dog");
        CommunityFromStart.signIn("blocker");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        // This is the creator of the post the detail screen opened. It is a long: it is compared
        // with == in the feed check and turned into a string for the page's id.
        long author = detail.getViewModel().getPostBean().getCreatorId();
        UserInfoViewModel user = openAuthor(detail, String.valueOf(author));
        CommunityFromStart.until(() -> !user.getUserPostList().getItems().isEmpty());
        user.blackOrUnblackUser(true);
        CreateViewModel feed = CommunityFromStart.createTab(main);
        CommunityFromStart.until(() -> {
            for (PostBean p : feed.getForYouData().getItems()) if (p.getCreatorId() == author) return false;
            // Requiring a non-empty feed keeps the wait from passing on a list that has not loaded
            // yet, where no post by the author would hold trivially.
            return !feed.getForYouData().getItems().isEmpty();
        });
        assertFalse(feed.getForYouData().getItems().isEmpty());
    }
}
