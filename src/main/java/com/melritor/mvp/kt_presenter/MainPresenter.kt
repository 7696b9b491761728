/*
 * Handles the main screen's presenter work: it reacts to app-wide bus events, runs launch-time
 * setup, redeems promo codes and reports post-draw counts. Bus events arrive in onEventReceive and
 * are forwarded to the MainView held in viewState, or they edit entries in the shared dataCache.
 * configInit runs once on ON_CREATE and handles sounds, usage timing, the ad and policy consent
 * step, launch and rating counters, pic-rate uploads and a login-count request. processCdKey and
 * uploadUserPostDraw each build a signed request, send it through a RepositoryManager on the io
 * scheduler and handle the result on the main thread. Those network chains are bound to the host
 * activity until DESTROY.
 */
package com.melritor.mvp.kt_presenter

import android.graphics.RectF
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.base.BaseDialogFragment
import com.melritor.base.BaseLoadingPresenter
import com.melritor.bean.DataBean
import com.melritor.bean.PicRateBean
import com.melritor.bean.ResponseMsg
import com.melritor.bean.request.LoginCount
import com.melritor.bean.upload_data.UploadToolData
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.CoinAndTool
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.UserPostDraw
import com.melritor.databinding.DialogLimitBonusRewardLayoutNewBinding
import com.melritor.http.LiveDataApi
import com.melritor.http.SignedRequestBuilder
import com.melritor.log.annotation.LogViewEvent
import com.melritor.mvp.model.MainModel
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.ColorSettingDialog
import com.melritor.ui.compose_dialog.ShowPolicyDialog
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.melritor.utils.VerifyUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.ad_common.CommonAdUmManager
import com.melritor.badges.AchieveBadgeManager
import com.gardebex.free_diy.view.AdConsentCallback
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AnalyticsEvents
import com.telbelix.vick.integration.repository.RepositoryManager
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.AppPreferences
import com.gardebex.free_diy.view.LoginCountFunction
import com.gardebex.free_diy.view.DialogDismissListener2
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.DismissDialogClickListener2
import com.gardebex.free_diy.view.DownloadRequest
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ErrorResumeFunction
import com.gardebex.free_diy.view.ErrorResumeFunctions
import com.gardebex.free_diy.view.NamedValue
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.ImageMapper
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.MainView
import com.gardebex.free_diy.view.MultiActionClickListener2
import com.gardebex.free_diy.view.PreferenceUtils
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.SoundManager
import com.gardebex.free_diy.view.StringLogHelper
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TouchEffects
import com.gardebex.free_diy.view.TownDoOnNext
import com.gardebex.free_diy.view.UsageTimer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.ThreadMode

/**
 * The model and view types are nullable, so every use of model or viewState below is null-checked
 * or guarded with ?. before it touches them.
 */
