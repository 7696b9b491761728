/*
 * Runs the main screen's bonus and reward flows on top of a view-binding activity base, holding
 * the tab fragments, a cache of launch extras, a LockFunctionManager, a TaskManager and an
 * AchieveBadgeManager. onCreate records whether a bonus id arrived and may offer a once-a-day gift
 * through the lock manager. onResume then consumes cd-key and bonus-id extras, shows the matching
 * BonusRewardFragment, schedules the badge check and may build the New Year offer. Closed reward
 * dialogs come back through onDialogClosed, which runs a rewarded ad before dismissing them. The
 * refresh hooks push data changes into the home, explore and mine fragments.
 */
package com.melritor.ui.kt_activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.BaseDialogFragment
import com.melritor.bean.DataBean
import com.melritor.bean.bonus_data.BonusBean
import com.melritor.bean.explore_more_data.ExploreMoreItem
import com.melritor.bean.package_data.PackageData
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityMainNewBinding
import com.melritor.databinding.DialogPackageUnLockRewardLayoutBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.lock_new.base.NewGiftResultDialog
import com.melritor.lock_new.LockRewardHelperKt.showDefaultRewardDialog
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.compose_dialog.SubNewYearDialog
import com.melritor.ui.compose_dialog.adShowCount as sequence
import com.melritor.ui.fragment.BonusFragment
import com.melritor.ui.fragment.ExploreFragment
import com.melritor.ui.fragment.HomeFragment
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.ad_common.CommonAdUmManager
import com.melritor.badges.AchieveBadgeManager
import com.gardebex.free_diy.view.RewardAdListenerAdapter
import com.melritor.MyApp
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AnalyticsEvents
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.BonusResourceTask
import com.gardebex.free_diy.view.CollectionUtils
import com.melritor.task.TaskManager
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.GlideRequestManager
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.MultiActionClickListener2
import com.gardebex.free_diy.view.ClickActionListener4
import com.telbelix.vick.base.delegate.IBaseFragment
import com.melritor.ui.fragment.bonus.base.IBaseToolAndImageReward
import com.gardebex.free_diy.view.PreferenceUtils
import com.gardebex.free_diy.view.ReportBonusCategoryAction
import com.gardebex.free_diy.view.RewardAdListener
import com.gardebex.free_diy.view.UnlockRewardImageListener
import com.gardebex.free_diy.view.ScreenMarker
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.TimeSource
import com.gardebex.free_diy.view.TouchEffects
import com.gardebex.free_diy.view.CongratsDialogItem
import com.gardebex.free_diy.view.TabSyncListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Abstract, so a subclass fills in the fields below. Every method here null-checks these fields
 * before use, so a missing one skips that feature rather than failing.
 */
abstract class MainBonusActivity : BaseVbActivity<MainPresenter,ActivityMainNewBinding>(), TabSyncListener {
    @JvmField
    var lockFunctionManager: LockFunctionManager ?= null

    @JvmField
    var fragments: MutableList<IBaseFragment>? = null
    @JvmField
    var currentTabIndex: Int = 0
    @JvmField
    var intentExtras: Cache<String, Any?>? = null
    @JvmField
    var achieveGrowthTracker: AchieveBadgeManager? = null

    @JvmField
    var bonusTaskHolder: TaskManager? = null

