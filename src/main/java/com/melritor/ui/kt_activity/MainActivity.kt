/*
 * Runs the app's main tabbed screen: a pager of fragments switched only through a bottom tab bar,
 * with a home banner ad, a purchase check, first-run guides and reward dialogs. Dagger fills the
 * tab models and pager adapter in injectMembers, and loadDataCompleted then wires them into the
 * pager and bar. updateCommunitySwitchUI later rebuilds the fragment list and adapter when an
 * event-bus message flips the community switch. The companion's global click handler opens the
 * coloring screen and stores the clicked adapter and position in a shared cache. onDataChanged
 * later takes those entries back out to refresh that one item. The current tab index, the fragment
 * list and the intent extras cache are shared by all of these paths.
 */
package com.melritor.ui.kt_activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.model.HighLight
import com.billing.pay.BillingHelper
import com.bumptech.glide.Glide
import com.telbelix.vick.integration.EventBusManager
import com.melritor.bean.DataBean
import com.melritor.bean.explore_daily_new_data.DailyNewEntity
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity
import com.melritor.common.AnalyticsPicManager
import com.melritor.dao.data.DataBaseManager
import com.melritor.http.PathManager
import com.melritor.databinding.DialogDailyRewardLayoutBinding
import com.melritor.log.annotation.LogAfterEvent
import com.melritor.log.annotation.LogViewEvent
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.presenter.NavigationPageAdapter
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.compose_dialog.ColorSettingDialog
import com.melritor.ui.compose_dialog.adShowCount
import com.melritor.ui.compose_dialog.createGuideShowing
import com.melritor.ui.compose_dialog.showTextConfirmDialog
import com.melritor.ui.compose_fragment.NewCreateFragment
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.fragment.ExploreFragment
import com.melritor.ui.fragment.HomeFragment
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.fragment.MineOldFragment
import com.melritor.ui.fragment.NewTownFragment
import com.melritor.ui.view.navigation.NavigationTabBar
import com.melritor.ui.viewholder.AdBannerHolder
import com.melritor.utils.CommunityLockUtil
import com.melritor.utils.NetworkTimeManager
import com.melritor.utils.kotlin_utils.MainActivityBillingCallback
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.AchieveDetailCallback
import com.gardebex.free_diy.view.GuideBuilders
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.AdChecker
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AnalyticsEvents
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.AppPreferences
import com.gardebex.free_diy.view.ClickHandlerForTab
import com.gardebex.free_diy.view.CommunityGuideDismissListener
import com.gardebex.free_diy.view.CreateGuideAction
import com.gardebex.free_diy.view.DailyRewardClickListener
import com.gardebex.free_diy.view.DailyRewardCloseListener
import com.gardebex.free_diy.view.DailyRewardImageTarget
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.EventTypes
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.FileUtils
import com.gardebex.free_diy.view.GuideComponent
import com.gardebex.free_diy.view.GuideController
import com.gardebex.free_diy.view.GuideHighlightOptions
import com.gardebex.free_diy.view.GuideHost
import com.melritor.ui.view.ImageLoader
import com.gardebex.free_diy.view.GlideRequestManager
import com.gardebex.free_diy.view.InvitedCode
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.MainView
import com.gardebex.free_diy.view.MultiActionClickListener2
import com.gardebex.free_diy.view.AdPromptThrottle
import com.gardebex.free_diy.view.ProviderModule
import com.telbelix.vick.base.delegate.IBaseFragment
import com.gardebex.free_diy.view.ReloadableView
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.Subscribe
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.TimeSource
import com.gardebex.free_diy.view.TouchEffects
import com.gardebex.free_diy.view.TownFragmentInjectorHolder
import com.gardebex.free_diy.view.TownTouchConsumer
import com.gardebex.free_diy.view.ViewIds
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen that also serves as the MainView and GuideHost callbacks; the bonus behaviour and
 * the fragments, binding, presenter and intentExtras state come from MainBonusActivity.
 */
class MainActivity : MainBonusActivity(), MainView, GuideHost {

