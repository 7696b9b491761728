package com.gardebex.free_diy.view;

import com.google.gson.Gson;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserProfile;

import io.reactivex.functions.Consumer;

/**
 * Takes the salt and server user id from a successful user upload into the cached profile and
 * saves the profile again under the key BaseLoginPresenter reads it from.
 */
public final class ProfileUploadConsumer implements Consumer {
    public final UserProfile userProfile;
    public final int kind;

    public ProfileUploadConsumer(UserProfile userProfile, int kind) {
        this.userProfile = userProfile;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ResponseMsg responseMsg = (ResponseMsg) obj;
        if (responseMsg == null || !responseMsg.success || responseMsg.data == null) {
            return;
        }
        UploadResponseMsg data = (UploadResponseMsg) responseMsg.data;
        userProfile.setSalt(data.getSalt());
        userProfile.setUserServerId(data.getUserId());
        AndroidLogger.i("devtag", "uploadUserProfile salt updated for " + userProfile);
        SharedPrefs.putString(PremiumState.getContext(), "apple_user_profile", new Gson().toJson(userProfile));
    }
}