    companion object {
        @JvmField
        var firstOpenApp: Boolean = false

        // Set when the launch carries a bonus id, so the first-run guides wait for the bonus.
        @JvmField
        var isBonusShown: Boolean = false

        // @JvmStatic 可以把这个函数暴露成静态方法，供 Java 调用
        @JvmStatic
        fun showPackageUnLockReward(activity: MainBonusActivity, itemData: PackageData.PackageItem) {
            // Does nothing if this package's path is already recorded as unlocked.
            if (!DataBaseManager.getInstance().userInvitedUnlock.isPackageUnlock(itemData.path)) {
                val rewardDialog = DialogUtils.createWidthScaledDialog(activity, LayoutResourceIds.dialog_package_un_lock_reward_layout, com.no.color.cn.R.drawable.explore_daily_circle_bg, 311f)
                val customView = rewardDialog.customView
                if (customView != null) {
                    AnalyticsEvents.logEventWithParam("eventPack_autoUnlock", itemData.path)

                    val loadingId = DrawableIds.loading
                    // Dark mode swaps in the dark loading drawable; the package thumbnail is
                    // loaded separately as a GIF into the reward image.
                    val loading = if (ThemeUtils.isDarkMode(MyApp.getContext())) DrawableIds.dark_loading else loadingId

                    val binding = DialogPackageUnLockRewardLayoutBinding.bind(customView)
                    (Glide.with(activity) as GlideRequestManager).asBitmapTyped().load(loading).into(binding.itemImage)
                    (Glide.with(activity) as GlideRequestManager).asGifTyped().load(itemData.thumb)
                            .listener(UnlockRewardImageListener(binding) as RequestListener<GifDrawable>)
                            .into(binding.rewardImage)


                    // The dialog is shown only when the unlock record and the purchase of every
                    // image path, at price 0, both return true; the global_change event goes out
                    // just before it shows.
                    if (DataBaseManager.getInstance().updateUserInvitedPackageUnLock(itemData.path, 0, false)) {
                        val imagePath = itemData.imgPaths
                        if (DataBaseManager.getInstance().buyPackageImg(0, *imagePath.toTypedArray())) {
                            EventBusManager.instance.post(NamedValue("global_change", null))
                            rewardDialog.show()
                        }
                    }

                    // The click handler is attached even when the dialog was not shown; the touch
                    // listener shrinks the layout to 96% while it is pressed.
                    binding.colorLayout.run {
                        setOnTouchListener(TouchEffects.PressScaleListener().apply { scale = 0.96f })
                        setOnClickListener(MultiActionClickListener2(
                            ClickActionListener4(rewardDialog, itemData, activity, 0), 5))
                    }

                }
            }
        }
    }




    /**
     * Refreshes the first MineFragment in the list with the argument -1 and ignores any later
     * ones.
     */
    fun refreshMineFragment(){
        fragments?.let {
            fors@for(fragment in it){
                if(fragment is MineFragment){
                    fragment.onRefreshEvent(-1)
                    break@fors
                }
            }
        }
    }

    fun reportBonusCategory(categoryName: String) {

        // An empty Observable completes at once, so the action runs once on the main thread,
        // unless the activity has already reached DESTROY.
        Observable.empty<Any?>()
            .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(ReportBonusCategoryAction(this, categoryName))
            .subscribe()
    }

    /**
     * A null bean shows the bonus fragment with no reward. A claimed id shows it with no reward.
     * An unclaimed id shows the reward, saves the id, credits daily tasks and may queue an image
     * download. A bean whose reward is null shows nothing.
     */
    fun showBonusReward(bonusBean: BonusBean?) {
        if (bonusBean == null) {
            AppLogger.log("The bonus id is invalid")
            BonusRewardFragment.newInstance(null, true, false, false).show(supportFragmentManager, "bonusReward")
            return
        }
        reportBonusCategory(DownloadPaths.bannerId)
        bonusBean.reward?.let { reward ->
            val ids = DataBaseManager.getInstance().getBonusIds()
            // Claims are stored as Int ids, so the bean's id is converted before the lookup and
            // the save.
            val idInt = bonusBean.id.toInt()
            if (!ids.contains(idInt)) {
                Analytics.logEvent("analytics_bo27", bonusBean.bg)
                BonusRewardFragment.newInstance(reward, false, true, false).show(supportFragmentManager, "bonusReward")
                // Saving the id straight after showing the dialog means a second call with the
                // same bean takes the else branch; for example, id "12" becomes 12, and once
                // stored, the next lookup finds it.
                DataBaseManager.getInstance().saveUserBonusData(idInt)
                bonusTaskHolder?.apply {
                    mUserTask?.let {
                        if (CollectionUtils.isNotEmpty(it.mDayTasks)) {
                            // Each daily task gets taskBonusClaim with the whole user task.
                            for (task in mUserTask!!.mDayTasks) {
                                task.taskBonusClaim(mUserTask)
                            }
                        }
                    }
                }
                // The resource task goes to the database manager's executor only when the reward
                // has an image list.
                reward.imgs?.let {
                    DataBaseManager.getInstance().executors.execute(
                        BonusResourceTask(1, bonusBean, this@MainBonusActivity)
                    )
                }
            } else {
                AppLogger.log("The bonus id is claimed")
                BonusRewardFragment.newInstance(null, false, false, false).show(supportFragmentManager, "bonusReward")
            }
        }
    }

