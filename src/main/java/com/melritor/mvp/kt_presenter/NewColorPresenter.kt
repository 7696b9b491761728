/*
 * Runs a colouring screen: on ON_CREATE it binds the intent extras, loads the picture off the main
 * thread with ColorLoader into a ColorCanvasController, picks a reward tier from the colour count
 * and hands the result to the view through onDataLoaded. onDataLoaded starts a one-second
 * painting-time ticker, preloads the bonus reward ad and posts handler message 0 after the first
 * autoSaveIntervals delay. The other lifecycle callbacks do the rest: ON_RESUME turns a finished
 * reward ad into a share dialog through refreshRewardState, ON_PAUSE cancels the debounced save
 * and queues a UiRunnable on the database executor, and ON_STOP saves challenge progress.
 * onDestroy cancels the coroutine scope, empties the controller's tile collections and disposes
 * the subscriptions gathered in disposables. Substrings of originalPath such as "create", "jigsaw"
 * or "package" decide the analytics events, the difficulty and whether saved progress is
 * shareable.
 */
package com.melritor.mvp.kt_presenter

import android.app.Activity
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.BaseLoadingPresenter
import com.melritor.bean.challenge_data.function.IChallengeColorFun
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction
import com.melritor.bean.challenge_data.function.MysteryChallengeFunction
import com.melritor.common.CategoryHelper
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.ChallengeMonth
import com.melritor.lock_new.NewEditGetMoreToolDialogConfigure
import com.melritor.lock_new.base.ExtraDataEnum
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.lock_new.showNewColorGetMoreToolDialog
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.tools.CreateReward
import com.melritor.utils.kotlin_utils.DebounceWithMaxWaitScheduler
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.RewardAdListenerAdapter
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.Analytics.Companion.extractFileName
import com.gardebex.free_diy.view.Analytics.Companion.extractParentDir
import com.gardebex.free_diy.view.AppPreferences
import com.gardebex.free_diy.view.AppUtils
import com.gardebex.free_diy.view.ChallengeView
import com.gardebex.free_diy.view.ColorCanvasController
import com.gardebex.free_diy.view.ColorLoader
import com.gardebex.free_diy.view.TimeSource
import com.gardebex.free_diy.view.ErrorLoggingObserver
import com.gardebex.free_diy.view.InterstitialAd
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.ListUtil
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.Marker3
import com.gardebex.free_diy.view.MiscUtils
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.PresenterErrorSource
import com.gardebex.free_diy.view.PresenterHandler
import com.gardebex.free_diy.view.RewardAdManager
import com.gardebex.free_diy.view.LifecycleTransformers as RxLifecycleUtils
import com.gardebex.free_diy.view.SaveBitmapSubscriber
import com.gardebex.free_diy.view.ScreenMetrics
import com.gardebex.free_diy.view.UiRunnable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class NewColorPresenter : BaseLoadingPresenter<Marker3, ChallengeView>() {

    /**
     * Filled by bindIntentData in init, which stops with a message when it is empty; later steps
     * read its substrings to pick the analytics, the reward tier, the difficulty and the
     * shareability.
     */
    var originalPath: String? = null

    /**
     * init removes "CHALLENGE_DETAIL" from this cache, so a challenge detail is taken only once,
     * and onDestroy removes "color_view_helper".
     */
    var extras: Cache<String, Any>? = null

    /**
     * With few colours or frames this makes the loader switch to simpleMode with no reward; it is
     * also passed to CategoryHelper.
     */
    var diyMode = false

    @JvmField
    var extraTag: String? = null

    /**
     * Passed to saveDrawProgress as the step to record.
     */
    var currentStep = 0
    /**
     * True from the init block and again after onDestroy(owner); checkDailyFree clears it when it
     * uses up today's free change, and returns it once that free use is gone.
     */
    var dailyFreeAvailable: Boolean

    /**
     * Set false on ON_PAUSE and true on ON_RESUME while the picture is unfinished; the challenge
     * countdown and the duration ticker only advance while it is true.
     */
    var isResumed: Boolean

    var lockFunctionManager: LockFunctionManager? = null
    /**
     * When this is true on resume, refreshRewardState shows the share dialog and then clears it.
     */
    var rewarding = false
    /**
     * Holds the ad key of the reward in progress; showRewardTool sets it to a SHOW_CLICK_* key and
     * refreshRewardState maps it to a tool count, then resets it to "INIT".
     */
    var rewardingFunction = "INIT"
    var extraRewardingFunction = "INIT"

    /**
     * Width of the loaded colour data; it picks the reward tier and gates isPaintingType, which
     * needs exactly 100.
     */
    var colorCount = 0
    var hasExtra = false

    // challenge and reward
    @JvmField
    var reward: CreateReward? = null

    @JvmField
    var isPaintingPic = false

    /**
     * When true, the loader shows the data at once even if the picture is already finished.
     */
    @JvmField
    var suspended = false

    /**
     * When set and not suspended, the loader takes the delayed "completed" branch, and
     * saveChallengeOnStop skips the challenge save.
     */
    @JvmField
    var locked = false

    /**
     * Set only when saveChallengeOnStop gets a null owner; after that every saveChallengeOnStop
     * call returns at once.
     */
    var stopped = false

    /**
     * Set by init when a challenge detail came in through extras; saveChallengeOnStop needs it to
     * save.
     */
    var hasChallenge = false
    /**
     * Set once saveTimeAndRecentPath reports a successful save.
     */
    var challengeSaved = false
    /** The global-notify flag (DarkModeBundle's isGlobalNotify): the artwork save sets it for a challenge and then posts global_change, else other_change. */
    @JvmField
    var adPending = false
    var challengeFunction: IChallengeColorFun? = null
    /**
     * The countdown value; startChallengeTimer sets it and lowers it by one each resumed
     * one-second tick, and saveChallengeProgress stores it.
     */
    var challengeTimeLeft: Long = 0

    var tag: String? = null

    // data loaded
    @JvmField
    var colorData: ColorCanvasController? = null
    /**
     * Created on the main looper by onDataLoaded; onDestroy removes its pending message 0.
     */
    var handler: PresenterHandler? = null
    /**
     * Delay of the last message 0; onDataLoaded sets it to autoSaveIntervals[0], 30000 ms.
     */
    var delayMillis: Int = 0
    /**
     * Created in init; it holds the loader subscription and its dismiss timers so that onDestroy
     * can dispose them. The other timers are bound to the DESTROY event instead.
     */
    var disposables: ArrayList<Disposable>? = null

    /**
     * Delays in milliseconds; only index 0 is read here, so the first message 0 comes 30 s after
     * data load.
     */
    val autoSaveIntervals = intArrayOf(
        30 * 1000, // 30s
        90 * 1000, // 1.5m
        2 * 60 * 1000, // 2m
        2 * 60 * 1000 // 2m
    )

    // debounced auto-save; the progress is written on the IO dispatcher
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val autoSaveScheduler = DebounceWithMaxWaitScheduler(scope) {
        withContext(Dispatchers.IO) {
            AndroidLogger.i("zjx", "autoSave triggered originalPath=$originalPath")
            canSaveProgress()
        }
    }

    /**
     * Set only for diyMode pictures with at most 32 colours or at most 10 frames.
     */
    var simpleMode = false
    /**
     * Set by saveArtwork; once it is true, ON_PAUSE no longer queues the UiRunnable save.
     */
    var artworkSaved = false
    /**
     * Set in init; onDestroy compares it with the current time for the exit_5s event.
     */
    var startTime: Long = 0

    // the reward video of the colour-change unlock (NewColorActivity), set like lockFunctionManager
    @JvmField
    var skillAdManager: RewardAdManager? = null

    // the "no ad yet, please wait" toast of the bonus button, raised a sixth of the screen
    @JvmField
    var toast: Toast? = null

    @JvmField
    var toastShowHeight = 0

    // the dark-mode flag NewColorActivity hands over when it binds its views
    @JvmField
    var isPaused = false

    /**
     * Both flags are true before any lifecycle event arrives.
     */
    init {
        this.isResumed = true
        this.dailyFreeAvailable = true
    }

    /**
     * Turns reward-ad callbacks for one ad key into analytics and EventBus posts.
     * "change_color_ad_unlock" posts an unlock event. Any other key posts
     * NamedValue("SKILL_AD_REWARD_SUCCESS", adType), so the receiver learns which tool to grant.
     */
    class RewardAdCallback(val adType: String, val picturePath: String?) : RewardAdListenerAdapter() {
        override fun onAdOpen() {
            // Opening events differ per tool: wand co26_1, hint co26_2, bomb co26, bucket co25;
            // other keys log nothing.
            when (adType) {
                "SHOW_CLICK_WAND" -> Analytics.trackColoringEvent("analytics_co26_1")
                "SHOW_CLICK_HINT" -> Analytics.trackColoringEvent("analytics_co26_2")
                "SHOW_CLICK_BOMB" -> Analytics.trackColoringEvent("analytics_co26")
                "SHOW_CLICK_BUCKET" -> Analytics.trackColoringEvent("analytics_co25")
            }
        }

        override fun onAdFinishWatched() {
            // Watched-to-end events follow the same pattern: wand co28_1, hint co28_2, bomb co28,
            // bucket co27.
            when (adType) {
                "SHOW_CLICK_WAND" -> Analytics.trackColoringEvent("analytics_co28_1")
                "SHOW_CLICK_HINT" -> Analytics.trackColoringEvent("analytics_co28_2")
                "SHOW_CLICK_BOMB" -> Analytics.trackColoringEvent("analytics_co28")
                "SHOW_CLICK_BUCKET" -> Analytics.trackColoringEvent("analytics_co27")
            }
        }

        override fun onUserEarnedReward() {
            if ("change_color_ad_unlock" == adType) {
                ListUtil.logEvent("change_ad_done")
                MiscUtils.postEvent("change_color_ad_unlock", null, EventBusManager.instance)
            } else {
                ListUtil.logEvent("coloring_tool_ad_done")
                EventBusManager.instance
                    .post(NamedValue("SKILL_AD_REWARD_SUCCESS", adType))
            }
            // The key-user event needs a non-empty picture path and a cached profile whose
            // userType is "key"; it logs the picture's parent directory.
            if (!picturePath.isNullOrEmpty()) {
                val userProfile = BaseLoginPresenter.getCachedProfile()
                if (userProfile != null && !TextUtils.isEmpty(userProfile.userType)
                    && (userProfile.userType == "key")
                ) {
                    Analytics.logEvent(
                        "keyUser_adDone_type",
                        picturePath.extractParentDir()
                    )
                }
            }
        }
    }

    /** RewardAdCallback in the listener form that skillAdManager (RewardAdManager) takes. */
    class SkillAdCallback(rewardKey: String, adSource: String?) : RewardAdManager.RewardAdListener {
        /**
         * Wraps a RewardAdCallback with the same key and path, so both listener forms log the same
         * events.
         */
        private val callback = RewardAdCallback(rewardKey, adSource)

        override fun onRewarded() {
            // The finish-watched analytics are logged before the reward is posted, as in the
            // adapter's callback order.
            callback.onAdFinishWatched()
            callback.onUserEarnedReward()
        }

        /**
         * Requests log nothing.
         */
        override fun onAdRequested() {
        }

        override fun onAdShown() = callback.onAdOpen()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        // Needs a view that is an Activity, since the intent is read from it; with no view or no
        // intent nothing is set up.
        if (view == null) {
            return
        }
        val intent = (view as Activity).intent ?: return

        // Must run before originalPath, extras or diyMode are read below, because it fills them
        // from the intent.
        NewColorPresenterAutoBundle.bindIntentData(this, intent)

        val path = originalPath
        // The pic_click1 event is logged only for gallery paths, so paths containing "create",
        // "canvas" or "mystery" are skipped; the value is the parent directory and the file name
        // joined by "_".
        if (!path.isNullOrEmpty() && !path.contains("create")
            && !path.contains("canvas") && !path.contains("mystery")
        ) {
            val categoryName = path.extractParentDir()
            val name = path.extractFileName()
            Analytics.logEvent("pic_click1", "${categoryName}_${name}")
        }

        // On an empty path no loading starts and disposables stays null, so onDestroy's dispose
        // loop does nothing.
        if (originalPath.isNullOrEmpty()) {
            view?.showMessage("originalPath is null")
            return
        }

        startTime = System.currentTimeMillis()

        disposables = ArrayList()

        // A challenge already set is kept; otherwise the extra is removed from the cache, so it is
        // consumed once.
        if (this.challengeFunction == null) {
            val challengeDetail: Any? = this.extras?.remove("CHALLENGE_DETAIL")
            if (challengeDetail is IChallengeColorFun) {
                this.challengeFunction = challengeDetail
            }
            if (this.challengeFunction != null) {
                this.hasChallenge = true
            }
        }

        // The loading view stays up until one of the timers below dismisses it.
        showLoading(true)
        val loader = ColorLoader(ScreenMetrics(), this)
        // The loader runs on the io scheduler and the results arrive on the main thread. A loader
        // exception resumes with PresenterErrorSource, so doOnNext runs only for delivered
        // controllers.
        val loaderDisposable = Observable.create(loader)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onExceptionResumeNext(PresenterErrorSource(this))
            .doOnNext { controller: ColorCanvasController ->
                AndroidLogger.i("zjx", "loadData doOnNext")
                // the view has been destroyed before the loader delivered
                if (view == null) return@doOnNext
                this.colorData = controller
                val loadedData = controller.colorData
                this.colorCount = loadedData.width
                // Reward tier, for example: a diy picture with 30 colours gets simple mode and no
                // reward; 130 colours gets REWARD3; 100 on a painting path gets REWARD4; 90 on a
                // painting path gets nothing new, since isPaintingType needs 100; 90 elsewhere
                // gets REWARD2; 70 gets REWARD1.
                if (this.diyMode && (this.colorCount <= 32 || loadedData.frames.size <= 10)) {
                    this.simpleMode = true
                    this.reward = null
                } else if (this.colorCount >= 120) {
                    this.reward = CreateReward.REWARD3
                } else if (this.colorCount > 70) {
                    if (this.isPaintingType()) {
                        if (this.colorCount == 100) {
                            this.reward = CreateReward.REWARD4
                        }
                    } else {
                        this.reward = CreateReward.REWARD2
                    }
                } else {
                    this.reward = CreateReward.REWARD1
                }
                val colorSteps = loadedData.frames.size
                AndroidLogger.i("zjx", "$colorSteps select color size = ")
                // Pictures with more than 200 frames stop here, after the message, so loading is
                // never dismissed and onDataLoaded never runs.
                if (colorSteps > 200) {
                    view?.showMessage("selector color  is is too much ")
                    return@doOnNext
                }

                val current = this.colorData
                val unused: Disposable
                // An unfinished (or suspended) picture is shown at once and the loader is hidden
                // after 800 ms. A finished or locked one first gets showLoadingCompleted(false),
                // then after 600 ms the loader is dismissed and the data shown.
                if (this.suspended || (!this.locked && (current == null || !current.allFinished))) {
                    val currentPath = originalPath
                    // Split diy jigsaw pieces ("_DiyJigsaw" with "-") log the piece as 1 to 4 for
                    // "_index_0" to "_index_3"; other indexes log nothing.
                    if (current != null && !current.allFinished && !currentPath.isNullOrEmpty() && currentPath.contains(
                            "_DiyJigsaw"
                        ) && currentPath.contains("-")
                    ) {
                        val contains = currentPath.contains("_index_0")
                        if (contains) {
                            Analytics.logEvent("diy_createLarger_colorPage", "1")
                        } else if (currentPath.contains("_index_1")) {
                            Analytics.logEvent("diy_createLarger_colorPage", "2")
                        } else if (currentPath.contains("_index_2")) {
                            Analytics.logEvent("diy_createLarger_colorPage", "3")
                        } else if (currentPath.contains("_index_3")) {
                            Analytics.logEvent("diy_createLarger_colorPage", "4")
                        }
                    }
                    onDataLoaded(this)
                    unused = Observable.timer(800L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { dismissLoading() }
                        .subscribe()
                } else {
                    view?.showLoadingCompleted(false)
                    unused = Observable.timer(600L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            dismissLoading()
                            onDataLoaded(this)
                        }
                        .subscribe()
                }

                // The category event is logged only for unfinished pictures and only when
                // CategoryHelper returns a non-blank name.
                val latest = colorData
                if (latest == null || !latest.allFinished) {
                    val category = CategoryHelper.getCategoryName(originalPath, diyMode)
                    if (category.isNotBlank()) {
                        Analytics.logEvent("pic_click_category", category)
                    }
                }
                // The timer is stored so that onDestroy can cancel a dismiss that is still
                // pending.
                disposables?.add(unused)
            }
            .subscribe()
        disposables?.add(loaderDisposable)
    }

    /**
     * isResumed is restored only for unfinished pictures. With privacy accepted, the reward check
     * waits 200 ms on a timer bound to DESTROY; otherwise it runs at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshAfterAdClosed() {
        if (!isDataFinished) {
            isResumed = true
        }
        if (view == null) {
            return
        }

        val umAndUiService = CommonAdUmManager.getInstance().umAndUiService
        if (umAndUiService.isPrivacyAccepted()) {
            Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindUntilEvent(view!!, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { refreshRewardState() }
                .subscribe()
            return
        }

        refreshRewardState()
    }

    /**
     * Maps a finished reward ad to a tool count for the share dialog: wand keys give 1, SHOW_BONUS
     * hint/bomb/bucket give 2, SHOW_CLICK hint/bomb/bucket give 3, and any other key gives 0. The
     * key is reset to "INIT" and co1 is logged on every call.
     */
    fun refreshRewardState() {
        AndroidLogger.i(
            "zjx",
            "refreshAfterAdClosed = " + this.rewarding + " mRewardingFunction = " + this.rewardingFunction
        )
        if (this.rewarding) {
            val mRewardingFunction: String = this.rewardingFunction
            var rewardTooCount = 0
            when (mRewardingFunction) {
                "SHOW_BONUS_WAND", "SHOW_CLICK_WAND" -> rewardTooCount = 1

                "SHOW_BONUS_HINT", "SHOW_BONUS_BOMB", "SHOW_BONUS_BUCKET" -> rewardTooCount = 2

                "SHOW_CLICK_HINT", "SHOW_CLICK_BOMB", "SHOW_CLICK_BUCKET" -> rewardTooCount = 3
            }
            AndroidLogger.i("zjx", "tag = $mRewardingFunction  rewardTooCount = $rewardTooCount")
            view?.showShareDialog(rewardTooCount, this.rewardingFunction, mRewardingFunction)
            this.rewarding = false
        }
        this.rewardingFunction = "INIT"
        Analytics.trackColoringEvent("analytics_co1")
    }

    /**
     * False before data loads; true only once the controller reports allFinished.
     */
    val isDataFinished: Boolean
        get() {
            val controller = this.colorData
            return controller != null && controller.allFinished
        }

    /**
     * Only non-"create" paths without a user version get a level, from width times height of the
     * colour data. For example, 50x50 = 2500 gives 1, 70x70 = 4900 gives 2, 85x85 = 7225 gives 3
     * and 90x90 = 8100 gives 5. No data counts as 0 pixels, giving 1; any other path gives 0.
     */
    fun getDifficultyLevel(): Int {
        val path = this.originalPath
        if (path != null && !path.contains("create") && !AppUtils.hasUserVersion()) {
            val totalPixels: Int = this.colorData?.colorData?.let { it.width * it.height } ?: 0
            return if (totalPixels < 3600) {
                1
            } else if (totalPixels < 6400) {
                2
            } else if (totalPixels < 8100) {
                3
            } else 5
        }
        return 0
    }

    fun isCreateMode(): Boolean {
        return this.originalPath?.contains("create") ?: false
    }

    /**
     * True only with exactly 100 colours and a path containing "painting", "scenery" without
     * "package", or "jigsaw" without "challenge"; it is false before load, while colorCount is 0.
     */
    fun isPaintingType(): Boolean {
        val path = this.originalPath
        return path != null && (this.colorCount == 100) && (path.contains(
            "painting"
        ) || (path.contains("scenery") && !path.contains("package"))
                || (path.contains("jigsaw") && !path.contains("challenge")))
    }

    /**
     * Premium subscribers always get false. The stored date defaults to today, and a new day
     * resets the used flag; today's date is then always written back. While the free change is
     * unused, it returns false, and with showDialog it marks the change used and clears
     * dailyFreeAvailable. Once it is used, it returns dailyFreeAvailable, so it is true only after
     * onDestroy(owner) or a new presenter resets the field.
     */
    fun checkDailyFree(showDialog: Boolean): Boolean {
        var result = false
        if (!PremiumState.isPremiumSubscriber()) {
            val sameDay = AppPreferences.getInstance().store.getPreferences()
                .getString("color_change_daily_date", TimeSource.getTodayDateString()) == TimeSource.getTodayDateString()
            var isDayFree = true
            if (sameDay) {
                if (AppPreferences.getInstance().store.getPreferences().getBoolean("color_change_daily_free", false)) {
                    isDayFree = false
                }
            } else {
                AppPreferences.getInstance().store.put(false, "color_change_daily_free")
            }
            AppPreferences.getInstance().store.put(TimeSource.getTodayDateString(), "color_change_daily_date")
            AndroidLogger.i("zjx", "isDayFree = $isDayFree")
            if (isDayFree) {
                if (showDialog) {
                    AppPreferences.getInstance().store.put(true, "color_change_daily_free")
                    dailyFreeAvailable = false
                }
            } else {
                result = dailyFreeAvailable
            }
        }
        return result
    }

    /**
     * Progress is saved as shareable unless the path contains jigsaw/create/pintu/package or the
     * challenge is a jigsaw or mystery one; a null path skips both checks. It returns false
     * without a controller or data.
     */
    @Synchronized
    fun canSaveProgress(): Boolean {
        var isShareAble = true
        val path = this.originalPath
        if (path != null) {
            if (path.contains("jigsaw") || path.contains("create")
                || path.contains("pintu") || path.contains("package")
            ) {
                isShareAble = false
            } else if (this.challengeFunction is JigsawChallengeFunction
                || this.challengeFunction is MysteryChallengeFunction
            ) {
                isShareAble = false
            }
        }
        val controller = this.colorData
        val progressData = controller?.colorData
        return if (controller != null && progressData != null) {
            progressData.saveDrawProgress(this.currentStep, isShareAble, controller.saveOption)
        } else {
            false
        }
    }

    /**
     * The flag is set before the io save starts, so a pause during the save already skips the
     * UiRunnable; the subscription is not kept in disposables.
     */
    fun saveArtwork() {
        this.artworkSaved = true
        Observable.create(SaveBitmapSubscriber(this)).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Stores the time left and the drawn count (0 without data) with the challenge; it returns
     * true only when that save succeeds and the finish level reaches 8, after the reward is shown.
     */
    fun saveChallengeProgress(stopped: Boolean): Boolean {
        val function = this.challengeFunction
        if (function != null) {
            val progressId = this.colorData?.colorData?.drawnCount ?: 0
            if (function.saveTimeAndRecentPath(
                    this.originalPath,
                    this.challengeTimeLeft,
                    stopped,
                    progressId
                ) == true
            ) {
                this.challengeSaved = true
                // With no database data this is -1, so no reward is shown.
                val maxProgress = this.challengeFunction?.challengeDbData?.getFinishLevel() ?: -1

                if (maxProgress >= 8) {
                    view?.showReward(
                        this.challengeFunction?.getChallengeReward(),
                        this.challengeFunction?.challengeDbData
                    )
                    return true
                }
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scheduler and scope are cancelled first, so no debounced save starts while the
        // controller is being cleared below.
        this.autoSaveScheduler.cancel()
        this.scope.cancel()
        val controller = this.colorData
        // Stays -1 without data, so exit_5s needs a loaded picture with exactly 0 drawn.
        var state = -1
        val progressData = controller?.colorData
        if (progressData != null) {
            state = progressData.drawnCount
        }

        if (controller != null) {
            // release everything the controller still holds
            controller.listeners?.let { listeners ->
                for (lock in listeners) {
                    (lock as ColorCanvasController.CanvasListener).clear()
                }
                listeners.clear()
                controller.listeners = null
            }
            // Drops the controller's activity and GL view references and empties its tile
            // collections.
            controller.activity = null
            controller.glEditView = null
            controller.visibleTiles?.clear()
            controller.drawnTiles?.clear()
            controller.pendingTiles?.clear()
            controller.loadedTiles?.clear()
            controller.dirtyTiles?.clear()
        }

        // user stayed over 5s without painting and has no artworks
        if (System.currentTimeMillis() - startTime > 5000L && state == 0
            && DataBaseManager.getInstance().allArtworksCount == 0L
        ) {
            Analytics.logEvent("exit_5s")
        }

        extras?.remove("color_view_helper")

        // Cancels a pending message 0 scheduled by onDataLoaded.
        handler?.removeMessages(0)

        // Only subscriptions not yet disposed are disposed; none exist when init stopped early.
        disposables?.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /** Asks for the bonus interstitial unless one is already held in interstitialAd. */
    fun loadInterstitialAd() {
        // Also skips the request when the view is gone; the preload needs the view to be an
        // Activity.
        if (interstitialAd != null || view == null) {
            return
        }
        CommonAdUmManager.getInstance().preloadAd(view as Activity)
    }

    /**
     * Only the four SHOW_CLICK keys open the get-more-tool dialog; other keys are logged and
     * ignored, leaving rewardingFunction unchanged.
     */
    fun showRewardTool(adType: String) {
        val extraDataEnum = when (adType) {
            "SHOW_CLICK_WAND" -> ExtraDataEnum.WAND
            "SHOW_CLICK_HINT" -> ExtraDataEnum.HINT
            "SHOW_CLICK_BOMB" -> ExtraDataEnum.BOMB
            "SHOW_CLICK_BUCKET" -> ExtraDataEnum.BUCKET
            else -> null
        }

        AndroidLogger.i("zjx", "extraDataEnum = $extraDataEnum  adType = $adType")

        if (extraDataEnum != null) {
            // Set before the dialog opens, so refreshRewardState on the next resume can map the
            // key to a tool count.
            rewardingFunction = adType
            lockFunctionManager?.showNewColorGetMoreToolDialog(
                NewEditGetMoreToolDialogConfigure(extraDataEnum),
                "Reward_Tool", RewardAdCallback(adType, originalPath)
            )
        }
    }

    fun startChallengeTimer(timeLeft: Long) {
        // Without a view, or with a finished picture, no timer starts; each call starts its own
        // interval, bound to DESTROY.
        if (view == null) return
        if (this.isDataFinished) {
            return
        }
        this.challengeTimeLeft = timeLeft
        // The first tick fires at 0 s. With timeLeft 3, resumed ticks show 2, 1 and 0; the tick at
        // 0 reverses the challenge level, shows plusTimeCount and throws to end the stream, which
        // ErrorLoggingObserver then takes over.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .compose(RxLifecycleUtils.bindUntilEvent(view!!, ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (challengeFunction != null && view != null && this@NewColorPresenter.isResumed) {
                    challengeTimeLeft = challengeTimeLeft - 1

                    view?.showChallengeTime(ChallengeMonth.getLeftTimeStr(challengeTimeLeft))

                    if (challengeTimeLeft <= 0L) {
                        val challengeFunction = challengeFunction
                        if (challengeFunction != null) {
                            challengeFunction.reverseChallengeLevel()
                            view?.showProgress(challengeFunction.plusTimeCount)
                        }
                        throw IllegalArgumentException("time down")
                    }
                }
            }
            .onErrorResumeNext(ErrorLoggingObserver(2))
            .subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun saveBitmapNotNotify() {
        AndroidLogger.i("zjx", "saveBitmapNotNotify =============================================")
        // Clearing this stops the countdown and the duration ticker until ON_RESUME.
        this.isResumed = false
        // A pending debounced save is dropped because the UiRunnable below writes the progress
        // on the database executor.
        autoSaveScheduler.cancel()
        // Queues UiRunnable(this, 1) on the database executor unless saveArtwork has already run.
        if (!artworkSaved) {
            DataBaseManager.getInstance().getExecutors().execute(
                UiRunnable(this, 1)
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun saveChallengeOnStop(lifecycleOwner: LifecycleOwner?) {
        if (stopped) {
            return
        }
        if (this.hasChallenge && !this.locked) {
            this.saveChallengeProgress(false)
        }
        if (lifecycleOwner == null) {
            this.stopped = true
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Restores the daily free flag when the lifecycle owner is destroyed.
        this.dailyFreeAvailable = true
    }

    companion object {
        // one loaded interstitial shared by the colouring screens; the bonus button shows it
        @JvmField
        var interstitialAd: InterstitialAd? = null

        /**
         * Runs from both loader branches, in this order: key-user analytics, showColorData, the
         * duration ticker, the bonus reward ad preload, and the first message 0. Each call starts
         * a new ticker and posts another message.
         */
        @JvmStatic
        fun onDataLoaded(colorPresenter: NewColorPresenter) {
            val categoryName = colorPresenter.originalPath
            if (!categoryName.isNullOrEmpty()) {
                val userProfile = BaseLoginPresenter.getCachedProfile()
                if (userProfile != null && !TextUtils.isEmpty(userProfile.userType)
                    && (userProfile.userType == "key")
                ) {
                    Analytics.logEvent(
                        "keyUser_click",
                        categoryName.extractParentDir()
                    )
                }
            }

            val controller = colorPresenter.colorData
            if (controller != null) {
                colorPresenter.view?.showColorData(controller)
                if (colorPresenter.view != null) {
                    // The first tick comes after 1 s. totalDuration grows by 1000 ms per tick only
                    // while the picture is unfinished and resumed.
                    Observable.interval(1L, 1L, TimeUnit.SECONDS)
                        .compose(
                            RxLifecycleUtils.bindUntilEvent(
                                colorPresenter.view!!,
                                ActivityEvent.DESTROY
                            )
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { seconds ->
                            val colorData_ = colorPresenter.colorData?.colorData
                            // Logs every twentieth tick, so once every 20 s.
                            if ((seconds as Long) % 20 == 0L) {
                                AndroidLogger.i("zjx", "initTimeTask $seconds")
                            }
                            val colorDataController = colorPresenter.colorData
                            if (colorDataController != null && !colorDataController.allFinished
                                && colorPresenter.isResumed && colorData_ != null
                            ) {
                                colorData_.totalDuration += 1000
                            }
                        }
                        .subscribe()
                }
            }

            // The bonus ad preload needs both a view that is a FragmentActivity and a
            // lockFunctionManager.
            if (colorPresenter.view != null && colorPresenter.lockFunctionManager != null) {
                colorPresenter.lockFunctionManager!!.loadBonusRewardAd(
                    colorPresenter.view as FragmentActivity,
                    false
                )
            }

            // The handler is created once and reused if data loads again.
            if (colorPresenter.handler == null) {
                colorPresenter.handler = PresenterHandler(colorPresenter, Looper.getMainLooper())
            }
            // Message 0 is posted after 30000 ms, the first entry of autoSaveIntervals.
            colorPresenter.delayMillis = colorPresenter.autoSaveIntervals[0]
            colorPresenter.handler?.sendEmptyMessageDelayed(0, colorPresenter.delayMillis.toLong())
        }
    }
}
