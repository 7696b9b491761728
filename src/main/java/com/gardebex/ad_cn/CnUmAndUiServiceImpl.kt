/*
 * Supplies the China-channel implementation of BaseUmAndUiService, exposed through an ARouter
 * path. It ties analytics, WeChat, Douyin and OSS setup to the app's privacy-consent flow and
 * builds channel-specific settings rows, dialogs and uploads. initUmSdk saves the analytics code
 * and channel, and finishes SDK setup only when isCancelled is false. The agree button in
 * policyRowButtonDialog later repeats that setup from the saved values. handleCacheResult loads
 * the bucket configuration that initOssClient, uploadFile and shouldOpenUrl read. setClickListener
 * and dispose share a per-day watch counter kept in SharedPrefs.
 */
package com.gardebex.ad_cn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.google.gson.Gson
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.integration.EventBusManager
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.ui.kt_activity.SettingActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umlink.UMLinkListener
import com.gardebex.ad_cn.databinding.AdCnSettingAboutLayoutBinding
import com.gardebex.ad_cn.databinding.AdCnSettingGeneralLayoutBinding
import com.gardebex.ad_cn.databinding.AdCnSettingPrivacyLayoutBinding
import com.gardebex.ad_cn.databinding.AdCnWatchCoinLayoutBinding
import com.gardebex.ad_cn.databinding.AdSettingAccoutAndRecordLayoutBinding
import com.gardebex.ad_cn.databinding.DialogPermissionPromptBinding
import com.gardebex.ad_common.BaseUmAndUiService
import com.gardebex.ad_common.CNBaseModule
import com.gardebex.ad_common.UploadFileType
import com.gardebex.ad_common.bean.BucketConfig
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.gradientHalfButton
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.ActionClickListener2
import com.gardebex.free_diy.view.ActionClickListener4
import com.gardebex.free_diy.view.AccountClickListener
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.BackClickListener
import com.gardebex.free_diy.view.ClickActionListener
import com.gardebex.free_diy.view.ClickHandler8
import com.gardebex.free_diy.view.MultiActionClickListener5
import com.gardebex.free_diy.view.ScreenUtils
import com.gardebex.free_diy.view.WatchCoinClickListener
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.EventTypes
import com.gardebex.free_diy.view.FactoryKind
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.MultiActionClickListener2
import com.gardebex.free_diy.view.MultiClickListener
import com.gardebex.free_diy.view.Purchase2
import com.gardebex.free_diy.view.ClickAction
import com.gardebex.free_diy.view.PreferenceUtils
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.KuaiShouAdClickListener
import com.gardebex.free_diy.view.ViewClickHandler
import com.gardebex.free_diy.view.WebDialogUtils
import com.gardebex.free_diy.view.TimeSource
import com.gardebex.free_diy.view.Marker
import com.gardebex.free_diy.view.JsonFileUtils
import com.gardebex.free_diy.view.DelayedInitTask
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Ref

@Route(path = "/ad_cn/um/service")
class CnUmAndUiServiceImpl : BaseUmAndUiService {
    /**
     * Set from outside this class. When it is null, showPolicy skips the permission flow and goes
     * straight to MainActivity. When it is set, initUmSdk passes it the channel and the agree
     * button calls its init.
     */
    var adModule:CNBaseModule? = null
    companion object{
        /**
         * Kept in the companion, so every instance shares one handle. Both initUmSdk and the agree
         * button overwrite it with the newest registered API, and it stays null until one of them
         * registers.
         */
        var wxApi: IWXAPI? = null
    }
    /**
     * Starts as a default object and is replaced whole by handleCacheResult. Credentials, endpoint
     * and bucket name are read from here when the OSS client is built and when uploads run.
     */
    private var bucketConfig = BucketConfig()
    /**
     * Stays null until initOssClient succeeds. While it is null, uploadFile gets no put result and
     * returns an empty string.
     */
    private var ossClient: OSSClient? = null
    /**
     * Filled by initUmSdk and read again by the agree button, so initUmSdk has to run first for
     * the deferred analytics init to get real values.
     */
    private var umCode:String =""
    private var channelType:String =""

