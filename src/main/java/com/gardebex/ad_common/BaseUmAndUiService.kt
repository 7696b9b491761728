/*
 * Contract, registered as an ARouter IProvider, for the services a build supplies around app
 * start, privacy prompts, splash screens, setting rows, view visibility, device and channel data,
 * and file uploads. CommonAdUmManager implements it by forwarding every method to an injected
 * implementation. Adding a method here therefore means adding a forwarder there too.
 */
package com.gardebex.ad_common

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.telbelix.vick.base.BaseApplication
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.kt_activity.SettingActivity
import com.gardebex.free_diy.view.JsonFileUtils
import com.gardebex.free_diy.view.Marker
import com.gardebex.free_diy.view.Purchase2
import java.io.File

interface BaseUmAndUiService : IProvider {

    /**
     * It suspends, so it must be called from a coroutine. The result is typed Any, which leaves
     * the caller to cast it.
     */
    suspend fun uploadFile(file: File?, type: UploadFileType?, path: String?, ossSign: String?): Any

    /**
     * Composable, so it can be called only from inside a composition; the same holds for
     * policyRowButtonDialog.
     */
    @Composable
    fun AiWatermark()

    fun setupSettingItems(
        activity: SettingActivity?,
        timeCubeLv: LinearLayout?,
        close: LinearLayout?,
        change_language: LinearLayout?,
        isAdCode :Boolean
    )

    /**
     * Takes any number of views, including none; hideViews has the same shape.
     */
    fun showViews(vararg views: View)

    fun getScreenSize(): Pair<Int, Int>

    fun getAdStyle(): Int

    fun isAdEnabled2(): Boolean

    fun bindAgreeButton(v1: LinearLayout?, v2: (() -> Unit)?)

    fun bindMainPresenter(activityView: Context, listener: MainPresenter.ConfigInitAdListener?)

    fun isUmReady(): Boolean

    fun handleCacheResult(context: Context, cacheResult: String, readFromCache: Boolean)

    fun shouldOpenUrl(url: String): Boolean

    fun isPrivacyAccepted(): Boolean

    fun showUmPrivacy(activity: Activity, preferenceUtils: JsonFileUtils?)

    fun setRowVisible(row: LinearLayout?, contain: Boolean)

    fun onPurchase(purchase: Purchase2)

    /**
     * Besides wiring the listener, it returns a Boolean from the implementation, which
     * CommonAdUmManager passes through unchanged.
     */
    fun setClickListener(
        activity: Activity,
        listener: View.OnClickListener?,
        isAdEnabled: Boolean
    ): Boolean
    fun showSplash(activity: Activity)

    @Composable
    fun policyRowButtonDialog(
        marker: Marker?,
        composeView: ComposeView,
        agreeAction: () -> Unit
    )

    fun getChannelName(): String

    fun getVersionCode(): Int

    fun getUmAppId(): String

    fun getDeviceId(): String

    fun dispose()

    fun initUmSdk(baseApplication: BaseApplication, isDebug: Boolean, umCode:String,channelType:String)

    fun setLogEnabled(context: Context, enabled: Boolean)

    fun getCacheDir(dir: String): String

    fun hideViews(vararg views: View)

    fun openTiktok(activity: FragmentActivity, tiktok: String)
    fun showPolicy(activity: Activity?)

    fun preloadAd2(splashActivity: Activity?)

    fun getSplashLayout(preSplash: Boolean): Int

}
