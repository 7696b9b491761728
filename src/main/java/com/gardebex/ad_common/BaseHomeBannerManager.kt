/*
 * Adds the home banner operations on top of BaseCommonAdManager. Each banner method is handed to
 * [mBannerService], while the inherited ad methods still go to mAdService. An instance therefore
 * needs both lateinit properties assigned before use. Most calls pass through unchanged, but
 * openUrl, getBannerInfo and bindTitle call differently named service methods, and openUrl also
 * reorders its arguments.
 */
package com.gardebex.ad_common

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.gardebex.ad_common.view.CustomTextView
import com.gardebex.free_diy.view.ActionBlock
import androidx.annotation.Keep
import com.gardebex.ad_common.listener.LoginCallBack

/**
 * Forwards every home banner call to [mBannerService], which must be assigned before use.
 */
@Keep
abstract class BaseHomeBannerManager : BaseCommonAdManager() {

    /**
     * Separate from the inherited mAdService; assigning one does not assign the other, and any
     * banner call made before this is set throws.
     */
    lateinit var mBannerService: BaseHomeBannerUiService

    override fun getBannerPlacement(): String? {
        return mBannerService.getBannerPlacement()
    }

    override fun showMessage(msg: String) {
        mBannerService.showMessage(msg)
    }

    override fun hideBanner() {
        mBannerService.hideBanner()
    }

    override fun showBanner() {
        mBannerService.showBanner()
    }

    override fun destroyBanner() {
        mBannerService.destroyBanner()
    }

    override fun getBannerUrl(): String? {
        return mBannerService.getBannerUrl()
    }

    override fun createClickListener(pIndex: Int, pPlacement: String?): View.OnClickListener? {
        return mBannerService.createClickListener(pIndex, pPlacement)
    }

    /**
     * The two bindMore overloads differ only in root's type; Kotlin picks this one at compile time
     * when the argument is statically a RelativeLayout, and the View version otherwise.
     */
    override fun bindMore(
        morePics: CustomTextView,
        moreTitle: CustomTextView,
        moreLogo: ImageView,
        root: RelativeLayout,
        pActivity: Activity?
    ) {
        mBannerService.bindMore(morePics, moreTitle, moreLogo, root, pActivity)
    }

    override fun bindMore(
        morePics: CustomTextView,
        moreTitle: CustomTextView,
        moreLogo: ImageView,
        root: View,
        pActivity: Activity?
    ) {
        mBannerService.bindMore(morePics, moreTitle, moreLogo, root, pActivity)
    }

    override fun openUrl(url: String, topActivity: Activity) {
        // Argument order is swapped: the service takes the activity first and the url second.
        mBannerService.openBannerUrl(topActivity, url)
    }

    override fun loadBanner(
        activity: FragmentActivity,
        bottom: FrameLayout,
        parent: FrameLayout,
        loginCallBack: LoginCallBack
    ) {
        mBannerService.loadBanner(activity, bottom, parent, loginCallBack)
    }

    override fun setBannerState(state: Int) {
        mBannerService.setBannerState(state)
    }

    override fun getBannerInfo(bottom: FrameLayout): Pair<String, String>? {
        // Delegates to getBannerTextPair on the service; a null result is returned as is.
        return mBannerService.getBannerTextPair(bottom)
    }

    override fun bindTitle(textView: CustomTextView) {
        // The title is styled by the service's setBannerButtonStyle applied to the given text
        // view.
        mBannerService.setBannerButtonStyle(textView)
    }

    override fun runWithActivity(activity: Activity?, block: ActionBlock<out Any?>) {
        mBannerService.runWithActivity(activity, block)
    }

}
