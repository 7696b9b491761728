/*
 * RxJava mapping step that turns a login response carrying a salt and user id into the next signed
 * server request. The kind chosen at construction picks between fetching invited-task info for a
 * user profile and uploading a login file. The target and extra fields hold the inputs each kind
 * needs, and the result is the Retrofit observable to continue with.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import android.util.Pair;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.SignedRequestBuilder;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.LoginTransferPresenter;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class LoginRequestFunction implements Function {
    /**
     * For kind 0, target must be a UserProfile and extra a RepositoryManager. For any other kind,
     * target must be a LoginTransferPresenter and extra a File, or the casts in apply throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public LoginRequestFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // In both branches the response's data must be an UploadResponseMsg, since its salt and
        // user id feed the signing call.
        ResponseMsg responseMsg = (ResponseMsg) obj;
        switch (i) {
            case 0:
                HashMap bodyMap = new HashMap<>();
                UserProfile userProfile = (UserProfile) this.target;
                bodyMap.put("inviterId", userProfile.getUserServerId());
                // The first element of the signed pair is sent as the request body and the second
                // as the map argument.
                Pair pair = SignedRequestBuilder.buildSignedBody(2, bodyMap, ((UploadResponseMsg) responseMsg.data).getSalt(), ((UploadResponseMsg) responseMsg.data).getUserId());
                AndroidLogger.info("dev", "questUserInvitedTaskInfo : " + userProfile.getUserServerId() + " thread : " + Thread.currentThread());
                // The task-info observable is further flat-mapped through LoginCountFunction(0)
                // before being returned.
                return ((RepositoryManager) this.extra).obtainRetrofitService(DownloadRequest.class).getUserInvitedTaskInfo((RequestBody) pair.first, (Map) pair.second).flatMap(new LoginCountFunction(0));
            default:
                BaseLoginPresenter baseLoginPresenter = (LoginTransferPresenter) this.target;
                // getClass() throws NullPointerException here if the target is null, before any
                // request is built.
                baseLoginPresenter.getClass();
                AndroidLogger.log("uploadLogin result = " + responseMsg);
                final File file = (File) this.extra;
                MultipartBody.Part sendContent = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(RequestBody.create(MediaType.parse("image/*"), file)));
                TreeMap params = SignedRequestBuilder.buildSignedParams(2, null, ((UploadResponseMsg) responseMsg.data).getSalt(), ((UploadResponseMsg) responseMsg.data).getUserId());
                // The gemUpdate flag is added after signing: "1" when the database reports a gem
                // upgrade, "0" otherwise.
                if (DataBaseManager.getInstance().isGemUpgrade()) {
                    params.put("gemUpdate", "1");
                } else {
                    params.put("gemUpdate", "0");
                }
                return baseLoginPresenter.repositoryManager.obtainRetrofitService(DownloadRequest.class).uploadLoginFile(sendContent, params);
        }
    }
}
