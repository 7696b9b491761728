/*
 * Two Robolectric tests of blocking a community author. In each, a post is published, a second
 * account signs in, opens that post's detail and its author's page, and blocks through the page's
 * view model. The first test finds the blocked user in the inbox's blocked list by walking Compose
 * semantics through ComposeClicks, unblocks them from the page the row opens, and waits for the
 * empty-list text. The second blocks twice, then checks that unblocking leaves no entry behind.
 * Each change is awaited with CommunityFromStart.until before anything is read from it.
 */
package com.melritor.ui.compose_activity;

import android.app.Application;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.gardebex.free_diy.view.StringResources;
import com.melritor.dao.table.BlackUserBean;
import com.melritor.model.BlackUserModel;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.UserInfoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user blocked on their page shows in the inbox's blocked list ("more", then the blocked users); unblocked, they leave it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class BlockedListTest {
    @Test
    public void theBlockedListShowsABlockedUserUntilUnblocked() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        // The nanoTime suffix makes the name unique, so the later shows(window, name) checks
        // cannot match some other row's text.
        String name = "Ben " + System.nanoTime();
        CommunityFromStart.name(CommunityFromStart.publish("ben", "dog"), name);
        // Signing in under another account after publishing makes the blocker someone other than
        // the post's creator.
        CommunityFromStart.signIn("blocker");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        // The post's creator id selects whose page opens, so the blocked user is the author of the
        // published post.
        UserInfoViewModel ben = UserInfoTest.openAuthor(detail, String.valueOf(detail.getViewModel().getPostBean().getCreatorId()));
        ben.blackOrUnblackUser(true);
        // The block ends up in the model's map, keyed by user id, so the entry is read only after
        // that key appears.
        CommunityFromStart.until(() -> ben.getMBlackUserModel().getBlackUserMap().containsKey(ben.getUserInfo().getUserId()));
        // the entry keeps the user's name and avatar in their own places
        BlackUserBean entry = ben.getMBlackUserModel().getBlackUserMap().get(ben.getUserInfo().getUserId());
        assertEquals(name, entry.getUserName());
        assertEquals(ben.getUserAvatar(), entry.getAvatar());

        // the inbox, its title bar's trailing target ("more"), then the blocked-users entry
        MessageNoticeActivity.startActivity(detail);
        Application app = RuntimeEnvironment.getApplication();
        MessageNoticeActivity inbox = Robolectric.buildActivity(MessageNoticeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View window = inbox.getWindow().getDecorView();
        // The Compose tree is given time to lay out before bounds are compared.
        CommunityFromStart.idle(200);
        // The chosen node is the clickable node with no text and the largest left bound, that is,
        // the rightmost icon.
        SemanticsNode more = null;
        for (SemanticsNode n : ComposeClicks.nodes(window)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).isEmpty()
                    && (more == null || n.getBoundsInRoot().getLeft() > more.getBoundsInRoot().getLeft())) more = n;
        }
        // The semantics onClick action is invoked directly, because no touch input is sent.
        more.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The menu entry is awaited before it is clicked, because it only appears after "more"
        // opens the menu.
        CommunityFromStart.until(() -> ComposeClicks.shows(window, inbox.getString(StringResources.studio_user_block)));
        assertTrue(ComposeClicks.click(window, inbox.getString(StringResources.studio_user_block)));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, name));

        // the row opens the user's page, where they are unblocked: they leave the list
        assertTrue(ComposeClicks.click(window, name));
        // The row's click starts UserInfoActivity, and building it from the recorded intent gives
        // the page that row opened.
        UserInfoViewModel again = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().getViewModel();
        again.blackOrUnblackUser(false);
        // The empty-list text shows that the inbox's list followed an unblock made in a different
        // screen's view model.
        CommunityFromStart.until(() -> ComposeClicks.shows(window, inbox.getString(StringResources.studio_user_block_list_none)));
        assertFalse(ComposeClicks.shows(window, name));
    }

    @Test
    public void aUserBlockedTwiceLeavesTheListWhenUnblocked() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.name(CommunityFromStart.publish("ben", "dog"), "Ben " + System.nanoTime());
        CommunityFromStart.signIn("blocker");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        UserInfoViewModel ben = UserInfoTest.openAuthor(detail, String.valueOf(detail.getViewModel().getPostBean().getCreatorId()));
        BlackUserModel blocked = ben.getMBlackUserModel();
        String id = ben.getUserInfo().getUserId();
        ben.blackOrUnblackUser(true);
        // Waiting until the list holds the map's entry shows that both structures agree before the
        // second block.
        CommunityFromStart.until(() -> blocked.getBlackUserList().contains(blocked.getBlackUserMap().get(id)));
        // block tapped again: the user stays listed once
        BlackUserBean first = blocked.getBlackUserMap().get(id);
        ben.blackOrUnblackUser(true);
        // The reference inequality requires the second block to store a new entry object, and the
        // list to hold that new entry.
        CommunityFromStart.until(() -> blocked.getBlackUserMap().get(id) != first
                && blocked.getBlackUserList().contains(blocked.getBlackUserMap().get(id)));
        ben.blackOrUnblackUser(false);
        CommunityFromStart.until(() -> !blocked.getBlackUserMap().containsKey(id));
        // Scanning the whole list, not only the map, checks that no stale copy from either block
        // remains.
        for (BlackUserBean entry : blocked.getBlackUserList()) {
            assertNotEquals(id, entry.getBlackUserId());
        }
    }
}
