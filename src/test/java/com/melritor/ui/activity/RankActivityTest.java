package com.melritor.ui.activity;

import android.app.Application;
import android.util.Pair;

import com.google.gson.Gson;
import com.melritor.bean.rank_data.RankBean;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.NationHelper;
import com.gardebex.free_diy.view.SharedPrefs;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.repository.RepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;

/** Rank, from the Artworks tab's rank entry: a signed-in user sees the server's list; without sign-in the entry asks for a login. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class RankActivityTest {

    private static RepositoryManager api() {
        Application app = RuntimeEnvironment.getApplication();
        return ((BaseApplication) app).mAppDelegate.getAppComponent().provideRetrofitManager();
    }

    private static UserProfile user(String loginId) {
        UserProfile profile = new UserProfile();
        profile.setLoginUserId(loginId);
        profile.setType(1);
        BaseLoginPresenter.uploadUserProfile(profile, api()).blockingFirst();
        return profile;
    }

    @Test
    public void theRankShowsTheServersList() throws Exception {
        MainActivity main = HomeWalk.toMain();
        ChallengeDetailTest.tab(main, 4, MineFragment.class);
        // not signed in: the entry opens the login instead
        main.findViewById(com.no.color.cn.R.id.rankEnter).performClick();
        assertEquals(GlobalLoginActivity.class.getName(), HomeWalk.nextStarted().getComponent().getClassName());

        // another user's place, sent from their device as the app sends it (UserBehaviorManger)
        UserProfile other = user("ranked-" + System.nanoTime());
        Map<String, String> params = new HashMap<>();
        params.put("userId", other.getUserServerId());
        params.put("nation", NationHelper.holder.getInstance(main).getNation());
        params.put("nickName", "Ranked");
        params.put("completedPicturesNum", "3");
        params.put("badgesEarnedNum", "2");
        Pair<RequestBody, SortedMap<String, String>> request = SignedRequestBuilder.buildSignedRequest(2, params, other.getSalt(), other.getUserServerId());
        request.second.put("userId", other.getUserServerId());
        api().obtainRetrofitService(DownloadRequest.class).postRankInfo(request.first, request.second).blockingFirst();

        // signed in on this device, as the login keeps it: the entry opens the rank with the server's list
        UserProfile me = user("me-" + System.nanoTime());
        BaseLoginPresenter.cachedProfile = me;
        SharedPrefs.putString(main, "apple_user_profile", new Gson().toJson(me));
        main.findViewById(com.no.color.cn.R.id.rankEnter).performClick();
        RankActivity rank = HomeWalk.open(HomeWalk.nextStarted());
        HomeWalk.settle(5);
        // the list comes from the server on an io thread, which a loaded machine slows
        CommunityFromStart.until(() -> !rank.getAdapter().ranksOf("local").isEmpty());
        RankBean first = rank.getAdapter().ranksOf("local").get(0);
        assertEquals("Ranked", first.nickName);
        assertEquals(1L, first.userRank);
    }
}
