/*
 * Handles the WeChat token response for the entry activity. It parses the access token and open
 * id, then requests the user info endpoint with both and hands that result to a WxLoginCallback. A
 * parse failure shows a toast and finishes the activity.
 */
package com.gardebex.free_diy.view;

import android.widget.Toast;

import com.no.color.cn.wxapi.WXEntryActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeChatLoginCallback extends HttpHelper.ResultCallback {
    public final WXEntryActivity activity;

    public WeChatLoginCallback(WXEntryActivity entryActivity) {
        super();
        this.activity = entryActivity;
    }

    @Override
    public final void onLoginFailed() {
        WXEntryActivity entryActivity = this.activity;
        Toast.makeText(entryActivity, "登录失败", Toast.LENGTH_SHORT).show();
        entryActivity.finish();
    }

    @Override
    public final void onTokenReceived(Object obj) {
        // getString throws JSONException when a key is missing, so both fields must be present or
        // the login fails.
        String response = (String) obj;
        String accessToken = null;
        String openId = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            accessToken = jsonObject.getString("access_token");
            openId = jsonObject.getString("openid");
        } catch (JSONException e) {
            e.printStackTrace();
            onLoginFailed();
            return;
        }
        // The base URL can be overridden with the server.wechat system property; token abc and id
        // xyz give <base>sns/userinfo?access_token=abc&openid=xyz.
        HttpHelper.request(ConcatUtils.concat(System.getProperty("server.wechat", "https://api.weixin.qq.com/") + "sns/userinfo?access_token=", accessToken, "&openid=", openId), new WxLoginCallback(this));
    }
}