    /**
     * Every ScreenMarker fragment whose position differs from currentTabIndex sets the navigation
     * index. With two such fragments, the later position is the one left set.
     */
    override fun syncTabBarIndex() {
        fragments?.let {
            for ((i, fragment) in it.withIndex()) {
                if (fragment is ScreenMarker && currentTabIndex != i) {
                    binding?.bottomNavigation?.setModelIndex(i)
                }
            }
        }
    }

    /**
     * The dialog window is hidden, not dismissed, while the rewarded ad plays, so it can come back
     * if the ad is not finished.
     */
    override fun onDialogClosed(dialogFragment: BaseDialogFragment?) {
        dialogFragment?.let { dialogFragment ->
            dialogFragment.dialog?.hide()
            lockFunctionManager?.let{
                showDefaultRewardDialog(it,object : RewardAdListener{
                    override fun onAdFinishWatched(){
                        try {
                            // Any exception while dismissing or opening the extra fragment is
                            // caught and printed, so a failure here does not crash the ad
                            // callback.
                            dialogFragment.dismissAllowingStateLoss()
                            if (dialogFragment is BonusRewardFragment) {
                                dialogFragment.rewardDialog?.showBonusExtraFragment(supportFragmentManager)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAdOpen() {

                    }

                    override fun onUserEarnedReward() {

                    }

                    override fun onAdNotFinishWatched() {
                        // An unfinished ad brings the hidden dialog back so the user can try
                        // again.
                        dialogFragment.dialog?.show()
                    }

                    override fun onDialogDismissed() {
                        AppLogger.i("dbg","onDialogDismissed")
                        // The sheme event is posted only when the closed fragment's reward dialog
                        // is an IBaseToolAndImageReward.
                        dialogFragment.dismissAllowingStateLoss()
                        if (dialogFragment is BonusRewardFragment) {
                            if(dialogFragment.rewardDialog is IBaseToolAndImageReward){
                                EventBusManager.instance.post(NamedValue("sheme", null))
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, whose delayed bonus dialog depends on this flag.
        firstOpenApp = PreferenceUtils.getBoolean(this, "first_open_app",  true)

        // Read with get, not remove, so onResume can still remove it and show the bonus.
        val bonusId = intentExtras?.get("bonusId")
        isBonusShown = bonusId != null
        lockFunctionManager?.loadInit(this)

        // The daily gift is considered only for launches without a bonus id, and only when
        // MyApp.isUserVipExcludeNewYear() returns true.
        if (bonusId == null && MyApp.isUserVipExcludeNewYear()) {
            val timeSource = TimeSource.getInstance()
            val todayCanShow: Boolean
            // Starts a new daily window when the stored date key differs from today; a missing
            // key defaults to today, so a first run takes the same-day branch and shows only if
            // the clickable flag is unset.
            if (timeSource.prefs.getString("billing_gift_daily_date", TimeSource.getTodayDateString()) == TimeSource.getTodayDateString()) {
                timeSource.prefs.getBoolean("billing_gift_daily_clickable", false)
                // The gift can show once per day: the clickable flag set below blocks any
                // later onCreate on the same date.
                todayCanShow = !timeSource.prefs.getBoolean("billing_gift_daily_clickable", false)
            } else {
                timeSource.prefs.edit().putBoolean("billing_gift_daily_clickable", false).apply()
                todayCanShow = true
            }
            val todayUtcDateKey = TimeSource.getTodayDateString()
            // Today's key is always written back, so the next onCreate on the same date takes the
            // same-day branch.
            timeSource.prefs.edit().putString("billing_gift_daily_date", todayUtcDateKey).apply()

            if (todayCanShow && CommonAdUmManager.getInstance().isDailyGiftEnabled() && !SharedPrefsHelper.getBoolean(MyApp.getContext(), "IS_NEW_PREMIUM_VIP", false)) {
                // Marking the gift clickable before the ad plays means today's offer is used up
                // even if the ad is never finished.
                TimeSource.getInstance().prefs.edit().putBoolean("billing_gift_daily_clickable", true).apply()

                // rate is 1 to 100, giving weights of 25, 25, 20, 15 and 15 percent. For example,
                // 60 fails the 25 and 50 checks and passes the 70 check, giving BOMB_3_BUCKET_1.
                val rate = Random().nextInt(100) + 1
                val extraDataEnum = when {
                    rate <= 25 -> ExtraDataEnum.BOMB_1_BUCKET_3
                    rate <= 50 -> ExtraDataEnum.BOMB_2_BUCKET_2
                    rate <= 70 -> ExtraDataEnum.BOMB_3_BUCKET_1
                    rate <= 85 -> ExtraDataEnum.BOMB_2_WAND_2
                    else -> ExtraDataEnum.BUCKET_2_WAND_2
                }
                AppLogger.i("dbg","show Gift dialog")
                lockFunctionManager?.let { manager ->
                    val adListener = object : RewardAdListenerAdapter(){
                        // The result dialog gets the same enum that was shown in the congrats
                        // item, passed under the data argument.
                        override fun onAdFinishWatched() {
                            AnalyticsEvents.logEvent("dailygift_dialog_collect2_done")
                            val resultDialog = NewGiftResultDialog()
                            val args = Bundle()
                            args.putSerializable("data", extraDataEnum)
                            resultDialog.arguments = args
                            resultDialog.show(supportFragmentManager, "giftResultDialog")
                        }
                    }
                    manager.unLockGift(this, CongratsDialogItem(extraDataEnum), adListener)
                }
            }
        }

        AppLogger.log("MainBonusActivity onCreate finish")
        // Resets the shared counter read as sequence in onResume, so the New Year check there
        // needs the counter to reach 5 again after each onCreate.
        sequence = 0
    }

    override fun onResume() {
        super.onResume()
        // remove makes each code run at most once. A non-String value is dropped without being
        // processed.
        val cdKey = intentExtras?.remove("limitBonusCode")
        AppLogger.i("dbg", "processLimitBonusReward cdKey = $cdKey")
        if (cdKey is String) {
            reportBonusCategory(DownloadPaths.bannerId)
            presenter?.processCdKey(cdKey)
        }
        val gemCdKey = intentExtras?.remove("gemBonusCode")
        AppLogger.i("dbg", "processLimitBonusReward cdKey_1 = $gemCdKey")
        if (gemCdKey is String) {
            reportBonusCategory(DownloadPaths.bannerId)
            presenter?.processCdKeyGem(gemCdKey)
        }
        //image bonus
        val bonusId = intentExtras?.remove("bonusId")
        val data = intentExtras?.get("data_bean")
        AppLogger.i("dbg", "bonusId = $bonusId")

        // If a bonus id came with a DataBean, the bean's bonus map is looked up. A missing entry
        // gives null, which showBonusReward reports as an invalid id.
        if (data is DataBean) {
            if (bonusId is String) {
                data.mBonusData?.let { bonusData ->
                    showBonusReward(bonusData.bonusBeans.get(bonusId))
                }
            } else {
                if (!firstOpenApp) {
                    // Without a bonus id, the bonus dialog is started on a 100 ms timer tied to
                    // the activity's lifetime, and only when this is not the first open.
                    Observable.timer(100, TimeUnit.MILLISECONDS)
                        .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(MainBonusConsumer(ShowBonusDialogAction(this, data)))
                        .subscribe()
                }
            }
        }

        // lifecycleScope cancels the delayed badge check if the activity is destroyed within the
        // 100 ms.
        lifecycleScope.launch {
            delay(100)
            withContext(Dispatchers.Main){
                onResumeSuspendTask(this@MainBonusActivity)
            }
        }

        // Only users with no ad-free status, no VIP and no no-ad pack reach the New Year dialog
        // counter.
        if (!CommonAdUmManager.getInstance().isAdFree() && !MyApp.isUserVip() && !CommonAdUmManager.getInstance().adConfig.hasNoAdPack()) {
            val context = MyApp.getContext()
            var currentInt = SharedPrefsHelper.getInt(context, 1, "year_new_dialog")
            AppLogger.i("dbg", "isShowNewYearDialog currentInt is $currentInt SHOW_CP_COUNT = $sequence")

            // With the counter at 5 or more, a stored value of 3 or more is set to -1, and a value
            // of -3 or less is set to 0. Either case then logs the event and builds the dialog.
            // Any value from -2 to 2, or a counter below 5, returns with nothing shown; for
            // example, 3 becomes -1 and shows.
            if (currentInt >= 3 && sequence >= 5) {
                SharedPrefsHelper.putInt(MyApp.getContext(), -1, "year_new_dialog")
            } else {
                if (currentInt <= -3 && sequence >= 5) {
                    SharedPrefsHelper.putInt(MyApp.getContext(), 0, "year_new_dialog")
                } else {
                    return
                }
            }
            AnalyticsEvents.logEventWithParam("noadpack_popup", "store")
            SubNewYearDialog(NewYearlyDialogAction(this))
        }
    }

    /**
     * Each refresh stops at the first matching fragment of its type.
     */
    override fun refreshBonusFragments() {
        // first trigger a data refresh in the bonus fragment
        fragments?.let {
            for (fragment in it) {
                if (fragment is HomeFragment) {
                    // A HomeFragment that is not attached is skipped, since its child fragment
                    // manager would have no bonus fragment to refresh.
                    if (fragment.isAdded) {
                        for (innerFragment in fragment.childFragmentManager.fragments) {
                            if (innerFragment is BonusFragment) {
                                innerFragment.onDataChanged(null)
                                break
                            }
                        }
                    }
                    break
                }
            }
        }
        //trigger a data refresh in the explore fragment
        fragments?.let {
            for (fragment in it) {
                if (fragment is ExploreFragment) {
                    // A null item list leaves the outer loop, so the explore refresh ends there.
                    val exploreItems = fragment.exploreItems ?: break
                    // The list is scanned from the end, so the last ExploreMoreItem is the one
                    // whose bonus ids are refreshed.
                    for (index in exploreItems.indices.reversed()) {
                        val item = exploreItems[index]
                        if (item is ExploreMoreItem) {
                            item.refreshBonusIds()
                            break
                        }
                    }
                    break
                }
            }
        }
    }
}

/**
 * The resume work that waits 100 ms after each resume of the home screen: badges that were earned
 * but not yet claimed are shown one dialog after another.
 */
suspend fun onResumeSuspendTask(activity: MainBonusActivity) {
    // Nothing happens when the activity has no achievement tracker.
    activity.achieveGrowthTracker?.checkAchieveHasFinishAndNotClaimed(activity)
}
