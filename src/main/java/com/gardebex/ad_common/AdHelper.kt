package com.gardebex.ad_common

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.gardebex.ad_common.view.CustomTextView
import com.gardebex.free_diy.view.JigsawShareCallback

/**
 * The screen helpers of the ad module, reached as [CommonAdUmManager.adHelper]. The permission
 * prompt is the banner service's dialog; this build has no social share or hashtag service, so
 * the jigsaw share panel, the hashtag line and the lucky-draw title keep what their layouts show.
 */
class AdHelper(private val bannerService: BaseHomeBannerUiService) {

    /** Already shown when returned (see the banner service's createBannerDialog). */
    fun createPermissionDialog(source: Source, activity: Activity): Dialog = bannerService.createBannerDialog(source, activity)

    fun bindTitleView(title: CustomTextView) {}

    fun initJigsawShare(activity: Activity, rootView: View, callback: JigsawShareCallback) {}

    fun showHashTag(hashTag: CustomTextView) {}
}
