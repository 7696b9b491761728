package com.gardebex.free_diy.view;

import android.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Splash step for a new user without an inviter (SwitchableRxFunction type 1): once the profile
 * is uploaded, asks the server for this user's inviter, signed with the reply's salt and user id as
 * InviteUserFunction signs the invite; InviterUpdateFunction stores a found inviter and passes the
 * splash value on. Guess: the request names the user as "inviteesId", as the invite request does.
 */
public final class InviteRewardFunction implements Function {
    public final SplashPresenter presenter;
    public final UserProfile userProfile;
    public final Long value;

    public InviteRewardFunction(SplashPresenter presenter, UserProfile userProfile, Long value) {
        this.presenter = presenter;
        this.userProfile = userProfile;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseMsg responseMsg = (ResponseMsg) obj;
        HashMap hashMap = new HashMap();
        hashMap.put("inviteesId", userProfile.getUserServerId());
        UploadResponseMsg reply = (UploadResponseMsg) responseMsg.data;
        Pair pair = SignedRequestBuilder.buildRequest(2, hashMap, reply.getSalt(), reply.getUserId());
        return ((SplashModel) presenter.model).repositoryManager.obtainRetrofitService(DownloadRequest.class)
                .getInviter((RequestBody) pair.first, (Map) pair.second)
                .flatMap(new InviterUpdateFunction(value));
    }
}
