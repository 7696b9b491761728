/*
 * Listens to activity lifecycle callbacks but acts only on destruction, releasing the interstitial
 * holders and the banner view attached to that activity. The interstitial list is read from a tag
 * on the activity, while the banner holder sits in the decor view's tag under R.id.banner_view.
 * Both tags are set to null afterwards.
 */
package com.gardebex.free_diy.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.no.color.cn.R
import com.qq.e.ads.banner2.UnifiedBannerView
import com.gardebex.ad_cn_youlianghui.CnYouLHAdService
import com.gardebex.ad_common.utils.getInterViewTag
import com.gardebex.ad_common.utils.setInterViewTag

/**
 * ActivityLifecycleCallbacks：Activity 销毁时清理 InterstitialView 与 Banner
 */
class BannerCleanupCallbacks(
    private val service: CnYouLHAdService
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        val tagVal = activity.getInterViewTag()
        // The tag is used only when it is a mutable list; null or any other value skips the
        // release loop.
        val list = tagVal?.takeIf { it is MutableList<*> }?.let { it as? List<*> }
        // Items that are not InterAdHolder are skipped; each holder is passed to releaseInterAd
        // with a null third argument and false.
        list?.forEach { item ->
            if (item is InterAdHolder) {
                CnYouLHAdService.releaseInterAd(service, item, null, false)
            }
        }
        (list as? MutableList<*>)?.clear()
        activity.setInterViewTag(null)

        val bannerTag = activity.window.decorView.getTag(R.id.banner_view)
        (bannerTag as? BannerHolder)?.let { holder ->
            val b = holder.bannerView
            // Only a UnifiedBannerView is destroyed and unlinked from its holder; other banner
            // types stay in the holder, although the decor view tag is cleared either way.
            if (b is UnifiedBannerView) {
                b.destroy()
                holder.bannerView = null
            }
        }
        activity.window.decorView.setTag(R.id.banner_view, null)
    }
}
