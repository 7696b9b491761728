package com.melritor.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ZipAndNetworkHelper;
import com.google.gson.Gson;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityInvitedLayoutBinding;
import com.melritor.databinding.AdapterInvitedItemLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.MainActivity;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.repository.RepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invites against the API's stand-in: a signed-in user's invite screen shows their code; another user enters it
 * (BaseLoginPresenter.uerInvited, what the invite-code dialogs call) and the server's answer is kept as the
 * user's inviter; a wrong code is answered "not valid".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class InvitedTest {

    private static RepositoryManager api() {
        Application app = RuntimeEnvironment.getApplication();
        return ((BaseApplication) app).mAppDelegate.getAppComponent().provideRetrofitManager();
    }

    private static UserProfile user(String loginId) {
        UserProfile profile = new UserProfile();
        profile.setLoginUserId(loginId);
        profile.setType(1);
        return profile;
    }

    /** The answer, delivered on the main thread as the dialogs get it (the clock runs until it comes). */
    private static Boolean answer(String code) throws Exception {
        Boolean[] got = new Boolean[1];
        BaseLoginPresenter.uerInvited(api(), code, null).subscribe(valid -> got[0] = valid);
        for (int i = 0; got[0] == null && i < 100; i++) RewardsFromStart.idle(100);
        return got[0];
    }

    /** A user signed in on this device, as the login's recordUserLogin keeps it (cache and preference). */
    private static void signIn(UserProfile profile) {
        BaseLoginPresenter.cachedProfile = profile;
        SharedPrefs.putString(RuntimeEnvironment.getApplication(), "apple_user_profile", new Gson().toJson(profile));
    }

    @Test
    public void anInviteCodeIsSentAndTheAnswerKept() throws Exception {
        MainActivity main = RewardsFromStart.main().get();
        // the inviter, signed in on another device
        UserProfile inviter = user("inviter-" + System.nanoTime());
        BaseLoginPresenter.uploadUserProfile(inviter, api()).blockingFirst();
        String inviterCode = ZipAndNetworkHelper.getInvitedCodeByUserId(inviter.getUserServerId());

        // this device's user enters it; the server's answer is kept as the user's inviter
        signIn(user("invitee-" + System.nanoTime()));
        assertEquals(Boolean.TRUE, answer(inviterCode));
        assertEquals(inviter.getUserServerId(), DataBaseManager.getInstance().getInvitedId());

        // the user's own invite screen (as the gems page opens it) shows their code and sends it on
        Application app = RuntimeEnvironment.getApplication();
        new InvitedActivityAutoBundle().startActivity(main);
        Intent intent = shadowOf(app).getNextStartedActivity();
        InvitedActivity invited = Robolectric.buildActivity(InvitedActivity.class, intent).setup().get();
        String code = ZipAndNetworkHelper.getInvitedCodeByUserId(BaseLoginPresenter.getCachedProfile().getUserServerId());
        ActivityInvitedLayoutBinding binding = (ActivityInvitedLayoutBinding) invited.binding;
        assertTrue(binding.code.getText().toString().endsWith(code));
        binding.now.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void aWrongInviteCodeIsRefused() throws Exception {
        RewardsFromStart.main();
        signIn(user("invitee-" + System.nanoTime()));
        String inviterBefore = DataBaseManager.getInstance().getInvitedId(); // what an earlier invite left
        assertEquals(Boolean.FALSE, answer("ZZZZZZZ"));
        assertEquals(inviterBefore, DataBaseManager.getInstance().getInvitedId());
    }

    /** An invitee as the task list keeps it: their id and the codes of the tasks that they finished (none: null). */
    private static UserInvitedTaskInfo invitee(String id, String... taskCode) {
        UserInvitedTaskInfo info = new UserInvitedTaskInfo();
        info.inviteesId = id;
        info.nickName = id;
        info.taskCode = taskCode;
        return info;
    }

    /** The invite screen, opened as the gems page opens it with no user signed in, over the task list kept on this device. */
    private static InvitedActivity openWith(List<UserInvitedTaskInfo> kept) throws Exception {
        BaseLoginPresenter.cachedProfile = null; // what an earlier test of this process signed in
        MainActivity main = RewardsFromStart.main().get();
        DataBaseManager.getInstance().saveUserInvitedTaskInfo(kept);
        new InvitedActivityAutoBundle().startActivity(main);
        InvitedActivity invited = Robolectric.buildActivity(InvitedActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RewardsFromStart.idle(100);
        return invited;
    }

    @Test
    public void theInviteScreenListsTheInviteesKeptOnThisDevice() throws Exception {
        InvitedActivity invited = openWith(new ArrayList<>(Collections.singletonList(invitee("first", "ENTER_INVITATION_CODE_TASK"))));
        ActivityInvitedLayoutBinding binding = (ActivityInvitedLayoutBinding) invited.binding;
        AdapterInvitedItemLayoutBinding row = AdapterInvitedItemLayoutBinding.bind(binding.taskList.getChildAt(0));
        assertEquals("first", row.invitedNickName.getText().toString());
        assertEquals(View.VISIBLE, row.invitedTask0Finish.getVisibility());
        assertEquals(View.GONE, row.invitedTask1Finish.getVisibility());
    }

    @Test
    public void anInviteeWithNoFinishedTaskShowsNoneOnARowThatShowedAnother() throws Exception {
        // four invitees who finished every task, then four who finished none: more than the list's height shows
        List<UserInvitedTaskInfo> kept = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            kept.add(i < 4 ? invitee("done" + i, "ENTER_INVITATION_CODE_TASK", "COMPLETE_A_PAINTING_TASK", "THREE_DAYS_LOGIN_TASK")
                    : invitee("new" + i, (String[]) null));
        }
        InvitedActivity invited = openWith(kept);
        ActivityInvitedLayoutBinding binding = (ActivityInvitedLayoutBinding) invited.binding;
        // the user scrolls the list to its end: rows that showed the first invitees show the last ones
        binding.taskList.scrollToPosition(7);
        RewardsFromStart.idle(100);
        for (int i = 0; i < binding.taskList.getChildCount(); i++) {
            AdapterInvitedItemLayoutBinding row = AdapterInvitedItemLayoutBinding.bind(binding.taskList.getChildAt(i));
            if (!row.invitedNickName.getText().toString().startsWith("new")) continue;
            assertFalse(row.invitedTask0.isSelected());
            assertEquals(View.GONE, row.invitedTask0Finish.getVisibility());
            assertEquals(View.GONE, row.invitedTask1Finish.getVisibility());
            assertEquals(View.GONE, row.invitedTask2Finish.getVisibility());
        }
    }
}