class MainPresenter constructor(model: MainModel) :
    BaseLoadingPresenter<MainModel?, MainView?>(model) {
    /**
     * Cache shared by the event handler, onDestroy and onBackPressed. Keys used here are
     * "data_bean", "camera_click", "gallery_click" and "new_pick_click". When it is null, every
     * cache step below is skipped.
     */
    var dataCache: Cache<String?, Any?>? = null
    /**
     * Used by processCdKey, uploadUserPostDraw and the user-data upload in configInit.
     * processCdKey and uploadUserPostDraw return early without sending anything while it is null.
     */
    var apiService: RepositoryManager? = null
    /**
     * Only its hasFinishCount is read here. It is passed to uploadUserData, and 0 is sent instead
     * when this field is null.
     */
    var userTimer: AchieveBadgeManager? = null

    /**
     * Empties the cache on destroy but keeps the "data_bean" entry, so the loaded DataBean
     * outlives this presenter. onBackPressed, by contrast, clears everything.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dataCache == null) {
            return
        }
        for (key in dataCache!!.keySet()) {
            AppLogger.log(
                "mainPresenter onDestroy key $key"
            )
            // Skipping this key is what preserves the DataBean that the "hidden_change" event
            // edits.
            if ("data_bean" == key) {
                continue
            }
            dataCache!!.remove(key)
        }
    }

    /**
     * Runs on the main thread, so the view calls in each branch need no thread switch. Event names
     * are matched as exact strings, and an unknown name does nothing.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: NamedValue?) {
        if (event == null) {
            return
        }
        StringLogHelper.appendAndLog(
            StringBuilder("mainPresenter receive msg = "),
            event.name,
            "zjx"
        )

        when (event.name) {
            "create_community_guide" -> {
                // A value of any other type drops the event silently, so the guide is shown only
                // when a RectF is sent.
                if (event.value !is RectF) {
                    return
                }
                viewState?.showCommunityGuide(event.value as RectF)

            }

            "CHALLENGE_GUIDE" -> {
                viewState?.showChallengeGuide()
            }


            "sheme" -> {
                viewState?.handleScheme()
            }

            "hidden_change" -> {
                // The value is cast without a check, so a non-String value here throws instead of
                // being ignored.
                val name = event.value as String
                val startTime = System.currentTimeMillis()
                // The cached DataBean's lists are edited in place. The artwork is removed from the
                // top list always, and then from either the daily list or the main lists depending
                // on the name.
                val dataBean = dataCache?.get("data_bean")
                if (dataBean is DataBean) {
                    dataBean.mTopBean.mData.remove(name)
                    // Any name containing "dailynew" is treated as a daily item. Every other name
                    // is removed from the full list, the new-arrival list and each folder list
                    // whose folder string occurs in the name.
                    if (name.contains("dailynew")) {
                        dataBean.mDailyNewBean.mDailyData.remove(name)
                    } else {
                        dataBean.mMainBean.mAllList.remove(name)
                        dataBean.mMainBean.newArrivalData.remove(name)
                        for (bean in dataBean.mMainBean.lists) {
                            // This is a substring test, so one name can match, and be removed
                            // from, more than one folder's list.
                            if (name.contains(bean.folder)) {
                                bean.image.allList.remove(name)
                            }
                        }
                    }
                }
                AppLogger.info(
                    "zjx",
                    "hiddenImage " + (System.currentTimeMillis() - startTime)
                )
                // The view is notified even when no DataBean was cached and nothing was removed.
                viewState?.onArtworkUpdated(name)
            }

            "current_change", "global_change", "other_change" -> {
                viewState?.onDataChanged(event)
            }

            "CREATE_FROM_DEVICE" -> {
                // The DIY screen opens only for a String value. The click flags below are consumed
                // either way.
                if (event.value is String) {
                    viewState?.openDiyColor(event.value as String)
                }
                // remove returns the old value, so each analytics event fires only if its click
                // flag was set, and removing the flag means a second event does not log it again.
                if (dataCache?.remove("camera_click") != null) {
                    Analytics.logEvent("create_camera")
                }
                if (dataCache?.remove("gallery_click") != null) {
                    Analytics.logEvent("create_gallery")
                }
            }

            "CREATE_FROM_CANCEL" -> {
                // A cancel clears both click flags, so a later successful create is not logged as
                // a camera or gallery create.
                dataCache?.remove("camera_click")
                dataCache?.remove("gallery_click")
            }

            "bonus_extra_tool" -> {
                try {
                    // The cast can throw when the value is not a BaseDialogFragment. The catch
                    // only prints the stack trace, and the view is not notified.
                    viewState?.onDialogClosed(event.value as BaseDialogFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "IMG_DOWNLOAD" -> {
                // The download is skipped when the value is not a String or no model is attached.
                if (event.value is String &&model != null){
                    val url: String = event.value as String
                    // A URL without any '/' cannot be split into a folder and a file, so the event
                    // is dropped.
                    val index = url.lastIndexOf("/")
                    if (index==-1){
                        return
                    }
                    // Worked example for "a/b/c.png": index is 3, filePath is "a/b", dirName is
                    // "b" and fileName is "c.png", so the request path is "b/c.png". If filePath
                    // has no '/', lastIndexOf gives -1 and dirName becomes all of filePath.
                    val filePath = url.substring(0, index)
                    val dirName = filePath.substring(filePath.lastIndexOf("/") + 1)
                    val fileName = url.substring(url.lastIndexOf("/") + 1)

                    // Nothing observes the result. ImageMapper receives the local folder and file
                    // name, and exceptions are routed to ErrorResumeFunctions, so a failed
                    // download does not reach the subscriber as an error.
                    model!!.repositoryManager.obtainRetrofitService(DownloadRequest::class.java).downloadImage("$dirName/$fileName")
                    .subscribeOn(Schedulers.io())
                    .map(ImageMapper(filePath,fileName)).onExceptionResumeNext(ErrorResumeFunctions())
                    .subscribe()
                }
            }

            "DETAIL_JSON_DOWNLOAD_COMPLETED" ->{
                viewState?.reloadFragments()
            }

            "try_creating_DIY_pics" -> viewState?.tryCreatingDiyPics()
            
            "CLICK_NEW_TAG_ITEM" -> {
                // This requires a live view even though the view is not called. The item is marked
                // through DataBean's static clickNewItem, and the click is recorded in the cache.
                if (event.value is String&&viewState!=null) {
                    val fileName = event.value as String
                    DataBean.clickNewItem(fileName)
                    dataCache?.put("new_pick_click", true)
                }
            }
        }
    }

    /**
     * Invoked by the lifecycle on ON_CREATE. Every step needs viewState, so nothing runs if no
     * view is attached yet.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configInit() {
        val activity = viewState ?: return
        try {
            // A failure to load sounds is logged and does not stop the rest of setup.
            SoundManager.InstanceHolder.INSTANCE.loadSounds()
        } catch (e: Exception) {
            AppLogger.log("loadSoundEffect error")
            e.printStackTrace()
        }
        // reset the usage timing for this launch
        synchronized(UsageTimer::class.java) {
            // The start time, last time and state are set together under the class lock, so
            // another thread that locks the same class never sees a partial reset.
            UsageTimer.startTime = System.currentTimeMillis()
            UsageTimer.lastTime = System.currentTimeMillis()
            UsageTimer.state = 1
        }
        // Consent and launch counting run only when the view is a FragmentActivity. The loading
        // callback and the later steps run for any view.
        val manager = CommonAdUmManager.getInstance()
        if (activity is FragmentActivity) {
            // Reads true when the flag has never been written. Nothing in this class writes
            // "first_open_app".
            val isFirst = PreferenceUtils.getBoolean(MyApp.getContext(), "first_open_app", true)
            val adListener = ConfigInitAdListener()

            // On a first open, the policy dialog is shown and the ad manager receives its
            // ComposeView. On later opens, the ad manager is bound to the activity directly.
            if (isFirst) {
                activity.ShowPolicyDialog { composeView ->
                    manager.policyRowButtonDialog(adListener, composeView) {

                    }
                }
            } else {
                manager.bindMainPresenter(activity, adListener)
            }

            if (isFirst) {
                // A first open sets APP_START_COUNT to 1, and later opens continue counting from
                // there.
                CoroutinePrefHelper.putInt(
                    MyApp.getContext(),
                    1,
                    "APP_START_COUNT"
                )
                CoroutinePrefHelper.putInt(
                    MyApp.getContext(),
                    -1,
                    "ENABLE_DOUBLE_CLICK"
                )
            } else {
                // The count is increased only while ColorSettingDialog.darkModeBundle is null.
                // Otherwise this launch leaves APP_START_COUNT unchanged. Example: a stored 4
                // becomes 5.
                if (ColorSettingDialog.darkModeBundle == null) {
                    val launchCount =
                        CoroutinePrefHelper.getInt(MyApp.getContext(), 0, "APP_START_COUNT")
                    CoroutinePrefHelper.putInt(
                        MyApp.getContext(),
                        launchCount + 1,
                        "APP_START_COUNT"
                    )
                }
            }
        }

        // The view is told that loading is complete before the rating, pic-rate and login-count
        // steps below, so none of those steps delays it.
        activity.loadDataCompleted()

        val date = AppPreferences.getInstance().store.getPreferences()
            .getLong("rating_mul_7_day", -1)
        val day = AppPreferences.getInstance().store.getPreferences()
            .getInt("rating_mul_day", 0)
        AppLogger.info("zjx", "ratingDate $date ratingDay $day")
        //有未完成的评分流程，也有大于24小时，就给下一天
        if (date != -1L && day != -1 && System.currentTimeMillis() - date > 24 * 60 * 60 * 1000) {
            //给下一天
            AppPreferences.getInstance().store.put(
                System.currentTimeMillis(),
                "rating_mul_7_day"
            )
            // Example: day 5 is stored as 6. Day 6 reaches 7, which resets has_rated to false and
            // stores -1. The day != -1 check then keeps the flow from advancing again until
            // something else restarts it.
            if (day + 1 >= 7) {
                //七天完成
                PreferenceUtils.putBoolean(
                    MyApp.getContext(),
                    "has_rated",
                    false
                )
                AppPreferences.getInstance().store.put(-1, "rating_mul_day")
            } else {
                AppPreferences.getInstance().store.put(day + 1, "rating_mul_day")
            }
        }
        
        // Each PicRateBean pushed through the LiveData proxy becomes one upload. Because the
        // observer is bound to the activity, uploads stop when the activity's lifecycle ends.
        if (activity is LifecycleOwner) {
            (Analytics.createProxy(
                LiveDataApi::class.java
            ) as LiveDataApi).onPicRateUpload().observe(activity) { bean: PicRateBean? ->
                if (model != null) {
                    // The bean is turned into the two parts that uploadPicRate takes, used here as
                    // pair.first and pair.second.
                    val pair = SignedRequestBuilder.buildPicRateRequest(
                        bean
                    )
                    // The result is not used. Errors go to ErrorResumeFunctions, so a failed
                    // upload ends without reaching the subscriber.
                    model!!.repositoryManager.obtainRetrofitService(DownloadRequest::class.java)
                        .uploadPicRate(pair.first, pair.second)
                        .subscribeOn(Schedulers.io()).doOnNext(TownDoOnNext(1))
                        .onExceptionResumeNext(ErrorResumeFunctions())
                        .subscribe()
                }
            }
        }
        AppLogger.log("configInit finish")
        val manger =
            DataBaseManager.getInstance().userBehaviorManger

        // This upload is sent even when apiService is null. userTimer's hasFinishCount is passed
        // as a Long, or 0 when there is no timer.
        manger.uploadUserData(
            apiService,
            userTimer?.let { it.hasFinishCount.toLong() } ?: 0L
        )
        // The login-count request below needs three things: the manager must enable it, a user
        // profile must exist, and banner_question_count must still be unset (-1).
        if (!manager.isLoginCountEnabled()) {
            return
        }

        val userInfo = BaseLoginPresenter.getUserProfile()
        if (userInfo == null) {
            AppLogger.info(
                "zjx",
                "requestUserLoginCount userInfo = null"
            )
            return
        }
        // Once the response below stores 2 under this key, every later launch stops at this check,
        // so the request is made only until that first store.
        if (SharedPrefsHelper.getInt(
                MyApp.getContext(),
                -1,
                "banner_question_count"
            ) != -1
        ) {
            return
        }
        model?.let { model ->
            val uuid = userInfo.userServerId
            val salt = userInfo.salt
            // userId is placed in the data before signing. It is then added to the second map
            // after signing, so both maps carry it.
            val data: MutableMap<String, Any> = HashMap()
            data["userId"] = uuid
            val pair = SignedRequestBuilder.buildSignedRequest(
                2,
                data,
                salt,
                uuid
            )
            pair.second["userId"] = uuid

            // Errors are mapped by ErrorResumeFunction(0) instead of ending the chain. The DESTROY
            // binding cancels the request if the activity goes away first.
            model.repositoryManager.obtainRetrofitService(DownloadRequest::class.java).requestLoginCount(
                pair.first,
                pair.second
            )
                .flatMap(
                    LoginCountFunction(
                        2
                    )
                )
                .compose(LifecycleTransformers.bindUntilEvent(
                    activity,
                    ActivityEvent.DESTROY
                ))
                .onErrorResumeNext(
                    ErrorResumeFunction(
                        0
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext { loginCount ->
                    if ((loginCount as LoginCount).lauchCn >= 19) {
                        // Example: a lauchCn of 19 or more stores 2, and a value of 18 stores
                        // nothing, so the request is repeated on the next launch.
                        SharedPrefsHelper.putInt(
                            MyApp.getContext(),
                            2,
                            "banner_question_count"
                        )
                    }
                }.subscribe()
        }
    }

    /**
     * Callback handed to the ad manager for both the first-open policy dialog and the normal bind.
     * It has no body, so it adds nothing to what AdConsentCallback already declares.
     */
    class ConfigInitAdListener : AdConsentCallback

    /**
     * Clears the whole cache, including "data_bean", unlike onDestroy. Any exception from clear is
     * only printed.
     */
    @LogViewEvent
    fun onBackPressed() {
        try {
            dataCache?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // A deep link's code (the CDKEY query) holds one Hashids id, its reward type; it names no gem task.
    fun processCdKey(code: String) = processCdKey(code, cdKeyId(code), 0)

    // A gem code (CDKEY_1) holds its gem task's id, which is also its reward type (21 to 26), so each is claimed once.
    fun processCdKeyGem(code: String) = cdKeyId(code).let { processCdKey(code, it, it) }

    /**
     * Turns a code string into its numeric id, using the salt from VerifyUtil and 8 as the third
     * argument. Both processCdKey overloads that take only a code go through here.
     */
    private fun cdKeyId(code: String) = VerifyUtil.decodeCDKEY(VerifyUtil.getCDKEYSalt(), code, 8)

    /**
     * Redeems a code and shows the reward dialog. rewardType picks the reward, and a taskId above
     * 0 makes this a gem-task claim that can be refused if the task was already claimed.
     */
    fun processCdKey(code: String, rewardType: Long, taskId: Long) {
        val activity = viewState
        // Redeeming needs a MainActivity host, for the dialog and for the lifecycle binding, and
        // it needs a RepositoryManager. Otherwise nothing is sent and loading is never shown.
        if (activity !is MainActivity) return
        // Without a repository the method returns before showLoading is called, so there is no
        // loading state to dismiss.
        val service = apiService ?: return
        // Loading is dismissed inside doOnNext. The error handler below turns failures into a
        // normal item, so doOnNext, and with it dismissLoading, runs on failures too.
        showLoading(true)
        val data: MutableMap<String, Any> = HashMap()
        data["code"] = code
        // Only the code is put in the signed data. This request passes null and "0" where the
        // login-count request passes the user's salt and id.
        val pair = SignedRequestBuilder.buildSignedRequest(
            2,
            data,
            null,
            "0"
        )
        service.obtainRetrofitService(DownloadRequest::class.java).redeemCode(pair.first, pair.second)
            .compose(LifecycleTransformers.bindUntilEvent(
                activity,
                ActivityEvent.DESTROY
            ))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Function<Throwable, ObservableSource<ResponseMsg<Any>>> { throwable: Throwable ->
                AppLogger.error(
                    "zjx",
                    "redemptionCode error ",
                    throwable
                )
                // A network or parsing error becomes a ResponseMsg carrying the throwable's
                // message. The failure then reaches the toast branch below instead of ending the
                // stream.
                val msg =
                    ResponseMsg<Any>()
                msg.message = throwable.message
                Observable.just(msg)
            })
            .doOnNext { response ->
                val res: ResponseMsg<*> = response as ResponseMsg<*>

                AppLogger.info(
                    "zjx",
                    "redemptionCode result = " + res.message
                        .toString() + " it.success = " + res.success
                )
                // Loading is dismissed before any reward is credited or shown, on success and on
                // failure alike.
                dismissLoading()
                if (res.success) {
                    // The dialog is built before the reward is checked. It is shown only when the
                    // content view exists and rewardType maps to a reward.
                    val dialog: MaterialDialog = DialogUtils.createWidthScaledDialog(
                        activity,
                        LayoutResourceIds.dialog_limit_bonus_reward_layout_new,
                        android.R.color.transparent,
                        312f
                    )
                    val contentView: View? = dialog.customView
                    if (contentView != null) {
                        val binding: DialogLimitBonusRewardLayoutNewBinding =
                            DialogLimitBonusRewardLayoutNewBinding.bind(contentView)
                        // Starts at 0. Each branch below overwrites it with the amount it shows.
                        var toolCount = 0
                        dialog.setCanceledOnTouchOutside(false)
                        // Values 1 to 20 pass four counts to CoinAndTool. Values 21 to 26 pass
                        // four zeros and a fifth value. Any other value gives null, and then
                        // nothing is credited and the dialog is never shown.
                        val toolData: CoinAndTool? =
                            when (rewardType.toInt()) {
                                1 -> {
                                    CoinAndTool(
                                        20,
                                        20,
                                        20,
                                        50
                                    )
                                }

                                2 -> {
                                    CoinAndTool(
                                        50,
                                        50,
                                        50,
                                        100
                                    )
                                }

                                3 -> {
                                    CoinAndTool(
                                        70,
                                        70,
                                        70,
                                        150
                                    )
                                }

                                4 -> {
                                    CoinAndTool(
                                        90,
                                        90,
                                        90,
                                        200
                                    )
                                }

                                5 -> {
                                    CoinAndTool(
                                        100,
                                        100,
                                        100,
                                        300
                                    )
                                }

                                6 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        5
                                    )
                                }

                                7 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        10
                                    )
                                }

                                8 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        15
                                    )
                                }

                                9 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        20
                                    )
                                }

                                10 -> {
                                    CoinAndTool(
                                        10,
                                        0,
                                        0,
                                        0
                                    )
                                }

                                11 -> {
                                    CoinAndTool(
                                        20,
                                        0,
                                        0,
                                        0
                                    )
                                }

                                12 -> {
                                    CoinAndTool(
                                        30,
                                        0,
                                        0,
                                        0
                                    )
                                }

                                13 -> {
                                    CoinAndTool(
                                        0,
                                        10,
                                        0,
                                        0
                                    )
                                }

                                14 -> {
                                    CoinAndTool(
                                        0,
                                        20,
                                        0,
                                        0
                                    )
                                }

                                15 -> {
                                    CoinAndTool(
                                        0,
                                        30,
                                        0,
                                        0
                                    )
                                }

                                16 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        5,
                                        0
                                    )
                                }

                                17 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        10,
                                        0
                                    )
                                }

                                18 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        15,
                                        0
                                    )
                                }

                                19 -> {
                                    CoinAndTool(
                                        5,
                                        5,
                                        5,
                                        5
                                    )
                                }

                                20 -> {
                                    CoinAndTool(
                                        10,
                                        10,
                                        10,
                                        10
                                    )
                                }

                                21 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        0,
                                        10
                                    )
                                }

                                22 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        0,
                                        20
                                    )
                                }

                                23 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        0,
                                        40
                                    )
                                }

                                24 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        0,
                                        15
                                    )
                                }

                                25 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        0,
                                        25
                                    )
                                }

                                26 -> {
                                    CoinAndTool(
                                        0,
                                        0,
                                        0,
                                        0,
                                        30
                                    )
                                }

                                else -> {
                                    null
                                }
                            }
                        if (toolData != null) {
                            // Which layout is used depends only on whether the bean's tool counts
                            // and the coin count are all nonzero.
                            val toolBean: UploadToolData = toolData.tools
                            // All four must be nonzero. Example: type 19 passes 5, 5, 5, 5 and
                            // takes this branch. Type 6 passes 0, 0, 0, 5 and falls to the
                            // single-reward layout.
                            if (toolBean.getBomb() != 0
                                && toolBean.getBucket() != 0 && toolBean.getWand() != 0 && toolData.coinCount != 0
                            ) {
                                // All three tools are credited in one toolPlus call, and the coins
                                // are credited separately, before the counts are shown in the
                                // dialog.
                                toolCount = toolBean.getBomb()
                                val bucketCount: Int = toolBean.getBucket()
                                val macheCount: Int = toolBean.getWand()
                                val coinCount: Int = toolData.coinCount
                                DataBaseManager.getInstance()
                                    .toolPlus(toolCount, bucketCount, macheCount)
                                DataBaseManager.getInstance().buyPackageImg(coinCount)
                                binding.bombCount.text = toolCount.toString()
                                binding.wandCount.text = macheCount.toString()
                                binding.bucketCount.text = bucketCount.toString()
                                binding.coinCount.text = coinCount.toString()
                                binding.bonusTitle.setText(StringResources.category_bonus)
                            } else {
                                // The single layout hides the multi-reward row. The first nonzero
                                // amount is checked in this order: bomb, wand, bucket, coins, then
                                // invitedCount. Only that one amount is credited and shown.
                                binding.bonusTitle.setText(StringResources.cdk_popup_title)
                                binding.mulRewardContainer.visibility = View.GONE
                                binding.singleRewardContainer.visibility = View.VISIBLE
                                // Stays -1 only when every amount is zero, which the shown reward
                                // table never produces.
                                var tool = -1
                                if (toolBean.getBomb() != 0) {
                                    toolCount = toolBean.getBomb()
                                    tool = DrawableIds.my_artwork_bomb
                                    DataBaseManager.getInstance()
                                        .toolPlus(toolCount, 0, 0)
                                } else if (toolBean.getWand() != 0) {
                                    toolCount = toolBean.getWand()
                                    tool = DrawableIds.my_artwork_wand
                                    DataBaseManager.getInstance()
                                        .toolPlus(0, 0, toolCount)
                                } else if (toolBean.getBucket() != 0) {
                                    toolCount = toolBean.getBucket()
                                    tool = DrawableIds.my_artwork_bucket
                                    DataBaseManager.getInstance()
                                        .toolPlus(0, toolCount, 0)
                                } else if (toolData.coinCount != 0) {
                                    toolCount = toolData.coinCount
                                    tool = DrawableIds.mine_coin_logo
                                    DataBaseManager.getInstance()
                                        .buyPackageImg(toolCount)
                                } else if (toolData.invitedCount != 0) {
                                    toolCount = toolData.invitedCount
                                    tool = DrawableIds.coin_big_logo
                                    // Only gem redemptions carry a taskId above 0, so plain codes
                                    // skip this check. An already claimed task returns early,
                                    // which leaves the dialog unshown and nothing credited.
                                    if (taskId > 0 && DataBaseManager.getInstance()
                                            .gemTaskClaimed(taskId.toInt())
                                    ) {
                                        return@doOnNext
                                    }
                                    // The analytics event is logged before claimGemTaskReward,
                                    // using the task id as its value.
                                    AnalyticsEvents.logEventValue(
                                        "gemPage_compOps",
                                        taskId.toInt().toString()
                                    )
                                    // Credits the invitedCount amount against this task id, which
                                    // is passed as a string.
                                    DataBaseManager.getInstance().claimGemTaskReward(
                                        taskId.toString(), toolData.invitedCount
                                    )
                                }

                                binding.singleLogo.setImageResource(tool)
                                binding.singleCount.text = toolCount.toString()
                            }
                            // Both the close button and the OK button dismiss the dialog. OK also
                            // gets a press-scale touch effect and runs through
                            // MultiActionClickListener2.
                            binding.close.setOnClickListener(
                                DismissDialogClickListener2(
                                    dialog,
                                    0
                                )
                            )
                            val pressListener = TouchEffects.PressScaleListener()
                            pressListener.scale = 0.96f
                            binding.dialogBonusOk.setOnTouchListener(pressListener)
                            binding.dialogBonusOk
                                .setOnClickListener(
                                    MultiActionClickListener2(
                                        DialogDismissListener2(
                                            dialog,
                                            0
                                        ),
                                        5
                                    ))
                            // The dialog is shown only after the reward has already been written
                            // to the database, so dismissing it does not undo the credit.
                            dialog.show()
                        }
                    }
                } else {
                    // Failures show nothing unless the ad manager enables message toasts, and a
                    // null message is skipped even then.
                    if (CommonAdUmManager.getInstance().isMessageToastEnabled()) {
                        val message = res.message
                        if (message != null) {
                            Toast.makeText(
                                activity,
                                message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }.subscribe()
    }

    /**
     * Reports the user's posts that are not yet uploaded. value is stored under "userPostDraw"
     * when the server replies, whether or not the reply reports success.
     */
    fun uploadUserPostDraw(value: Long) {
        // Nothing is sent when there is no repository, no user profile or no post-draw map.
        val service = apiService?.obtainRetrofitService(DownloadRequest::class.java) ?: return
        val user: UserProfile = BaseLoginPresenter.getUserProfile() ?: return
        val userId: String = user.userServerId
        val data: MutableMap<String, Any> = kotlin.collections.mutableMapOf("userId" to userId)
        val map = DataBaseManager.getInstance().userPostDraw ?: return
        val dataList: MutableList<UserPostDraw> = ArrayList()
        // Only entries with isUpload false are collected. If there are none, the request is still
        // sent with an empty postIds list.
        for (draw in map.values) {
            if (!draw.isUpload) {
                dataList.add(draw)
            }
        }

        val ids = dataList.map { it.postId }
        val gson: com.google.gson.Gson = com.google.gson.Gson()
        // postIds is put into data only after buildSignedRequest has been called with it. The JSON
        // body then carries both userId and postIds.
        val pair = SignedRequestBuilder.buildSignedRequest(
            2,
            data,
            user.salt,
            user.userServerId
        )
        data["postIds"] = ids
        val requestBody: RequestBody = gson.toJson(data)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        pair.second["userId"] = user.userServerId
        // The view is checked only after the request has been prepared. It is needed to bind the
        // chain to the activity's DESTROY event.
        val context = viewState ?: return
        service.reportDrawCount( requestBody, pair.second)
            .compose(LifecycleTransformers.bindUntilEvent(
                context,
                ActivityEvent.DESTROY
            ))
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                val response: ResponseMsg<*> = result as ResponseMsg<*>

                // Only a successful reply marks the sent draws as uploaded and saves them, so the
                // next call skips them. A failed reply leaves them to be sent again.
                if (response.success) {
                    for (draw in dataList) {
                        draw.isUpload = true
                    }
                    DataBaseManager.getInstance().updatePostDraw(dataList)
                }
                // The response code is emitted whether or not the upload succeeded, so the
                // doOnNext below runs for both outcomes.
                Observable.just(response.code)
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (context is FragmentActivity) {
                    // This store runs only for a FragmentActivity context, on the main thread.
                    SharedPrefsHelper.putLong(
                        context,
                        "userPostDraw",
                        value
                    )
                }
            }
            .onErrorResumeNext(Function<Throwable, ObservableSource<String>> { throwable: Throwable ->
                AppLogger.error(
                    "zjx",
                    "uploadUserPostDraw error ",
                    throwable
                )
                // Errors are logged and turned into "-1". This handler sits after doOnNext, so an
                // error skips the "userPostDraw" store.
                Observable.just("-1")
            }).subscribe()
    }
}