    override fun showUmPrivacy(
        activity: Activity,
        fileUtils: JsonFileUtils?
    ) {
    }
    /**
     * Sets up the analytics SDK in two stages. preInit always runs, while the full init,
     * page-collection mode and WeChat registration run only when isCancelled is false. The code
     * and channel are saved either way for the later consent path.
     */
    override fun initUmSdk(
        baseApplication: BaseApplication,
        isCancelled: Boolean,
        umCode: String,
        channelType: String
    ) {
        Logger.info("AdCn", "mAdModule = ${adModule}")
        adModule?.setChannel(channelType)
        // preInit runs before the isCancelled check, so analytics is pre-initialised even when the
        // full init is held back for consent.
        UMConfigure.preInit(baseApplication, umCode, channelType)
        this.umCode = umCode
        this.channelType = channelType
        Logger.debug("cn um initUm umCode = $umCode type = $channelType")
        if (!isCancelled) {
            val mode = MobclickAgent.PageMode.AUTO
            com.obdatra.app.lib.promote.Analytics.aAppContext = baseApplication
            UMConfigure.init(baseApplication, umCode, channelType, UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(mode)
            val api: IWXAPI? =
                WXAPIFactory.createWXAPI(baseApplication, "YOUR_WECHAT_APP_ID", true)
            api?.registerApp("YOUR_WECHAT_APP_ID")
            wxApi = api
            val wxINstall = api?.isWXAppInstalled
            Logger.info("AdCn", "mApi = $api  wxINstall = $wxINstall")
        }
        // The Douyin open API is set up outside the isCancelled branch, so it runs on every call.
        val builder = DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY")
        DouYinOpenApiFactory.init(builder)
    }

    override fun bindMainPresenter(
        activityView: Context,
        listener: MainPresenter.ConfigInitAdListener?
    ) {

    }
    override fun isUmReady(): Boolean {
        return false
    }

    override fun getAdStyle(): Int {
        return R.drawable.ad_cn_water_mask
    }

    /**
     * Throws at once if activity is null. The callback passed to showAd maps the two permission
     * flags to a description, then returns either a shown dialog or null.
     */
    override fun showPolicy(activity: Activity?) {
        activity!!
        if (adModule != null) {
            adModule?.showAd(activity) { isNeedPhone, isNeedLocation ->
                val deviceInfo = when {
                    isNeedPhone && isNeedLocation -> "电话权限（通话状态和移动网络情况）和设备定位权限"
                    isNeedPhone && !isNeedLocation -> "电话权限（通话状态和移动网络情况）"
                    !isNeedPhone && isNeedLocation -> "设备定位权限"
                    else -> ""
                }

                var permissionDialog: MaterialDialog? = null
                // No dialog is created for the empty case, so the callback returns null and
                // nothing is shown.
                if (deviceInfo.isNotEmpty()) {
                    permissionDialog = DialogUtils.createFullScreenDialog(
                        activity, R.layout.dialog_permission_prompt,
                        android.R.color.transparent
                    )
                    permissionDialog?.setCanceledOnTouchOutside(true)

                    permissionDialog?.customView?.let { view ->
                        val rootView = DialogPermissionPromptBinding.bind(view)
                        val mainTitle = "请允许草莓涂涂访问您的${deviceInfo}"
                        rootView.mainTitle.text = mainTitle
                        val subTitle = "我们需要获取您的${deviceInfo},在进行广告投放和广告投放效果分析时使用"
                        rootView.subTitle.text = subTitle
                    }
                    permissionDialog?.show()
                }
                permissionDialog
            }
        } else {
            // Without an ad module there is no consent prompt. The main screen opens and this
            // activity finishes, so it leaves the back stack.
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun hideViews(vararg views: View) {
        views.forEach { it?.visibility = View.GONE }
    }

    override fun bindAgreeButton(
        layout: LinearLayout?,
        kw: (() -> Unit)?
    ) {
        // Throws if layout is null.
        layout!!
        val inflater = LayoutInflater.from(layout.context)
        // Inflated with attachToRoot false so the parent's layout params apply, then added by hand
        // on the next lines.
        val rootLayout = inflater.inflate(R.layout.ad_setting_accout_and_record_layout,  layout,false)
        val binding = AdSettingAccoutAndRecordLayoutBinding.bind(rootLayout)
        layout.addView(binding.root)
        // Underline is added on top of the existing paint flags.
        binding.accountCancel.paint.flags = binding.accountCancel.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // The cancel-account label gets a MultiClickListener built with action 0, the host layout
        // and the kw callback. setRowVisible later finds this same view by its id.
        binding.accountCancel.setOnClickListener(MultiClickListener(0, layout, kw))
        binding.appRecord.text = "粤ICP备2021166349号-2A"
    }

    override fun preloadAd2(activity: Activity?) {
        WebDialogUtils.showWebDialog(activity, 250, "https://studio.example/community_cn.html")
    }

    override fun getSplashLayout(isSign: Boolean): Int {
        return if (isSign) R.drawable.ad_sign_cn_logo else R.drawable.ad_cn_logo
    }

    override fun getCacheDir(dir: String): String {
        return "cn_task"
    }

    override fun getScreenSize(): androidx.core.util.Pair<Int, Int> {
        val density = BaseApplication.getInstance().resources.displayMetrics.density
        // Converts 68 by 18 dp to pixels, rounding to the nearest pixel by adding 0.5 before
        // truncating. At density 2.0 this gives 136.5 → 136 and 36.5 → 36. At density 3.0 it gives
        // 204 and 54.
        val widthPx = (68 * density + 0.5f).toInt()
        val heightPx = (18 * density + 0.5f).toInt()
        return androidx.core.util.Pair(widthPx, heightPx)
    }

    override fun isPrivacyAccepted(): Boolean {
        return false
    }

    override fun isAdEnabled2(): Boolean {
        return false
    }

    override fun getChannelName(): String = "cn_splash.json"
    override fun getVersionCode(): Int = R.drawable.ad_cn_town_logo
    override fun getDeviceId(): String = System.getProperty("server.assets", "https://assets.example/nopix_release_v17_192028/")

    override fun onPurchase(purchase: Purchase2) {
    }

    /**
     * Builds the OSS client from the current bucketConfig, so it only yields a usable client after
     * handleCacheResult has loaded real credentials. On failure it logs the error, and ossClient
     * keeps its previous value.
     */
    fun initOssClient(context: Context){
        try {
            //初始化stS凭证
            val credentialProvider = OSSStsTokenCredentialProvider(bucketConfig.AccessKeyID,
                bucketConfig.AccessKeyPassword, "")
            //初始化Ossclient
            ossClient = OSSClient(context, bucketConfig.Endpoint, credentialProvider)
        }catch (e: kotlin.Exception){
            Logger.error("AdCn","ossClientInit error " ,e)
        }
    }

    /**
     * Draws the refuse and agree buttons side by side with a 12 dp gap.
     */
    @Composable
    override fun policyRowButtonDialog(
        marker: Marker?,
        composeView: ComposeView,
        agreeAction: () -> Unit
    ) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Refusing closes the dialog and finishes the host only when the compose context is a
            // FragmentActivity. In any other context the host is left open.
            gradientHalfButton(
                text = stringResource(R.string.policy_refuse),
                textColor = Color(0xFF6B8CFF),
                backgroundColor = Color(0x1F6B8CFF),
                onClick = {
                    composeView.dismissComposeDialog()
                    if (context is FragmentActivity) {
                        context.finish()
                    }
                })
            spacerWidth(12)
            // Agreeing records that the app has been opened and when, runs agreeAction, then
            // closes the dialog. It then does the deferred setup: ad module init, full analytics
            // init with the saved umCode and channelType, the OSS client, and WeChat registration.
            // Last, it posts umInit on the event bus and, two seconds later, runs DelayedInitTask
            // on the main looper with the invite-link listener holder.
            gradientHalfButton(
                text = stringResource(R.string.policy_agree),
                textColor = Color(0xFFFFFFFF),
                backgroundColor = Color(0xFF6B8CFF),
                onClick = {
                    PreferenceUtils.putBoolean(context, "first_open_app", false)
                    SharedPrefs.putLong(context, "first_open_app_time", System.currentTimeMillis())
                    agreeAction()
                    composeView.dismissComposeDialog()
                    Logger.info("AdCn", "mAdModule2 = ${adModule}")
                    adModule?.init()
                    val applicationContext = context.applicationContext
                    com.obdatra.app.lib.promote.Analytics.aAppContext = applicationContext
                    UMConfigure.init(applicationContext, umCode, channelType, UMConfigure.DEVICE_TYPE_PHONE, "")
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                    initOssClient(context.applicationContext)
                    val api: IWXAPI? =
                        WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", true)
                    api?.registerApp("YOUR_WECHAT_APP_ID")
                    wxApi = api
                    val wxINstall = api?.isWXAppInstalled
                    Logger.info("AdCn", "mApi 1= $api  wxINstall = $wxINstall")

                    EventBusManager.instance.post(EventTypes.umInit)
                    Logger.debug("cn um init umCode = $umCode type = $channelType")
                    // the listener holds a reference to its own holder
                    val listenerRef = Ref.ObjectRef<UMLinkListener>()
                    listenerRef.element = InviteLinkListener(context, listenerRef)
                    Handler(Looper.getMainLooper()).postDelayed(DelayedInitTask(0, context, listenerRef), 2000)
                })

        }
    }

    override fun handleCacheResult(
        context: Context,
        cacheResult: String,
        hasKeychain: Boolean
    ) {
        // Gson parses the cached JSON into a fresh BucketConfig, which replaces the old one even
        // when the client is not rebuilt below.
        bucketConfig = Gson().fromJson(cacheResult, BucketConfig::class.java)
        // With a keychain present, the OSS client is not created here. It keeps whatever value it
        // had before.
        if (hasKeychain) {
            return
        }
        initOssClient(context)
    }

    override fun showSplash(activity: Activity) {
        WebDialogUtils.showWebDialog(
            activity,
            250,
            "https://www.company.example/nopix/Privacy.html"
        )
    }

    override fun shouldOpenUrl(url: String): Boolean {
        return url.contains(bucketConfig.bucketName)
    }

    /**
     * Shows the watch-for-coins dialog with today's remaining count. Every path returns true. When
     * isRewarded is true and no views are left, it returns without showing the dialog.
     */
    override fun setClickListener(activity: Activity, listener: View.OnClickListener?, isRewarded: Boolean): Boolean {
        val watchDate = "cn_watch_date"
        val watchCount = "cn_watch_count"
        val context = BaseApplication.getInstance()
        val date = SharedPrefs.getString(context, watchDate,"")
        val currentDate = TimeSource.getTodayDateString()

        var count = defaultWatchCount
        // The stored date is compared against TimeSource.getTodayDateString(); on the first call
        // of a new day the count is reset to defaultWatchCount, so the limit is per calendar day
        // as TimeSource reports it.
        if (currentDate != date){
            SharedPrefs.putString(context, watchDate, currentDate)
            // On a new day, the stored date is replaced by today and the count is written back as
            // defaultWatchCount.
            SharedPrefs.putInt(context, count, watchCount)
        }else{
            // On the same day, the remaining count is read from SharedPrefs under the
            // cn_watch_count key, with defaultWatchCount passed alongside.
            count = SharedPrefs.getInt(context, count, watchCount)
        }
        // 状态是是否奖励, 需要控制弹窗
        if (isRewarded && count <= 0) {
            return true
        }
        // The dialog is built from the watch-coin layout with a size argument of 277f, and is
        // shown even when count is zero unless the rewarded case returned above.
        val circleDialog = FactoryKind.createCircleDialog(activity, R.layout.ad_cn_watch_coin_layout,
            277f)
        circleDialog.customView?.let {
            val rootLayout = AdCnWatchCoinLayoutBinding.bind(it)
            rootLayout.close.setOnClickListener(ActionClickListener2(circleDialog, 0))
            rootLayout.coinWatch.run {
                // The watch button's click handler receives the count read above, the activity,
                // the caller's listener and the dialog.
                val clickListener = WatchCoinClickListener(count, activity, listener, circleDialog)
                val listener2 = ScreenUtils.PressScaleListener()
                listener2.scale = 0.96f
                setOnTouchListener(listener2)
                // The touch listener scales the button to 0.96 while it is pressed. The click
                // handler goes through MultiActionClickListener2 with argument 5.
                setOnClickListener(MultiActionClickListener2(clickListener, 5))
            }
            // The remaining count is formatted into the localised message. With 2 left, the
            // string's placeholder becomes "2".
            rootLayout.msg.text = activity.getString(R.string.ad_cn_watch_count).format(count.toString())
        }
        circleDialog.show()
        return true
    }

    override fun getUmAppId(): String {
        // Reads the server.api system property with a fallback and strips trailing slashes, so
        // "base/" and "base//" both become "base".
        return System.getProperty("server.api", "https://company.example").trimEnd('/')
    }

    /**
     * Logs a free_coin_play event and uses up one watch from today's count. The count is floored
     * at zero, so 1 becomes 0 and 0 stays 0. It does not compare dates, so the new-day reset
     * happens only in setClickListener.
     */
    override fun dispose() {
        Analytics.logEvent("free_coin_play")
        val watchCount = "cn_watch_count"
        val context = BaseApplication.getInstance()
        val defaultCount = defaultWatchCount
        // 获取当前计数
        var currentCount = SharedPrefs.getInt(context, defaultCount, watchCount)

        // 减1操作，但不能低于0
        currentCount = maxOf(currentCount - 1, 0)

        // 保存更新后的计数
        SharedPrefs.putInt(context, currentCount, watchCount)
    }

    /**
     * Declared after its first use but initialised with the instance, so it is already 3 when
     * setClickListener or dispose runs.
     */
    private val defaultWatchCount = 3

    /**
     * Adds the channel's About, free-coin and privacy rows to an existing settings screen. Any
     * null argument throws on the next line.
     */
    override fun setupSettingItems(
        activity: SettingActivity?,
        generalLayout: LinearLayout?,
        accountLayout: LinearLayout?,
        center: LinearLayout?,
        isFreeCoinEnabled: Boolean
    ) {
        activity!!; generalLayout!!; accountLayout!!; center!!
        val about = LayoutInflater.from(activity).inflate(R.layout.ad_cn_setting_about_layout, generalLayout, false)
        // Inserted at child index 1, so generalLayout must already have at least one child, or
        // addView throws.
        generalLayout.addView(about, 1)
        val aboutBinding = AdCnSettingAboutLayoutBinding.bind(about)
        aboutBinding.douYin.setOnClickListener(ActionClickListener4(activity, 1))
        aboutBinding.kuaiShou.setOnClickListener(KuaiShouAdClickListener())
        aboutBinding.qq.setOnClickListener(ClickActionListener(activity, 1))
        aboutBinding.weChat.setOnClickListener(MultiActionClickListener5(activity, 0))
        val freeCoin = LayoutInflater.from(activity)
            .inflate(R.layout.ad_cn_setting_general_layout, accountLayout, false)
        val freeCoinBinding = AdCnSettingGeneralLayoutBinding.bind(freeCoin)
        // Inserted at index 3, so accountLayout must already hold at least three children.
        accountLayout.addView(freeCoin, 3)
        freeCoinBinding.root.setOnClickListener(ClickHandler8(activity, 1))
        center.visibility = View.GONE
        // The cast needs accountLayout's parent to be a LinearLayout. The privacy block is then
        // added directly after accountLayout in that parent.
        val parent = (accountLayout.parent as LinearLayout)
        val ruleBinding = AdCnSettingPrivacyLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        // Reuses the hidden center row's first-child image as the privacy icon. If that child is
        // not an ImageView, the icon is set to null.
        val drawable = (center.getChildAt(0) as? ImageView)?.drawable
        ruleBinding.privacyPolicyIcon.setImageDrawable(drawable)
        parent.addView(ruleBinding.root, parent.indexOfChild(accountLayout) + 1)
        ruleBinding.policy.setOnClickListener(ClickAction(activity, 0))
        ruleBinding.sharedPersonalInfo.setOnClickListener(BackClickListener(activity, 0))
        ruleBinding.collectedPersonalInfo.setOnClickListener(AccountClickListener(activity, 0))
        ruleBinding.author.setOnClickListener(ViewClickHandler(activity, 0))
    }

    override fun showViews(vararg views: View) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    override fun setRowVisible(
        layout: LinearLayout?,
        visible: Boolean
    ) {
        // Nothing to show or hide if the row was not added by bindAgreeButton.
        val settingText = layout?.findViewById<View>(R.id.account_cancel) ?: return
        if (visible) {
            showViews(settingText)
        } else {
            hideViews(settingText)
        }
    }

    override fun setLogEnabled(context: Context, enable: Boolean) {
        if (enable) WebDialogUtils.showTermsDialog(context)
        else WebDialogUtils.showWebDialog(context, 250, "https://www.company.example/nopix/Privacy.html")
    }

    override fun openTiktok(activity: FragmentActivity, tiktok: String) {
        // 不需要实现
    }

    @Composable
    override fun AiWatermark() {
        Image(
            painter = painterResource(R.drawable.img_ai_watermark),
            contentDescription = null,
            modifier = Modifier.size(34.dp, 24.dp),
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * Uploads the file to the configured bucket and returns its public URL. Any exception is
     * caught and logged, including a null file, and then an empty string is returned.
     */
    override suspend fun uploadFile(file: File?, fileFrom: UploadFileType?,
        path: String?, objectKey: String?
    ): String {
        try {
            // The random UUID has its hyphens removed, leaving 32 hex characters for the file
            // name.
            val uuidString: String =
                UUID.randomUUID().toString().replace("-", "")
            // Avatar objects land under a key beginning with "avatarprod".
            val prs = if (fileFrom == UploadFileType.Head){
                "avatarprod"
            }else{
                "release"
            }
            // The object key is prefix/path/uuid.png. For example, a Head upload with path "u1"
            // becomes "avatarprod/u1/<uuid>.png", with the separator taken from File.separator.
            val object2 =
                prs + File.separator + path + File.separator + uuidString + ".png"
            Logger.info("AdCn", "object = $object2 from = $fileFrom")
            val request: PutObjectRequest =
                PutObjectRequest(bucketConfig.bucketName, object2, file!!.absolutePath)
            val put = ossClient?.putObject(request)
            return if (put != null) "https://" + bucketConfig.bucketName + "." +
                    bucketConfig.Endpoint + "/" + object2 else ""
        } catch (e: Exception) {
            Logger.error("AdCn", "uploadFileToServer error ", e)
        }
        return ""
    }

    override fun init(context: Context) {
    }
}