    /**
     * Companion-level state is shared by every MainActivity instance and by any caller of
     * onGlobalItemClick, so the click debounce is process-wide.
     */
    companion object GlobalItemClickHandler {
        /** The first tab's index; Java callers read it where they touch this companion. */
        const val DEFAULT_INDEX = 0

        /**
         * Time of the last accepted click. Starting from 0, the first click always passes the 1000
         * ms check.
         */
        private var lastGlobalClickTime = 0L

        /**
         *
         * 全局点击入口
         *
         * @param filePath：文件路径
         * @param position：点击position
         * @param showAd：是否显示广告
         */
        fun onGlobalItemClick(
            filePath: String,
            mGlobalCache: Cache<String, Any?>,
            adapter: Any?,
            position: Int,
            showAd: Boolean
        ): Boolean {
            // 防快速点击
            val current = System.currentTimeMillis()
            // Clicks less than 1000 ms after the last accepted one are rejected, and the stored
            // time is not moved. Example: accepted at 5000, then clicks at 5600 and 5900 are both
            // dropped, and 6000 passes.
            if (current - lastGlobalClickTime < 1000) {
                return false
            }
            // Stored before the file check, so a click on a missing image also starts the 1000 ms
            // window.
            lastGlobalClickTime = current

            AppLogger.i("app_log", "onGlobalItemClick file path= $filePath adapter = $adapter position = $position")
            // The image counts as present if either the given path or its old-layout path from
            // PathManager exists. Otherwise an IMG_DOWNLOAD event carrying the path is posted and
            // a waiting toast appears on the top activity. Returning false tells the caller
            // nothing was opened.
            if (!File(filePath).exists() && !File(PathManager.convertNewPathToOld(filePath)).exists()) {
                EventBusManager.instance.post(NamedValue("IMG_DOWNLOAD", filePath))
                ActivityStack.InstanceHolder.INSTANCE.topActivity?.let {
                    Toast.makeText(
                        it,
                        StringResources.waiting_for_downloading_image,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return false
            }
            // The top activity of the stack is the launch context. When it is null, nothing opens
            // and the cache is not written, yet the method still returns true.
            val currentActivity = ActivityStack.InstanceHolder.INSTANCE.topActivity
            AppLogger.print("onGlobalItemClick currentActivity = $currentActivity")
            currentActivity?.let {
                // The ad path needs a non-VIP user and showAd true. Because && binds tighter than
                // ||, the throttle part passes when canShowPrompt (with the time test) holds, or
                // when promptCount is exactly 1.
                if (!MyApp.isUserVip() && showAd && (AdPromptThrottle.canShowPrompt() && System.currentTimeMillis() > 6000L || AdPromptThrottle.promptCount == 1)) {
                    val commonAdUm = CommonAdUmManager.getInstance()
                    // A null interstitial id falls through to the ?: branch below, which opens the
                    // coloring screen directly and records no prompt.
                    val adId = commonAdUm.adIds.interstitialId()
                    adId?.let {
                        // adShowCount grows only when the interstitial is already loaded.
                        // showInterstitial is called either way, and the coloring screen opens
                        // from onNext.
                        if (commonAdUm.isInterstitialReady(currentActivity, adId, false)) {
                            adShowCount++
                        }

                        // The callback holds the activity weakly. If the activity is gone by the
                        // time onNext runs, the coloring screen is not opened.
                        val ref = WeakReference(currentActivity)
                        AppLogger.i("app_log", "onGlobalItemClick showInterAd id $adId")
                        commonAdUm.showInterstitial(currentActivity, adId, object : AdCallback {
                            override fun onNext() {
                                val activity = ref.get()
                                AppLogger.i("app_log", "onGlobalItemClick toNextWrapperAction id $adId activity = $activity")
                                if (activity != null) {
                                    NewColorPresenterAutoBundle().let {
                                        it.pathName = filePath
                                        it.startActivity(activity)
                                    }
                                }
                            }
                        }, "")
                        // The prompt is recorded as soon as the ad is requested, not when it
                        // closes.
                        AdPromptThrottle.recordPrompt()
                    } ?: let {
                        NewColorPresenterAutoBundle().let {
                            it.pathName = filePath
                            it.startActivity(currentActivity)
                        }
                    }
                } else {
                    // No ad: the coloring screen opens at once with the file path as its pathName.
                    NewColorPresenterAutoBundle().let {
                        it.pathName = filePath
                        it.startActivity(currentActivity)
                    }
                    // The throttle only advances for clicks that asked for an ad but skipped it.
                    // Clicks with showAd false leave it untouched.
                    if (showAd) {
                        AdPromptThrottle.advanceCount()
                    }
                }
                // Stored for onDataChanged("other_change"), which removes both keys to rebind just
                // this item after coloring. On the ad path the entries are written before the
                // coloring screen has opened.
                mGlobalCache.put("globalAdapter", adapter)
                mGlobalCache.put("globalAdapter_Index", position)
            }
            // True means the click was accepted. The ad and the screen launch may still complete
            // later.
            return true
        }
    }

    /**
     * Filled by injectMembers. The models go to the tab bar in loadDataCompleted and
     * updateCommunitySwitchUI, and are searched by title in navigateToNewTownFragment.
     */
    @JvmField
    @Inject
    var navigationTabModels: MutableList<NavigationTabBar.Model>? = null

    /**
     * Filled by injectMembers. updateCommunitySwitchUI replaces it with an adapter over the
     * rebuilt fragment list.
     */
    @JvmField
    @Inject
    var pagerAdapter: FragmentPagerAdapter? = null


    /**
     * Created at most once, in loadDataCompleted. It is resumed in onResume, and its ad container
     * is emptied in onDestroy.
     */
    private var bannerAdHolder: AdBannerHolder? = null

    /**
     * Set only by showCreateGuide. It gates showCommunityGuide and stops onCreate's second check
     * from showing the create guide again.
     */
    private var guideShown = false

    /**
     * Builds the main component around this activity's fragment manager and injects the fields
     * above. It must run before loadDataCompleted reads pagerAdapter and navigationTabModels.
     */
    override fun injectMembers() {
        MyApp.component.provideMainComponent()
            .fragmentManager(supportFragmentManager)
            .build()
            .inject(this)
    }

    /**
     * Steps run in order: analytics upload, banner, pager and tab wiring, replay of a pending
     * dark-mode coloring session, purchase query, then the town badge. All of it is skipped when
     * binding is null.
     */
    override fun loadDataCompleted() {
        binding?.let { binding ->
            lifecycleScope.launch {
                // The upload runs in a coroutine only when both the extras and the presenter's
                // apiService exist. The extras cache is cast unchecked to Cache<String, Any>.
                intentExtras?.let { extras ->
                    presenter?.apiService?.let { repository ->
                        AnalyticsPicManager.uploadUserPicAnalytics(extras as Cache<String, Any>, repository)
                    }
                }
            }
            // The null check on bannerAdHolder keeps a repeated loadDataCompleted from creating a
            // second banner.
            if (AdChecker.canShowBanner(this) && !MyApp.isUserVip() && bannerAdHolder == null) {
                bannerAdHolder = AdBannerHolder(binding.layoutBannerAd, this)
                bannerAdHolder?.loadBanner(
                    CommonAdUmManager.getInstance().adIds.bannerHomeId(),
                    "banner_home"
                )
            }
            // With scrolling off, pages change only through the tab bar. The offscreen limit
            // equals the fragment count, so every tab stays created; a null list gives 0.
            binding.contentPage.let { pager ->
                pager.setScrollable(false)
                pager.adapter = pagerAdapter
                pager.setOffscreenPageLimit(fragments?.size ?: 0)
                // The saved currentTabIndex is pushed into both the bar and the pager. The pager
                // is moved only when the bar is in ViewPager mode.
                val index = currentTabIndex
                binding.bottomNavigation.let { tab ->
                    tab.setViewPager(pager)
                    tab.currentModelIndex = index
                    if (tab.isViewPagerMode) {
                        tab.viewPager.setCurrentItem(index, true)
                    }
                    tab.postInvalidate()
                    tab.setModels(navigationTabModels)
                    tab.setOnPageChangeListener(object : NavigationPageAdapter() {
                        // currentTabIndex is updated first because onDataChanged("current_change")
                        // uses it. Fragment-specific work runs only for positions inside the list.
                        override fun onPageSelected(position: Int) {
                            currentTabIndex = position
                            fragments?.let { list ->
                                if (position < list.size) {
                                    val currentFragment = list[currentTabIndex]
                                    AppLogger.print(currentFragment.javaClass.simpleName + "test is click and index = $currentTabIndex")
                                    if (currentFragment is MineFragment) {
                                        (currentFragment as MineFragment).selectDefaultTab()
                                    } else if (currentFragment is MineOldFragment) {
                                        (currentFragment as MineOldFragment).let { mineOldFragment ->
                                            if (mineOldFragment.artWorkFragments?.size == 3 && mineOldFragment.binding != null) {
                                                // Runs only when MineOldFragment has exactly three
                                                // artwork pages and a binding. If page 0's
                                                // updateEmptyState gives false and page 1's gives
                                                // true, the mine pager moves to page 1. Any other
                                                // pair, such as (true, true), leaves the current
                                                // page.
                                                val isNewLocalPics = mineOldFragment.artWorkFragments!![0].updateEmptyState()
                                                val isNewMine = mineOldFragment.artWorkFragments!![1].updateEmptyState()
                                                if (!isNewLocalPics && isNewMine) {
                                                    mineOldFragment.currentPageIndex = 1
                                                    mineOldFragment.binding!!.minePager.setCurrentItem(1)
                                                }
                                            }
                                        }
                                    } else if (currentFragment is CreateFragment) {
                                        Analytics.logEvent("tab_create")
                                    } else if (currentFragment is NewTownFragment) {
                                        Analytics.logEvent("tab_town")
                                        // The tab's tag holds the pending town version set by the
                                        // badge code below. Opening the town tab saves that
                                        // version, hides the badge and clears the tag, so the save
                                        // happens once per new version.
                                        if (tab.tag is Int) {
                                            val version = tab.tag as Int
                                            SharedPrefs.putInt(this@MainActivity, version, "town_upgrade")
                                            tab.models[position].hideBadge()
                                            tab.tag = null
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }


            // A pending coloring session left by ColorSettingDialog is replayed here. postId and
            // postUrl are copied only when non-null, so the builder's own values stay otherwise.
            val bundle = ColorSettingDialog.darkModeBundle
            if (bundle != null) {
                NewColorPresenterAutoBundle().let {
                    it.pathName = bundle.originalPath
                    it.picType = bundle.imageType
                    it.mIsGlobalNotify = bundle.isGlobalNotify
                    it.fromOtherCommunity = bundle.isFromOtherCommunity
                    if (bundle.postId != null) {
                        it.postId = bundle.postId!!
                    }
                    if (bundle.postUrl != null) {
                        it.postUrl = bundle.postUrl!!
                    }
                    // The session is cleared in memory and in SP_DarkModeBundle before the screen
                    // starts, so a later loadDataCompleted does not replay it.
                    ColorSettingDialog.darkModeBundle = null
                    val context = MyApp.getContext()
                    SharedPrefs.putString(context, "SP_DarkModeBundle", "")
                    it.startActivity(this)
                }
            }


            // Purchases are queried only for a non-VIP, non-premium user while billing is enabled.
            // Results go to a MainActivityBillingCallback that holds this activity.
            if (!MyApp.isUserVip() && CommonAdUmManager.getInstance().isBillingEnabled()
                && !CommonAdUmManager.getInstance().userState.isPremium()
            ) {
                BillingHelper.init()
                BillingHelper.queryPurchases(this, MainActivityBillingCallback(this))
            }

            AppLogger.print("MainActivity loadDataCompleted finish")

            // 小镇有新版本时显示角标
            intentExtras?.let {
                // The town badge needs a DataBean in the extras whose town version is above the
                // stored "town_upgrade" value (read with 18 passed in). Example: stored 18, new 20
                // → the tab titled town_title gets a badge and the tag becomes 20.
                val dataBean = it.get("data_bean")
                if (dataBean != null && dataBean is DataBean) {
                    binding.bottomNavigation.let { bottomTab ->
                        val version = SharedPrefs.getInt(this@MainActivity, 18, "town_upgrade")
                        val newVersion = dataBean.mTownData.version
                        if (newVersion > version) {
                            bottomTab.models.forEach { model ->
                                if (model.title == getString(StringResources.town_title)) {
                                    model.showBadge()
                                    bottomTab.tag = newVersion
                                    // This return leaves loadDataCompleted itself, because forEach
                                    // is inline. Only the first model with the town title gets a
                                    // badge, and nothing follows it.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Hands the bundle straight to onCreate.
     */
    fun `onCreate$$ad1f5f3bac4c82ebf32721d67c40d3b4$$AndroidAOP`(savedInstanceState: Bundle?) {
        onCreate(savedInstanceState)
    }

    @LogAfterEvent(value = "MainActivity onCreate finish")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation with saved state, a fresh MainActivity is started and this one finishes.
        // The return skips the guides, the daily upload and the logging loop, so restored fragment
        // state is not used here.
        if (savedInstanceState != null) {
            startActivity(Intent(this@MainActivity, MainActivity::class.java))
            finish()
            return
        }

        // The first check needs first_tiger true, no bonus shown, create_navigation still true and
        // the community available. The flag is cleared before showing, so this path fires once.
        // Any other case tries the town navigation instead.
        if (AppPreferences.getInstance().store.getPrefs().getBoolean("first_tiger", false)
            && !MainBonusActivity.isBonusShown
            && SharedPrefs.getBoolean(this, "create_navigation", true)
            && CommunityLockUtil.isCommunityAvailable(false)
        ) {
            // The create navigation (the Java twin's AnalyticsManager.showCreateNavigation) is showCreateGuide() below.
            SharedPrefs.putBoolean(this@MainActivity, "create_navigation", false)
            AppLogger.log("show create_guide ")
            showCreateGuide()
        } else {
            navigateToNewTownFragment()
        }

        // This second check shows the create guide unless it was already shown in this onCreate;
        // while the bonus is shown, the flag is just cleared.
        if ((SharedPrefs.getBoolean(this, "community_show_create", true)
                    && !MainBonusActivity.isBonusShown) && CommunityLockUtil.isCommunityAvailable(false)
        ) {
            // 展示绘制按钮引导
            if (!guideShown) showCreateGuide()
            // Cleared whether or not the guide was shown here, so this branch passes only once.
            SharedPrefs.putBoolean(this@MainActivity, "community_show_create", false)
        } else if (MainBonusActivity.isBonusShown) {
            SharedPrefs.putBoolean(this@MainActivity, "community_show_create", false)
        } else {
            // Each call starts a polling coroutine only while ProviderModule.toNewTown is set. The
            // first call may already have cleared it.
            navigateToNewTownFragment()
        }


        // The daily draw upload runs when at least 86,400,000 ms have passed since the stored
        // userPostDraw time. Example: stored 1,000,000 and now 87,400,000 → the difference is
        // exactly a day, so it uploads.
        val userPost = SharedPrefs.getLong(this@MainActivity, "userPostDraw")
        val currentTime = TimeSource.getInstance().getCurrentTime()
        AppLogger.i("app_log", "time = $currentTime,  userPost = $userPost")
        if (currentTime - userPost >= 24 * 60 * 60 * 1000L) {
            presenter?.uploadUserPostDraw(currentTime)
        }

        // 每 5 分钟打印一次内存、会员与时间状态
        lifecycleScope.launch {
            // The loop belongs to lifecycleScope, so it stops when the activity is destroyed. It
            // logs once right away and then every 300,000 ms.
            while (isActive) {
                // Byte counts are divided by 1024×1024 to log MB. An exception here skips only the
                // memory line; the VIP and time lines below still run.
                try {
                    val runtime = Runtime.getRuntime()
                    val context = MyApp.getContext()
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)

                    AppLogger.i(
                        "app_log",
                        "MemoryInfo: TotalMem=" + memoryInfo.totalMem / (1024.0 * 1024.0) + "MB, " +
                                "AvailMem=" + memoryInfo.availMem / (1024.0 * 1024.0) + "MB, " +
                                "MaxMem=" + runtime.maxMemory() / (1024.0 * 1024.0) + "MB, " +
                                "TotalMemory=" + runtime.totalMemory() / (1024.0 * 1024.0) + "MB, " +
                                "FreeMemory=" + runtime.freeMemory() / (1024.0 * 1024.0) + "MB"
                    )
                } catch (e: Exception) {
                }
                AppLogger.i("mirror", "logVipState isVip = " + MyApp.isUserVip())
                val timeManager = NetworkTimeManager.getInstance(MyApp.getContext())
                AppLogger.i(
                    "app_log",
                    "CurrentTime = " + timeManager.getCorrectedTime() + ", timeTrusted = " + timeManager.synced.get()
                )
                delay(5 * 60 * 1000L)
            }
        }
    }

    /**
     * Banner resume comes first. A pending resume with toNewTown set moves to the town tab, and
     * pendingResume is then cleared, so it acts once per pending request.
     */
    override fun onResume() {
        super.onResume()
        bannerAdHolder?.resume()
        val navigateAction = { navigateToNewTownFragment() }
        if (ProviderModule.pendingResume && ProviderModule.toNewTown) {
            navigateAction()
        }
        if (ProviderModule.pendingResume) {
            ProviderModule.pendingResume = false
        }
    }

    /**
     * The presenter hears the back press first. On Android 10 the activity ends with
     * finishAfterTransition instead of the default back handling.
     */
    override fun onBackPressed() {
        presenter?.onBackPressed()
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Ad views are removed before super.onDestroy, and the stored globalAdapter is dropped so the
     * cache stops referencing it. Any exception thrown in these steps is caught and ignored.
     */
    override fun onDestroy() {
        try {
            bannerAdHolder?.binding?.adContainer?.removeAllViews()
            super.onDestroy()
            intentExtras?.remove("globalAdapter")
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the wait for the latest switch event. A new event cancels the previous wait, so only
     * the newest value is applied.
     */
    private var communitySwitchJob: Job? = null
    /**
     * Only events named SWITCH_EVENT_KEY are handled. The job polls every 500 ms until the screen
     * is RESUMED, then acts on the main thread. A non-Boolean value is ignored. False shows the
     * kick-out dialog and rebuilds only after confirmation. True rebuilds at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCommunitySwitch(msgBean: NamedValue) {
        if (msgBean.name != CommunityLockUtil.SWITCH_EVENT_KEY) return
        communitySwitchJob?.cancel()
        communitySwitchJob = lifecycleScope.launch {
            while (lifecycle.currentState != Lifecycle.State.RESUMED) {
                delay(500)
            }
            withContext(Dispatchers.Main) {
                val value = msgBean.value as? Boolean
                value?.run {
                    if (!this) {
                        Analytics.logEvent("com_violate_dialog")
                        val des = getString(StringResources.kick_community_des)
                        this@MainActivity.showTextConfirmDialog(des, true) {
                            updateCommunitySwitchUI(false)
                        }
                    } else {
                        updateCommunitySwitchUI(true)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all five tabs for the given community state unless the fragment manager already
     * holds the matching set. Open state gets NewCreateFragment and MineFragment; closed state
     * gets CreateFragment and MineOldFragment.
     */
    private fun updateCommunitySwitchUI(isCommunityOpen: Boolean) {
        binding?.let { binding ->
            val transaction = supportFragmentManager.beginTransaction()
            // 当前页面已与社区开关状态一致时不重建
            if (isCommunityOpen) {
                // For the open state, it stops if a NewCreateFragment exists while the community
                // is enabled, or a CreateFragment exists while it is disabled.
                for (fragment in supportFragmentManager.fragments) {
                    if ((fragment is NewCreateFragment && CommunityLockUtil.isCommunityEnabled())
                        || (fragment is CreateFragment && !CommunityLockUtil.isCommunityEnabled())
                    ) {
                        return
                    }
                }
            } else {
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is CreateFragment && !CommunityLockUtil.isCommunityEnabled()) {
                        return
                    }
                }
            }
            // Every fragment the manager holds is removed, not only those of the pager.
            for (fragment in supportFragmentManager.fragments) {
                transaction.remove(fragment)
            }
            // commitNow finishes the removal before the new adapter asks for its fragments.
            transaction.commitNow()
            // Tab order is fixed at home, explore, town, create, mine, so currentTabIndex keeps
            // meaning the same tab across rebuilds.
            fragments = if (isCommunityOpen) {
                mutableListOf<IBaseFragment>(
                    HomeFragment(), ExploreFragment(), NewTownFragment(),
                    NewCreateFragment(), MineFragment()
                )
            } else {
                mutableListOf<IBaseFragment>(
                    HomeFragment(), ExploreFragment(), NewTownFragment(),
                    CreateFragment(), MineOldFragment()
                )
            }
            // Only the visible page is resumed. getCount and getItem read the fragments list at
            // call time.
            pagerAdapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragments!!.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments!![position] as Fragment
                }
            }
            binding.contentPage.let { pager ->
                pager.setScrollable(false)
                pager.adapter = pagerAdapter
                pager.setOffscreenPageLimit(fragments?.size ?: 0)
                val index = currentTabIndex
                binding.bottomNavigation.let { tab ->
                    tab.setViewPager(pager)
                    tab.currentModelIndex = index
                    if (tab.isViewPagerMode) {
                        tab.viewPager.setCurrentItem(index, true)
                    }
                    tab.postInvalidate()
                    tab.setModels(navigationTabModels)
                    tab.setOnPageChangeListener(object : NavigationPageAdapter() {
                        // Same as the listener in loadDataCompleted, but MineFragment only selects
                        // its default tab. There is no MineOldFragment page switching here.
                        override fun onPageSelected(position: Int) {
                            currentTabIndex = position
                            fragments?.let { list ->
                                if (position < list.size) {
                                    val currentFragment = list[currentTabIndex]
                                    AppLogger.print(currentFragment.javaClass.simpleName + "test is click and index = $currentTabIndex")
                                    if (currentFragment is MineFragment) {
                                        currentFragment.selectDefaultTab()
                                    } else if (currentFragment is CreateFragment) {
                                        Analytics.logEvent("tab_create")
                                    } else if (currentFragment is NewTownFragment) {
                                        Analytics.logEvent("tab_town")
                                        if (tab.tag is Int) {
                                            val version = tab.tag as Int
                                            SharedPrefs.putInt(this@MainActivity, version, "town_upgrade")
                                            tab.models[position].hideBadge()
                                            tab.tag = null
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }

            // The rebuilt bar got fresh models, so the town badge check from loadDataCompleted is
            // repeated. Its return likewise leaves this method.
            intentExtras?.let {
                val dataBean = it.get("data_bean")
                if (dataBean != null && dataBean is DataBean) {
                    binding.bottomNavigation.let { bottomTab ->
                        val version = SharedPrefs.getInt(this@MainActivity, 18, "town_upgrade")
                        val newVersion = dataBean.mTownData.version
                        if (newVersion > version) {
                            bottomTab.models.forEach { model ->
                                if (model.title == getString(StringResources.town_title)) {
                                    model.showBadge()
                                    bottomTab.tag = newVersion
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * As a sticky subscriber it also gets an InvitedCode posted before registration.
     * TextUtils.isEmpty treats null and "" alike, so neither is stored.
     */
    @Subscribe(sticky = true)
    fun onInvitedCode(invitedCode: InvitedCode) {
        val code = invitedCode.code
        AppLogger.i("app_log", "onInvitedCode = $code")
        if (!TextUtils.isEmpty(code)) {
            DataBaseManager.getInstance().updateUserInvitedCode(code)
        }
    }

    /**
     * The flag is saved before the overlay shows. The overlay swallows every touch, so only the
     * explore container, which gets a ClickHandlerForTab with 4, reacts.
     */
    override fun showChallengeGuide() {
        SharedPrefs.putBoolean(this, "CHALLENGE_GUIDE", true)
        binding?.let { binding ->
            binding.challengeGuideContainer.let { view ->
                view.visibility = View.VISIBLE
                view.setOnTouchListener { _, _ -> true }
                val clickHandlerForTab = ClickHandlerForTab(binding, 4)
                binding.challengeExploreContainer.setOnClickListener(clickHandlerForTab)
                binding.challengeGuide.playAnimation()
            }
        }
    }

    /**
     * "current_change" refreshes only the tab at currentTabIndex when it is in range.
     * "global_change" refreshes all tabs. "other_change" consumes the adapter stored by
     * onGlobalItemClick.
     */
    override fun onDataChanged(type: NamedValue) {
        when (type.name) {
            "current_change" -> {
                fragments?.let { fragments ->
                    val size = fragments.size
                    if (this@MainActivity.currentTabIndex >= 0 && this@MainActivity.currentTabIndex < size) {
                        fragments[this@MainActivity.currentTabIndex].refresh(null)
                    }
                }
            }
            "global_change" -> fragments?.forEach { it.refresh(null) }
            "other_change" -> {
                // remove both reads and deletes the entries, so each stored click is handled at
                // most once.
                var adapter = intentExtras?.remove("globalAdapter")
                val adapterIndex = intentExtras?.remove("globalAdapter_Index")
                // 刷新数据
                if (adapter is RecyclerView.Adapter<*>) {
                    // Example: index 3 and itemCount 10 → item 3 is rebound with the "notify"
                    // payload, then the daily reward check runs. An out-of-range index skips both
                    // steps.
                    if (adapterIndex is Int && adapterIndex >= 0 && adapterIndex < adapter.itemCount) {
                        adapter.notifyItemChanged(adapterIndex, "notify")
                        showDailyRewardDialog(type)
                    }
                } else if (adapter is ImageView) {
                    // An ImageView entry reloads the lottie URI kept in its tag. The cast throws
                    // if that tag is not a String.
                    val lottieUriString = adapter.getTag(ViewIds.lottie_view_tag_id) as String
                    ImageLoader.loadImage(lottieUriString, adapter, null)
                } else {
                    // Any other entry, including none, goes straight to the daily reward check.
                    showDailyRewardDialog(type)
                }
                AppLogger.i("app_log", "other_change")
                // Every tab is refreshed after the targeted update.
                fragments?.let { fragments ->
                    for (i in fragments.indices) {
                        fragments[i].refresh(null)
                    }
                }
            }
        }

    }

    /**
     * Opens the coloring screen for the path, logs diy_create and reports the DIY task to
     * bonusTaskHolder when one exists.
     */
    override fun openDiyColor(data: String) {
        NewColorPresenterAutoBundle().let {
            it.pathName = data
            it.startActivity(this)
            Analytics.logEvent("diy_create")
            bonusTaskHolder?.taskDIYCreate()
        }
    }

    /**
     * Every tab is refreshed if it is a ReloadableView. HomeFragment and ExploreFragment also get
     * their extra reload calls.
     */
    override fun reloadFragments() {
        fragments?.forEach {
            if (it is ReloadableView) {
                it.refresh()
            }
            // the home and explore tabs reload their pages from the cached data (the first commit's tab reload, under
            // these names); the explore rows then show their new lists
            if (it is HomeFragment) it.releaseResources()
            if (it is ExploreFragment) {
                it.refreshPresenter()
                it.refresh(null)
            }
        }
    }

    /**
     * Asked from a list screen that sent the user to create a DIY picture: the create tab is
     * selected, found by its title as the create guide finds it.
     */
    override fun tryCreatingDiyPics() {
        val bottomNavigation = binding?.bottomNavigation ?: return
        val title = getString(StringResources.create)
        // indexOfFirst gives -1 when no model has the create title; then no tab is selected.
        val index = bottomNavigation.models.indexOfFirst { it.title == title }
        if (index != -1) {
            bottomNavigation.setModelIndex(index)
        }
    }

    /**
     * Shows the reward dialog only when all of these hold: the path is a String containing
     * "dailynew", that artwork is finished, this activity is on top, and every other item in its
     * group is finished. A reward whose artwork is already saved with content gets no dialog.
     */
    private fun showDailyRewardDialog(message: NamedValue) {
        val path = message.value
        if (path is String) {
            if (path.contains("dailynew") && DataBaseManager.getInstance().isArtworkFinished(path)
                && this == ActivityStack.InstanceHolder.INSTANCE.topActivity
            ) {
                var rewardEntity: DailyNewEntity? = null
                val dataBean = intentExtras?.get("data_bean")
                if (dataBean is DataBean) {
                    // The break leaves only the inner loop. The outer loop keeps scanning, so a
                    // later group holding the same path would replace the reward.
                    for (item in dataBean.mDailyNewBean.otherDataList) {
                        if (item is DailyNewHeadEntity && item.rewardEntity != null) {
                            for (child in item.getSubItems()) {
                                if (child.imgPath == path) {
                                    rewardEntity = item.rewardEntity
                                    break
                                }
                            }
                        }
                    }
                }
                rewardEntity?.let { rewardBean ->
                    // 进度
                    var isComplete = true
                    // return@forEach only skips to the next child. The loop still visits every
                    // child, but once isComplete is false it stays false.
                    rewardBean.parent.getSubItems().forEach { child ->
                        if (child !== rewardBean && !DataBaseManager.getInstance().isArtworkFinished(child.imgPath)) {
                            isComplete = false
                            return@forEach
                        }
                    }
                    if (isComplete) {
                        // 判断解锁后图片是否存在
                        val imgPath = rewardBean.imgPath
                        val resultName =
                            DataBaseManager.getInstance().getSavedArtworkName(imgPath)
                        val isArtWorkExist =
                            FileUtils.hasFileContent(MyApp.getContext(), resultName)
                        if (isArtWorkExist) {
                            return
                        }
                        Analytics.logEventParam(
                            "daily_rewardpic_unlock",
                            AnalyticsEvents.picParams(imgPath)
                        )
                        // The month string is found by resource name "month_" plus the formatted
                        // month, for example "3" → month_3. getIdentifier returns 0 for a missing
                        // name, and getString then throws.
                        val currentMonth = rewardBean.parent.getFormatMonth()
                        val month =
                            getString(
                                resources.getIdentifier(
                                    "month_$currentMonth",
                                    "string",
                                    packageName
                                )
                            )
                        val remindDes =
                            getString(StringResources.daily_all_completed)
                        // The completion text takes the month name as its format argument.
                        val rewardDes = String.format(remindDes, month)
                        val dialog = DialogUtils.createWidthScaledDialog(
                            this,
                            LayoutResourceIds.dialog_daily_reward_layout,
                            com.no.color.cn.R.drawable.explore_daily_circle_bg,
                            311f,
                        )
                        // With no custom view, the dialog is never shown.
                        val customView = dialog.getCustomView() ?: return
                        val loadingGunDrawable = if (ThemeUtils.isDarkMode(
                                MyApp.getContext()
                            )
                        ) {
                            DrawableIds.dark_loading
                        } else {
                            DrawableIds.loading
                        }

                        val dialogBinding =
                            DialogDailyRewardLayoutBinding.bind(customView)

                        // The loading GIF uses the dark or light drawable chosen above as its
                        // placeholder. The reward bitmap is fetched from the download URL of
                        // imgPath into a target bound to the dialog views.
                        dialogBinding.let { binding ->
                            (Glide.with(this) as GlideRequestManager)
                                .asGif()
                                .placeholder(loadingGunDrawable)
                                .into(binding.itemLoadingImage)

                            val imageTarget = DailyRewardImageTarget(binding)
                            (Glide.with(this) as GlideRequestManager)
                                .asBitmap()
                                .load(DownloadPaths.originalPathToDownloadUrl(imgPath))
                                .into(imageTarget)

                            BaseLoginActivity.applyGradientText(this, binding.titleText)
                            binding.subTitle.let { remindView ->
                                remindView.text = rewardDes
                                BaseLoginActivity.applyGradientText(this, remindView)
                                // 关闭按钮
                                val closeClickListener =
                                    DailyRewardCloseListener(
                                        this,
                                        month,
                                        dialog
                                    )
                                binding.closeButton.setOnClickListener(closeClickListener)
                                binding.colorLayout.let { tvFinish ->
                                    val entranceListener =
                                        DailyRewardClickListener(
                                            dialog,
                                            imgPath,
                                            this,
                                            month
                                        )
                                    val touchListenerLocal = TouchEffects.PressScaleListener()
                                    touchListenerLocal.scale = 0.96f
                                    tvFinish.setOnTouchListener(touchListenerLocal)
                                    // The finish button is wrapped in MultiActionClickListener2
                                    // with 5, and pressing shrinks it to 96 percent of its size.
                                    tvFinish.setOnClickListener(
                                        MultiActionClickListener2(
                                            entranceListener,
                                            5
                                        )
                                    )
                                }
                            }
                            // Touching outside does not close the dialog; only the close button
                            // and the finish button act.
                            dialog.setCanceledOnTouchOutside(false)
                            Analytics.logEvent("daily_rewardpic_unlock_explore")
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only while ProviderModule.toNewTown is set, polls every 200 ms on the IO dispatcher until
     * the window has focus. It then clears the flag and selects the town tab on the main thread.
     * The loop ends after that round, or when the lifecycle scope is cancelled. If no model has
     * the town title, the flag is still cleared.
     */
    private fun navigateToNewTownFragment() {
        val isToNewTown = Ref.BooleanRef()
        if (ProviderModule.toNewTown) {
            lifecycleScope.launch(Dispatchers.IO) {
                while (!isToNewTown.element) {
                    val hasFocus = this@MainActivity.hasWindowFocus()
                    if (hasFocus) {
                        isToNewTown.element = true
                        ProviderModule.toNewTown = false
                        withContext(Dispatchers.Main) {
                            binding?.let {
                                val index = navigationTabModels?.indexOfFirst { model ->
                                    model.title == this@MainActivity.getString(StringResources.town_title)
                                } ?: -1
                                if (index != -1) {
                                    it.bottomNavigation.setModelIndex(index)
                                    currentTabIndex = index
                                }
                            }
                        }
                    }
                    delay(200)
                }
            }
        }
    }

    /**
     * controllerRef is filled only after build, so CreateGuideAction, made earlier, reaches the
     * controller through the shared ref. With a null binding, the page added is null. guideShown
     * and createGuideShowing are set before show.
     */
    private fun showCreateGuide() {
        val controllerRef = Ref.ObjectRef<GuideController>()
        GuideBuilders.with(this).let {
            it.label = "create_guide"
            it.shapeType = 1000
            val guideAction = CreateGuideAction(0, this, controllerRef)
            var guidePage: com.app.hubert.guide.model.a_2? = null
            if (binding != null) {
                // 获取偏移布局对象
                val relativeGuide =
                    TownFragmentInjectorHolder(
                        this,
                        LayoutResourceIds.main_create_new_guide
                    )
                // The radius is 1000 dp in pixels, rounded: density 2.75 gives 2750.5, which
                // becomes 2750.
                val radius =
                    (1000 * resources.displayMetrics.density + 0.5f).toInt()
                guidePage = com.app.hubert.guide.model.a_2()
                guidePage.c = Color.parseColor("#99000000")
                guidePage.b = false
                val view = binding?.createPlace
                val options = GuideHighlightOptions()
                options.guideComponent = relativeGuide
                options.clickListener = MultiActionClickListener2(guideAction, 5)
                options.highlightDrawer = TownTouchConsumer(this, radius)
                guidePage.a(view, radius, options)
            }
            it.addPage(guidePage)
            controllerRef.element = it.build()
            guideShown = true
            createGuideShowing.value = true
            controllerRef.element.show()
            Analytics.logEvent("com_guide")
        }
    }

    /**
     * Does nothing unless showCreateGuide ran in this instance. Otherwise it highlights rectF as a
     * rounded rectangle using the same 1000 dp radius.
     */
    @LogViewEvent
    override fun showCommunityGuide(rectF: RectF) {
        if (!guideShown) return
        // 给引导布局图 position 偏移
        val guideOffset = CommunityGuideOffset(this, LayoutResourceIds.main_create_community_guide)
        val radius =
            (1000 * resources.displayMetrics.density + 0.5f).toInt()
        val controllerRef = Ref.ObjectRef<GuideController>()
        val guidePage = com.app.hubert.guide.model.a_2()
        guidePage.c = Color.parseColor("#99000000")
        guidePage.b = false
        val shape = HighLight.Shape.ROUND_RECTANGLE

        val options = GuideHighlightOptions()
        options.guideComponent = guideOffset
        // AchieveDetailCallback gets the ref before the controller exists; the ref is filled after
        // build below.
        options.clickListener = AchieveDetailCallback(controllerRef, 0)
        options.highlightDrawer = CommunityGuideDismissListener(this, radius)

        val highlight =
            com.app.hubert.guide.model.b()
        highlight.a = rectF
        highlight.b = shape
        highlight.c = radius
        // The offset component keeps a reference to the highlight it is laid out against.
        guideOffset.highlight = highlight
        highlight.d = options
        guidePage.a.add(highlight)

        GuideBuilders.with(this).let {
            it.label = "community_guide"
            it.shapeType = 1
            it.addPage(guidePage)
            val controller = it.build()
            controllerRef.element = controller
            controller.show()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Opening through a scheme refreshes the bonus fragments.
     */
    override fun handleScheme() {
        refreshBonusFragments()
    }

    /**
     * The updated path goes to every tab's refresh.
     */
    override fun onArtworkUpdated(path: String) {
        fragments?.forEach { it.refresh(path) }
    }

    /**
     * Guide layout anchored to the bottom of the highlight. onLayout moves it 10 dp left and 25 dp
     * up, rounded. At density 3 that is 30.5 → 30 px left and 75.5 → 75 px up.
     */
    class CommunityGuideOffset(private val activity: MainActivity, layoutId: Int) : GuideComponent(
        layoutId,
        Gravity.BOTTOM
    ) {
        override fun onLayout(marginInfo: GuideComponent.MarginInfo, group: ViewGroup, view: View) {
            activity.resources.displayMetrics.let {
                val offsetX = 10 * it.density + 0.5f
                marginInfo.leftMargin -= offsetX.toInt()
                val offsetY = 25 * it.density + 0.5f
                marginInfo.topMargin -= offsetY.toInt()
            }
        }
    }
}
