/*
 * Handles the result of the WeChat login HTTP call for the activity held by a WeChatLoginCallback.
 * A failure shows a toast and closes the activity. A token response is parsed as JSON, and its
 * openid and nickname are posted as a pair on the wx_login bus channel before the activity
 * finishes.
 */
package com.gardebex.free_diy.view

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.core.util.Pair
import org.json.JSONException
import org.json.JSONObject

internal class WxLoginCallback(private val callback: WeChatLoginCallback) : HttpHelper.ResultCallback() {
    override fun onLoginFailed() {
        Toast.makeText(callback.activity, "登录失败", Toast.LENGTH_SHORT).show()
        callback.activity.finish()
    }

    override fun onTokenReceived(data: Any) {
        data as String
        try {
            val jsonObject = JSONObject(data)
            val openid = jsonObject.getString("openid")
            val nickName = jsonObject.getString("nickname")
            Log.i("dev", "openid = $openid nickname = $nickName")
            (Analytics.getBusChannel("wx_login") as MutableLiveData<Pair<String, String>>)
                .postValue(Pair(openid, nickName))
            callback.activity.finish()
        } catch (e: JSONException) {
            Toast.makeText(callback.activity, "登录失败", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
