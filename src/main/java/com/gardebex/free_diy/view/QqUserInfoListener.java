/*
 * Receives the QQ profile fetched after login and turns it into a login result. onComplete reads
 * nickname and gender_type from the profile, takes the open id from the Tencent instance, and
 * reports success through the callback with the constant 5. A null result, missing fields,
 * cancellation, errors and warnings all report failure.
 */
package com.gardebex.free_diy.view;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public final class QqUserInfoListener implements IUiListener {
    public final AdLayoutListener callback;
    public final JSONObject loginResponse;
    public final Tencent tencent;

    public QqUserInfoListener(AdLayoutListener adLayoutListener, JSONObject jSONObject, Tencent tencent) {
        this.callback = adLayoutListener;
        this.loginResponse = jSONObject;
        this.tencent = tencent;
    }

    public void onCancel() {
        AndroidLogger.log("devtag", "QQ getUserInfo, onCancel");
        this.callback.onLoginFailed();
    }

    public void onComplete(Object obj) {
        AdLayoutListener adLayoutListener = this.callback;
        if (obj == null) {
            AndroidLogger.log("devtag", "QQ getUserInfo UserInfo is null");
            adLayoutListener.onLoginFailed();
            return;
        }
        JSONObject jSONObject = (JSONObject) obj;
        if (this.loginResponse.length() == 0) {
            AndroidLogger.log("devtag", "QQ getUserInfo UserInfo is empty");
            adLayoutListener.onLoginFailed();
            return;
        }
        jSONObject.toString();
        try {
            String string = jSONObject.getString("nickname");
            // getString and getInt throw when a field is missing or cannot be converted; the catch
            // reports that as a failed login.
            int i = jSONObject.getInt("gender_type");
            // gender_type 2 is passed on as 1, and any other value as 2; for example, 1 becomes 2.
            adLayoutListener.onLoginSuccess(string, this.tencent.getOpenId(), 5, null, i == 2 ? 1 : 2);
        } catch (Exception e) {
            AndroidLogger.logException("devtag", "get QQ UserInfo nickname or genderType error: ", e);
            adLayoutListener.onLoginFailed();
        }
    }

    public void onError(UiError uiError) {
        AndroidLogger.log("devtag", "QQ getUserInfo, onError\uFF1A" + uiError);
        this.callback.onLoginFailed();
    }

    public void onWarning(int i) {
        ComposeHelpers.logWithSuffix(i, "QQ getUserInfo, onWarning: ", "devtag");
        this.callback.onLoginFailed();
    }
}
