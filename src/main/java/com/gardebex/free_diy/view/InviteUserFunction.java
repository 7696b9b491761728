/*
 * RxJava step that reports an invitation: given the upload response, it builds a signed request
 * naming the inviter and the invitee, sends it through the userInvited call of the retrofit
 * service, and hands the reply to a PackageFlatMapper built with the inviter id. The signing salt
 * and user id come from the incoming response, so this step can only run once that response has
 * arrived.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import android.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.SignedRequestBuilder;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class InviteUserFunction implements Function {
    public final String inviterId;

    public final UserProfile userProfile;

    public final RepositoryManager apiService;

    public InviteUserFunction(String str, UserProfile userProfile, RepositoryManager apiService) {
        this.inviterId = str;
        this.userProfile = userProfile;
        this.apiService = apiService;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The response's data must be an UploadResponseMsg, or the casts below fail.
        ResponseMsg responseMsg = (ResponseMsg) obj;
        HashMap hashMap = new HashMap();
        String str = this.inviterId;
        hashMap.put("inviterId", str);
        UserProfile userProfile = this.userProfile;
        hashMap.put("inviteesId", userProfile.getUserServerId());
        Pair pair = SignedRequestBuilder.buildRequest(2, hashMap, ((UploadResponseMsg) responseMsg.data).getSalt(), ((UploadResponseMsg) responseMsg.data).getUserId());
        AndroidLogger.i("zjx", "uerInvited : " + userProfile.getUserServerId() + " thread : " + Thread.currentThread());
        return this.apiService.obtainRetrofitService(DownloadRequest.class).userInvited((RequestBody) pair.first, (Map) pair.second).flatMap(new PackageFlatMapper(str, 0));
    }
}
