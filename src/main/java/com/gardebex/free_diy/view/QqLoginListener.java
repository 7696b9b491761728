/*
 * Handles the result of a QQ login request and, on success, chains into fetching the user's
 * profile. onComplete checks that the response is a non-empty JSON object. It copies the access
 * token, expiry and open id into the Tencent instance kept by the service holder, then starts a
 * UserInfo request whose answer goes to QqUserInfoListener with the same callback. Cancel, error
 * and warning all report failure through the callback.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;

import com.melritor.ui.activity.BaseLoginActivity;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.gardebex.ad_cn.CnHomeBannerServiceImpl;

import org.json.JSONObject;

public final class QqLoginListener implements IUiListener {
    public final AdLayoutListener callback;
    public final BaseLoginActivity activity;
    public final CnHomeBannerServiceImpl tencentHolder;

    public QqLoginListener(AdLayoutListener adLayoutListener, CnHomeBannerServiceImpl tencentServiceHolder, BaseLoginActivity baseLoginActivity) {
        this.callback = adLayoutListener;
        this.tencentHolder = tencentServiceHolder;
        this.activity = baseLoginActivity;
    }

    public void onCancel() {
        AndroidLogger.log("mirror", "QQ Login onCancel");
        this.callback.onLoginFailed();
    }

    public void onComplete(Object obj) {
        AdLayoutListener adLayoutListener = this.callback;
        if (obj == null) {
            AndroidLogger.log("devtag", "QQ login response is null");
            adLayoutListener.onLoginFailed();
            return;
        }
        JSONObject jSONObject = (JSONObject) obj;
        if (jSONObject.length() == 0) {
            AndroidLogger.log("devtag", "QQ login response is empty");
            adLayoutListener.onLoginFailed();
            return;
        }
        try {
            Tencent tencent = this.tencentHolder.getTencent();
            // When the holder has no Tencent instance, the method ends without calling the
            // callback.
            if (tencent != null) {
                BaseLoginActivity baseLoginActivity = this.activity;
                // getString throws JSONException for a missing key; the catch below turns that
                // into a failed login.
                String string = jSONObject.getString("access_token");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = jSONObject.getString("expires_in");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = jSONObject.getString("openid");
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The token and open id are set only when all three values are non-empty, while
                // the profile request below runs in either case.
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2) && !TextUtils.isEmpty(string3)) {
                    tencent.setAccessToken(string, string2);
                    tencent.setOpenId(string3);
                }
                // The profile listener receives the login response and the same Tencent instance,
                // and later reads the open id from that instance.
                new UserInfo(baseLoginActivity, tencent.getQQToken()).getUserInfo(new QqUserInfoListener(adLayoutListener, jSONObject, tencent));
            }
        } catch (Exception e) {
            // Any failure while reading the response or starting the profile request is logged and
            // reported as a failed login.
            AndroidLogger.logException("devtag", "QQ getUserInfo, throwable\uFF1A", e);
            adLayoutListener.onLoginFailed();
        }
    }

    public void onError(UiError uiError) {
        AndroidLogger.log("mirror", "QQ Login onError p0 = " + uiError);
        this.callback.onLoginFailed();
    }

    /**
     * A warning is treated as a failed login, just like cancel and error.
     */
    public void onWarning(int i) {
        ComposeHelpers.logWithSuffix(i, "QQ Login  onWarning p0 = ", "mirror");
        this.callback.onLoginFailed();
    }
}
