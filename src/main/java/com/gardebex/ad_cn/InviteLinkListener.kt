/*
 * Receives callbacks from the Umeng link SDK. onLink logs the inviteCode query parameter and posts
 * it as InvitedCode on the event bus when it is non-empty. onInstall logs the install URI and,
 * when it is non-empty, hands it back to MobclickLink together with the listener held in
 * linkListenerRef. Errors are only logged.
 */
package com.gardebex.ad_cn

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.telbelix.vick.integration.EventBusManager
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.InvitedCode
import com.gardebex.free_diy.view.AndroidLogger
import java.util.HashMap
import kotlin.jvm.internal.Ref

class InviteLinkListener(
    val context: Context,
    val linkListenerRef: Ref.ObjectRef<UMLinkListener>
): UMLinkListener {

    override fun onLink(path: String, queryParams: HashMap<String, String>) {
        // A missing key yields null, which is still logged, but TextUtils.isEmpty treats null as
        // empty, so nothing is posted.
        val includeCode = queryParams["inviteCode"]
        Analytics.logValue("invitedCode", includeCode)
        AndroidLogger.logTagged("devlog", "cn invited code = $includeCode")
        if (!TextUtils.isEmpty(includeCode)) {
            //发送消息
            EventBusManager.instance.post(InvitedCode(includeCode))
        }
    }

    //用于获取安装参数
    override fun onInstall(installParams: HashMap<String, String>, uri: Uri) {
        AndroidLogger.logTagged("devlog", "onInstall uri $uri")
        Analytics.logValue("invitedUrl", uri.toString())
        // linkListenerRef.element is read at call time, so the listener may be assigned after this
        // object is created.
        if (uri.toString().isNotEmpty()) {
            MobclickLink.handleUMLinkURI(
                context.applicationContext,
                uri,
                linkListenerRef.element
            )
        }
    }

    //处理出错的回调方法
    override fun onError(p0: String) {
        AndroidLogger.logTagged("devlog", "umLink error : $p0")
    }
}
