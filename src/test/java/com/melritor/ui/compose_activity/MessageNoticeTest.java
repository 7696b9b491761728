package com.melritor.ui.compose_activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.gardebex.free_diy.view.StringResources;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.NotificationData;
import com.melritor.dao.table.PostBean;
import com.melritor.dao.table.UserFollowIdBean;
import com.melritor.mvp.kt_model.NewPostModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.tools.CommunityUserApi;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.MessageNoticeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed out, the Create tab's bell asks for a sign-in. A user's post is liked and the user followed by another: the
 * user's inbox, opened by the bell, shows a like and a follow; a system message tapped there is the one the
 * content-violation alert shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class MessageNoticeTest {
    @Test
    public void theBellOpensTheInboxWithALikeAndAFollow() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        // the author publishes a post (the post screen's model)
        UserProfile author = CommunityFromStart.signIn("author");
        NewPostModel posting = new NewPostModel();
        posting.retrofitManager = CommunityFromStart.api();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                posting.publishPost(Collections.singletonList("sun"), "community/sun.png", 0, 0, c));
        // signed out (the saved profile, then the one held, gone), the Create tab's bell asks for a sign-in
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().remove("apple_user_profile").commit();
        BaseLoginPresenter.cachedProfile = null;
        CreateViewModel create = CommunityFromStart.createTab(main);
        assertEquals(GlobalLoginActivity.class.getName(), tapTheBell(main).getComponent().getClassName());

        // another user finds it at the feed's top, likes it and follows its author
        CommunityFromStart.signIn("fan");
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        PostBean post = detail.getViewModel().getPostBean();
        assertEquals(author.getUserServerId(), String.valueOf(post.getCreatorId()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                detail.getViewModel().getLikeOrUnLike().likePostOrUnlikePost(1, post, "detail", c));
        detail.getViewModel().followOrUnfollowUser(1, author.getUserServerId(), "detail");
        CommunityFromStart.until(() -> detail.getViewModel().getMUserFollowingIdMap().containsKey(author.getUserServerId()));

        // the author's inbox, which has also stored a system message (a post taken down), opens from the Create
        // tab's bell, whose red dot (the notice count that the five-minute sync brings) it clears
        CommunityFromStart.signIn(author);
        NotificationData removed = stored();
        DataBaseManager.getInstance().addNotificationDataAll(new ArrayList<>(List.of(removed)));
        shadowOf(app).checkActivities(true); // the screen is one the manifest declares
        create.getForYouPage().setIntValue(2);
        Intent intent = tapTheBell(main);
        assertEquals(MessageNoticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, create.getForYouPage().getIntValue());
        MessageNoticeActivity screen = Robolectric.buildActivity(MessageNoticeActivity.class, intent).setup().get();
        MessageNoticeViewModel inbox = screen.getViewModel();
        CommunityFromStart.until(() -> inbox.getUserMsgState().getValue().size() >= 2);
        List<Integer> types = new ArrayList<>();
        for (NotificationData m : inbox.getUserMsgState().getValue()) types.add(m.getNotifyType());
        Collections.sort(types);
        assertEquals(List.of(1, 2), types);

        // the system messages: the taken-down post's "Check" opens the alert about that message
        View window = screen.getWindow().getDecorView();
        CommunityFromStart.until(() -> ComposeClicks.shows(window, screen.getString(StringResources.system_messages)));
        assertTrue(ComposeClicks.click(window, screen.getString(StringResources.system_messages)));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, screen.getString(StringResources.Check)));
        assertTrue(ComposeClicks.click(window, screen.getString(StringResources.Check)));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, screen.getString(StringResources.content_violation_alert)));
        assertEquals(removed.getNotifyIdWithType(), inbox.getChooseMessageData().getNotifyIdWithType());
    }

    /**
     * A follow message's Follow follows its sender back; tapped again, it opens the unfollow sheet, which a back press
     * closes and whose Unfollow unfollows.
     */
    @Test
    public void theFollowOnAFollowMessageFollowsBackAndItsSheetUnfollows() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        UserProfile author = CommunityFromStart.publish("author", "sun");
        String fan = CommunityFromStart.signIn("fan").getUserServerId();
        CommunityPicDetailActivity detail = CommunityPicDetailTest.open(main);
        detail.getViewModel().followOrUnfollowUser(1, author.getUserServerId(), "detail");
        CommunityFromStart.until(() -> detail.getViewModel().getMUserFollowingIdMap().containsKey(author.getUserServerId()));

        CommunityFromStart.signIn(author);
        MessageNoticeActivity screen = Robolectric.buildActivity(MessageNoticeActivity.class, tapTheBell(main)).setup().get();
        View window = screen.getWindow().getDecorView();
        String follow = screen.getString(StringResources.follow), unfollow = screen.getString(StringResources.search_unfollow);
        String following = screen.getString(StringResources.studio_following);
        CommunityFromStart.until(() -> ComposeClicks.shows(window, follow));
        assertTrue(ComposeClicks.click(window, follow));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, following));
        assertTrue(follows(author, fan));

        assertTrue(ComposeClicks.click(window, following));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, unfollow));
        screen.getOnBackPressedDispatcher().onBackPressed();
        CommunityFromStart.until(() -> !ComposeClicks.shows(window, unfollow));
        assertTrue(ComposeClicks.click(window, following));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, unfollow));
        assertTrue(ComposeClicks.click(window, unfollow));
        CommunityFromStart.until(() -> ComposeClicks.shows(window, follow) && !ComposeClicks.shows(window, unfollow));
        assertFalse(follows(author, fan));
    }

    /** Whether the API holds that the user follows the other, as the app's start-up follow sync reads it. */
    private static boolean follows(UserProfile user, String other) throws InterruptedException {
        CommunityUserApi api = new CommunityUserApi();
        api.retrofitManager = CommunityFromStart.api();
        List<?> ids = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getFollowingUserId(user, null, c));
        for (Object id : ids) if (String.valueOf(((UserFollowIdBean) id).getUserId()).equals(other)) return true;
        return false;
    }

    /** A tap on the Create tab's bell (the topmost element shown that shows no text) and the screen it starts. */
    private static Intent tapTheBell(MainActivity main) {
        SemanticsNode bell = null;
        for (SemanticsNode n : ComposeClicks.nodes(main.getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).isEmpty()
                    && n.getBoundsInRoot().getWidth() > 0 && (bell == null || n.getBoundsInRoot().getTop() < bell.getBoundsInRoot().getTop())) bell = n;
        }
        bell.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A system message (channel 0) the inbox stored: a post taken down (type 1), created now. */
    private static NotificationData stored() {
        NotificationData m = new NotificationData();
        m.setNotificationType(0);
        m.setNotifyType(1);
        m.setNotifyId(7001);
        m.setReasonCode(0);
        m.setCreatedTime(LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        m.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
        m.setNotifyIdWithType("0-7001-" + m.getDataBaseName());
        return m;
    }
}
