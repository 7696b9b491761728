package com.gardebex.ad_cn

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import com.gardebex.ad_cn.activity.WeChatShare1Activity
import com.melritor.utils.Utils
import com.no.color.cn.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * Opens the app's social pages (WeChat, QQ, Douyin, Kuaishou) and handles the WeChat QR picture.
 * An app that is not installed shows a toast instead.
 */
object AdDisplayHelper {

    /** Opens the screen that shows how to follow the WeChat account. */
    @JvmStatic
    fun show(activity: Activity, account: String) {
        activity.startActivity(Intent(activity, WeChatShare1Activity::class.java))
    }

    /** Copies the account name, so it can be pasted into WeChat's search, then opens WeChat. */
    @JvmStatic
    fun openWeChat(activity: Activity, account: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", account))
        launchApp(activity, "com.tencent.mm")
    }

    @JvmStatic
    fun openWeChat(activity: Activity) = launchApp(activity, "com.tencent.mm")

    @JvmStatic
    fun openQq(activity: Activity) = launchApp(activity, "com.tencent.mobileqq")

    @JvmStatic
    fun handleQqClick(activity: Activity) = openQq(activity)

    @JvmStatic
    fun openDouyin(activity: Activity) = launchApp(activity, "com.ss.android.ugc.aweme")

    @JvmStatic
    fun openSocialPage(activity: Activity) = openDouyin(activity)

    @JvmStatic
    fun launchKuaiShou(activity: Activity) = launchApp(activity, "com.smile.gifmaker")

    @JvmStatic
    fun openXiaohongshu(activity: Activity) = launchApp(activity, "com.xingin.xhs")

    @JvmStatic
    fun openWeibo(activity: Activity) = launchApp(activity, "com.sina.weibo")

    /** Saves the picture to the album, so it can be scanned from there. */
    @JvmStatic
    fun showImage(type: Int, drawableId: Int, activity: Activity) {
        val bitmap = BitmapFactory.decodeResource(activity.resources, drawableId) ?: return
        Utils.insertBitmapToMediaStore(activity, bitmap)
        Toast.makeText(activity, R.string.save_success, Toast.LENGTH_SHORT).show()
    }

    /** Sends the picture to WeChat; scene 0 is a chat, 1 the moments timeline. */
    @JvmStatic
    fun shareImage(scene: Int, drawableId: Int, activity: Activity) {
        val bitmap = BitmapFactory.decodeResource(activity.resources, drawableId) ?: return
        val message = WXMediaMessage(WXImageObject(bitmap))
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        val api = CnUmAndUiServiceImpl.wxApi
        if (api == null || !api.isWXAppInstalled || !api.sendReq(req)) {
            Toast.makeText(activity, R.string.ad_cn_not_install, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun finishShare(activity: Activity) {
        activity.finish()
    }

    private fun launchApp(activity: Activity, packageName: String) {
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            Toast.makeText(activity, R.string.ad_cn_not_install, Toast.LENGTH_SHORT).show()
            return
        }
        activity.startActivity(intent)
    }
}
