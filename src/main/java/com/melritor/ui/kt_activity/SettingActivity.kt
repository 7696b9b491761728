/*
 * Drives the settings screen. initData loads each stored preference into a field and onto its
 * switch, gives each clickable row an ActivityClickListener tied to this activity, and sets up the
 * music list and the ad, account and theme rows. onClick picks an action by view id: it writes
 * toggles back under the same SharedPrefs keys or opens screens and dialogs. onResume and event
 * bus messages call refreshProfileUi, which ends by calling updateInvitedVisibility. onDestroy
 * reads the keys again and reports each toggle whose stored value no longer matches the field
 * captured in initData.
 */
package com.melritor.ui.kt_activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.enums.PopupAnimation
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.ui.decoration.GridDividerItemDecoration
import com.melritor.adapter.RecyclerMusicAdapter
import com.melritor.base.BaseLoadingPresenter
import com.melritor.bean.DataBean
import com.melritor.bean.town_data.TownDataBean
import com.melritor.common.AnalyticsManager4
import com.melritor.coroutine_func.launchNewYearBillingFlow
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.AchieveBadge
import com.melritor.databinding.ActivitySettingNewLayoutBinding
import com.melritor.http.SignedRequestBuilder as HttpRequestBuilder
import com.melritor.log.annotation.LogAfterEvent
import com.melritor.log.annotation.LogViewEvent
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.SettingPresenter
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.FAQActivity
import com.melritor.ui.activity.FeedBackActivityAutoBundle
import com.melritor.ui.activity.LoginTransferActivity
import com.melritor.ui.activity.NightModeSelectActivity
import com.melritor.ui.compose_activity.LanguageActivity
import com.melritor.ui.compose_activity.NewHiddenActivity
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.ui.compose_dialog.DoubleClickDialog
import com.melritor.ui.compose_dialog.showEnterInvitedCode
import com.melritor.ui.compose_dialog.HideCompletedDialog
import com.melritor.ui.compose_dialog.SubNewYearDialog
import com.melritor.ui.compose_dialog.ShowColorGuideDialog
import com.melritor.ui.fragment.MineFragment
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.ActivityBackClickListener
import com.gardebex.free_diy.view.ActivityCallback
import com.gardebex.free_diy.view.ActivityClickListener
import com.gardebex.free_diy.view.ActivityStack
import com.melritor.badges.AchieveBadgeManager
import com.gardebex.free_diy.view.Analytics
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.CopyTextClickListener
import com.gardebex.free_diy.view.DialogConfig
import com.gardebex.free_diy.view.NamedValue
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.LoadingView
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.ConsumerAdapter2
import com.gardebex.free_diy.view.DispatchFunction
import com.gardebex.free_diy.view.DownloadResultMapper
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.SoundManager
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.UserApiService
import com.gardebex.free_diy.view.ViewIds
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/** 设置页面  */
class SettingActivity(
) : BaseVbActivity<SettingPresenter<LoadingView?>?, ActivitySettingNewLayoutBinding?>(),
    LoadingView, ActivityCallback {

    /**
     * Holds shared values by name. The share toggle reads a DataBean from it under "data_bean" and
     * skips video cleanup when that entry is missing or has another type.
     */
    var extraData: Cache<String?, Any?>? = null

    /**
     * Passed to BaseLoginPresenter.uerInvited when an invite code is submitted.
     */
    var httpService: RepositoryManager? = null
    /**
     * These toggle fields are captured from SharedPrefs in initData. onDestroy compares them with
     * the stored values to find which toggles changed during this visit.
     */
    var slidingColorEnabled = false
    var colorMusicEnabled = false
    var highlightEnabled = false
    var doubleClickEnabled = false
    var previewEnabled = false
    var moveTwoFingersEnabled = false
    var vibrateEnabled = false
    var fingerBombEnabled = false
    var paintWrongEnabled = false

    /**
     * Set as rvMusic's adapter in initData, together with layoutManager.
     */
    var musicAdapter: RecyclerMusicAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    /**
     * Added to rvMusic in initData only when it is non-null.
     */
    var itemDecoration: GridDividerItemDecoration? = null

    /**
     * When this is null, updateInvitedVisibility treats both badge counts as zero, so they never
     * block the invite row.
     */
    var growthTracker: AchieveBadgeManager? = null

    /**
     * onMsgRefresh is an EventBus subscriber, and this returns true so the activity takes part in
     * event bus delivery.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Shows the invite code row for a logged-in, invited new user with no inviter id stored who
     * has made little progress. Every failed check falls through to GONE. Example: a loyal badge
     * count of 3 with hasFinishCount 2 shows the row, while a count of 10 or a finish count of 5
     * hides it.
     */
    fun updateInvitedVisibility() {
        val binding: ActivitySettingNewLayoutBinding? = binding
        if (binding != null) {
            val cachedProfile =
                BaseLoginPresenter.getCachedProfile()
            val settingInvitedCode = binding.settingInvitedCode
            if (cachedProfile != null && DataBaseManager.getInstance().isInvitedNewUser() &&
                TextUtils.isEmpty(DataBaseManager.getInstance().getInvitedId())
            ) {
                // With growthTracker null this is 0. With it set but no achieve_growth_loyal badge
                // stored, the -1 fallback still passes the < 10 check.
                val loyalBadgeCount = if (growthTracker != null) {
                    val achieveBadgeMaps: Map<String, AchieveBadge> =
                        DataBaseManager.getInstance().achieveBadgeMaps
                    achieveBadgeMaps.get("achieve_growth_loyal")?.getBadgeCount()?.toLong() ?: -1L
                } else {
                    0L
                }
                if (loyalBadgeCount < 10) {
                    val artistBadgeCount =
                        growthTracker?.hasFinishCount ?: 0
                    if (artistBadgeCount < 5) {
                        settingInvitedCode.setVisibility(View.VISIBLE)
                        // Returning here skips the GONE below, which is the shared result of every
                        // check that fails.
                        return
                    }
                }
            }
            settingInvitedCode.setVisibility(View.GONE)
        }
    }

    /**
     * Re-syncs the account rows with the cached profile. It is called from onResume and on global
     * change events, so it runs many times. Logged out, it hides backup time, user id, account row
     * and logout. Logged in, it shows them and rebinds the copy listener to the current id.
     */
    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun refreshProfileUi() {
        Analytics.trackSettingsEvent("analytics_se1")
        val vb = binding ?: return
        val user = BaseLoginPresenter.getCachedProfile()
        val adHelper = CommonAdUmManager
        val logoutItem = vb.backupLogout
        val accountContainer = vb.accountContainer
        val userIdContainer = vb.userIdCopyContainer
        val backupView = vb.backUpLastTime
        if (user == null) {
            backupView.setVisibility(View.GONE)
            userIdContainer.setVisibility(View.GONE)
            adHelper.getInstance().umAndUiService.setRowVisible(accountContainer, false)
            logoutItem.setVisibility(View.GONE)
        } else {
            logoutItem.setVisibility(View.VISIBLE)
            val lastUpdateTime = DataBaseManager.getInstance().userLastUpdateTime
            // A stored time of zero or below means no backup yet, so the date line is hidden
            // instead of showing the epoch.
            if (lastUpdateTime <= 0) {
                backupView.setVisibility(View.GONE)
            } else {
                // Formats the millisecond timestamp in the default time zone, padding month and
                // day to two digits, e.g. day 5 of month 3 shows as /03/05 after the year.
                val formatTime = SimpleDateFormat("yyyy/MM/dd").format(Date(lastUpdateTime))
                backupView.setVisibility(View.VISIBLE)
                backupView.setText(getString(StringResources.backup_last_upload) + ": " + formatTime)
            }
            userIdContainer.setVisibility(View.VISIBLE)
            val userServerId = user.userServerId
            val userIdText = getString(StringResources.limit_bonus_user_id) + " " + userServerId
            vb.userId.setText(userIdText)
            // Rebuilt with the current userServerId on every refresh, so after an account change
            // the icon uses the new id.
            val copyListener = CopyTextClickListener(
                1,
                this,
                userServerId
            )
            vb.userIdCopy.setOnClickListener(copyListener)
            adHelper.getInstance().umAndUiService.setRowVisible(accountContainer, true)
        }
        // The remove-ads row is shown only when isAdCn, PremiumState.isAdFree and isAdEnabled2 all
        // return false. The `and true` below leaves the value unchanged.
        val noAd: Boolean = adHelper.getInstance().isAdCn() || PremiumState.isAdFree()
                || adHelper.getInstance().umAndUiService.isAdEnabled2()
        vb.settingRemoveAd.setVisibility(
            if (noAd and true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        // Runs last, so the invite row follows the same profile state that was just applied.
        updateInvitedVisibility()
    }

    /**
     * Runs at setup in four steps, each re-reading binding and skipping when it is null: click
     * listeners, switch states from SharedPrefs, the music list, then the ad, account and theme
     * rows.
     */
    @LogAfterEvent("Enter SettingActivity")
    override fun initData(savedInstanceState: Bundle?) {
        val binding = binding
        if (binding != null) {
            val clickViews: List<View> = listOf(
                binding.switchHighlight,
                binding.switchDoubleClick,
                binding.switchPreview,
                binding.switchVibrate,
                binding.switchPaintWrong,
                binding.fingerBomb,
                binding.settingPremiumVip,
                binding.settingHowToColor,
                binding.colorMusic,
                binding.settingFaq,
                binding.settingFeedback,
                binding.settingUserLogin,
                binding.settingNightMode,
                binding.settingInvitedCode,
                binding.signWithShare,
                binding.settingHidden,
                binding.hideCompleteLayout,
                binding.settingRemoveAd,
                binding.settingLanguage,
                binding.settingPrivacy,
                binding.settingSliding,
                binding.title,
                binding.switchMoveTwoFingersMove
            )
            // Every view in the list gets an ActivityClickListener with code 3. The back arrow
            // gets ActivityBackClickListener with the same code.
            for (view: View in clickViews) {
                view.setOnClickListener(
                    ActivityClickListener(
                        this@SettingActivity,
                        3
                    )
                )
            }
            binding.achiveBack
                .setOnClickListener(
                    ActivityBackClickListener(
                        this@SettingActivity,
                        3
                    )
                )
        }
        val binding2 = binding
        if (binding2 != null) {
            // These defaults (true for highlight, preview, finger bomb and share, false for the
            // rest) must match the defaults read in onDestroy. Otherwise a first visit with
            // nothing stored would be reported as a change.
            highlightEnabled = SharedPrefs.getBoolean(this@SettingActivity, "ENABLE_HIGHLIGHT", true)
            binding2.switchHighlight.setCheckedImmediatelyNoEvent(highlightEnabled)

            // Double click state comes from DoubleClickUtil rather than SharedPrefs. It is applied
            // with setCheckedImmediately instead of the NoEvent variant used for the other
            // switches.
            doubleClickEnabled = DoubleClickDialog.DoubleClickUtil.isDoubleClickEnabled()
            binding2.switchDoubleClick.setCheckedImmediately(doubleClickEnabled)
            previewEnabled = SharedPrefs.getBoolean(this@SettingActivity, "ENABLE_PREVIEW", true)
            binding2.switchPreview.setCheckedImmediatelyNoEvent(previewEnabled)

            vibrateEnabled = SharedPrefs.getBoolean(this@SettingActivity, "ENABLE_VIBRATE", false)
            binding2.switchVibrate.setCheckedImmediatelyNoEvent(vibrateEnabled)

            paintWrongEnabled =
                SharedPrefs.getBoolean(this@SettingActivity, "ENABLE_PAINT_WRONG", false)
            binding2.switchPaintWrong.setCheckedImmediatelyNoEvent(paintWrongEnabled)

            fingerBombEnabled = SharedPrefs.getBoolean(this@SettingActivity, "FINGER_BOMB", true)
            binding2.fingerBomb.setCheckedImmediatelyNoEvent(fingerBombEnabled)

            colorMusicEnabled = SharedPrefs.getBoolean(this@SettingActivity, "COLOR_MUSIC", false)
            binding2.colorMusic.setCheckedImmediatelyNoEvent(colorMusicEnabled)

            // The share toggle is read into a local, so onDestroy never reports a change to it.
            val signShare = SharedPrefs.getBoolean(this@SettingActivity, "SIGN_SHARE", true)
            binding2.signWithShare.setCheckedImmediatelyNoEvent(signShare)
            slidingColorEnabled =
                SharedPrefs.getBoolean(this@SettingActivity, "sliding_color", false)
            binding2.settingSliding.setCheckedImmediatelyNoEvent(slidingColorEnabled)

            moveTwoFingersEnabled =
                SharedPrefs.getBoolean(this@SettingActivity, "MOVE_WITH_TWO_FINGERS", false)
            binding2.switchMoveTwoFingersMove.setCheckedImmediatelyNoEvent(moveTwoFingersEnabled)
        }
        val binding3 = binding
        if (binding3 != null) {
            val rvMusic = binding3.rvMusic
            // musicAdapter and layoutManager are used as they stand; this method does not create
            // them.
            rvMusic.setAdapter(musicAdapter)
            rvMusic.setLayoutManager(layoutManager)
            val itemDecoration2 = itemDecoration
            if (itemDecoration2 != null) {
                rvMusic.addItemDecoration(itemDecoration2)
            }
        }
        val binding4 = binding
        if (binding4 != null) {
            val adHelper = CommonAdUmManager.getInstance()
            val premiumVip = binding4.settingPremiumVip
            // The premium row is passed to hideViews and is also set to GONE when isAdEnabled2
            // returns true.
            adHelper.umAndUiService.hideViews(
                premiumVip
            )
            if (adHelper.umAndUiService.isAdEnabled2()) {
                premiumVip.setVisibility(View.GONE)
            }
            val aboutContainer = binding4.aboutContainer
            val generalContainer = binding4.generalContainer
            val privacyItem = binding4.settingPrivacy
            // Tells setupSettingItems whether a profile is cached at this moment. A later login is
            // not passed to it from here.
            val boolean: Boolean = BaseLoginPresenter.getCachedProfile() != null
            adHelper.setupSettingItems(
                this@SettingActivity,
                aboutContainer,
                generalContainer,
                privacyItem,
                boolean
            )
            // The lambda re-reads the presenter and profile on each tap. It does nothing when the
            // presenter, the profile or the presenter's rootView is missing.
            adHelper.umAndUiService.bindAgreeButton(binding4.accountContainer) {
                val presenter = presenter
                if (presenter != null) {
                    val profile = BaseLoginPresenter.getCachedProfile()
                    if (profile != null && presenter.rootView != null) {
                        val map = HashMap<String, String>()
                        map["id"] = profile.userServerId
                        // The loading indicator is shown before the request is built and sent.
                        presenter.showLoading(true)
                        // Signs a map that holds only the user id, using the profile salt.
                        // pair.first becomes the request body and pair.second the string map
                        // passed with it to postUserData.
                        val pair = HttpRequestBuilder.buildSignedRequest(
                            2,
                            map,
                            profile.salt,
                            profile.userServerId
                        )
                        // The call is bound to the presenter's view until DESTROY, subscribes on
                        // the io scheduler and observes on the main thread. Errors are turned into
                        // a Boolean stream by DispatchFunction, so they do not reach subscribe,
                        // which has no error handler.
                        presenter.apiProvider.obtainRetrofitService(UserApiService::class.java)
                            .postUserData(pair.first as RequestBody, pair.second as Map<String, String>)
                            .compose(LifecycleTransformers.bindUntilEvent(presenter.rootView, ActivityEvent.DESTROY))
                            .flatMap(DownloadResultMapper(2) as Function<Any, ObservableSource<Boolean>>)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorResumeNext(DispatchFunction(profile, 1) as Function<Throwable, ObservableSource<Boolean>>)
                            .doOnNext(ConsumerAdapter2(presenter, 1))
                            .subscribe()
                    }
                }
            }
            // Taps on the logout row go through setScaledClickListener, with a
            // SettingLogOutClickListener for this activity.
            setScaledClickListener(
                SettingLogOutClickListener(
                    this@SettingActivity
                ),
                binding4.backupLogout
            )
            // The label names the mode the user can switch to: in dark mode it reads light mode,
            // otherwise night mode.
            val isDarkMode = ThemeUtils.isDarkMode(this@SettingActivity)
            if (isDarkMode) {
                binding4.modeLightNight.setText(StringResources.setting_light_mode)
                return
            }
            binding4.modeLightNight.setText(StringResources.setting_night_mode)
        }
    }

    /**
     * Compares view.getId() against ViewIds in order and returns after the first match, so an id
     * with no branch does nothing. Toggle branches read the switch's current checked state and
     * store it under the key initData loaded, so the next visit and onDestroy see the new value.
     */
    @LogViewEvent
    fun onClick(view: View) {
        val binding = binding
        if (binding != null) {
            // The title is in the click list, but its click is consumed with no action.
            if (view.getId() == ViewIds.title) {
                return
            }
            if (view.getId() == ViewIds.setting_night_mode) {
                ActivityStack.InstanceHolder.INSTANCE.startActivity(NightModeSelectActivity::class.java)
                return
            }
            if (view.getId() == ViewIds.setting_hidden) {
                startActivity(Intent(this, NewHiddenActivity::class.java))
                return
            }
            var isChecked: Boolean
            if (view.getId() == ViewIds.switchHighlight) {
                isChecked = binding.switchHighlight.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "ENABLE_HIGHLIGHT",
                    isChecked
                )
                return
            }
            if (view.getId() == ViewIds.switchDoubleClick) {
                isChecked = binding.switchDoubleClick.isChecked()
                // Double click is saved through DoubleClickUtil instead of SharedPrefs, matching
                // how initData and onDestroy read it.
                DoubleClickDialog.DoubleClickUtil.applyDoubleClickEnabled(isChecked, false)
                return
            }
            if (view.getId() == ViewIds.fingerBomb) {
                isChecked = binding.fingerBomb.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "FINGER_BOMB",
                    isChecked
                )
                return
            }
            if (view.getId() == ViewIds.color_music) {
                isChecked = binding.colorMusic.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "COLOR_MUSIC",
                    isChecked
                )
                // Besides saving the key, this switches music on the shared SoundManager right
                // away.
                SoundManager.InstanceHolder.INSTANCE.musicEnabled = isChecked
                return
            }
            if (view.getId() == ViewIds.setting_faq) {
                Analytics.logEvent("setting_faq")
                ActivityStack.InstanceHolder.INSTANCE.startActivity(FAQActivity::class.java)
                return
            }
            if (view.getId() == ViewIds.setting_sliding) {
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "sliding_color",
                    binding.settingSliding.isChecked()
                )
                return
            }
            if (view.getId() == ViewIds.switchPreview) {
                isChecked = binding.switchPreview.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "ENABLE_PREVIEW",
                    isChecked
                )
                return
            }
            if (view.getId() == ViewIds.switchVibrate) {
                isChecked = binding.switchVibrate.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "ENABLE_VIBRATE",
                    isChecked
                )
                return
            }
            if (view.getId() == ViewIds.switchPaintWrong) {
                isChecked = binding.switchPaintWrong.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "ENABLE_PAINT_WRONG",
                    isChecked
                )
                return
            }
            // Opens the premium screen with simpleVip set, after logging the entry source as
            // setting.
            if (view.getId() == ViewIds.setting_premium_vip) {
                Analytics.logEvent("settings_premium")
                Analytics.logEventWithValue(
                    "new_premium_enter",
                    "setting"
                )
                val bundle = PremiumActivityAutoBundle()
                bundle.simpleVip = true
                bundle.startActivity(this)
                return
            }
            if (view.getId() == ViewIds.setting_how_to_color) {
                ShowColorGuideDialog(this)
                return
            }

            if (view.getId() == ViewIds.setting_feedback) {
                val bundle = FeedBackActivityAutoBundle()
                bundle.goFeedbackUsage = false
                bundle.startActivity(this)
                Analytics.logEventWithValue(
                    "feedback_enter",
                    "setting"
                )
                Analytics.logEventWithValue("About_click", "feedback")
                return
            }
            if (view.getId() == ViewIds.setting_privacy) {
                // The privacy row calls showSplash on the ad service and then logs analytics_se12.
                CommonAdUmManager.getInstance().umAndUiService.showSplash(this)
                Analytics.trackSettingsEvent("analytics_se12")
                return
            }
            if (view.getId() == ViewIds.setting_language) {
                ActivityStack.InstanceHolder.INSTANCE.startActivity(LanguageActivity::class.java)
                return
            }
            if (view.getId() == ViewIds.setting_user_login) {
                Analytics.logEvent("Transfer_enter")
                // With a cached profile this opens the transfer screen; without one it starts
                // login, with transfer as both labels.
                if (BaseLoginPresenter.getCachedProfile() != null) {
                    ActivityStack.InstanceHolder.INSTANCE.startActivity(LoginTransferActivity::class.java)
                } else {
                    MineFragment.jumpToLogin(this, "transfer", "transfer")
                }

                return
            }
            // Before the share preference is saved, each town item's video at
            // filesDir/video/<uuid>.mp4 is deleted if it exists. For example, an item with uuid
            // abc removes video/abc.mp4.
            if (view.getId() == ViewIds.sign_with_share) {
                try {
                    val dataObj = extraData?.get("data_bean")
                    if (dataObj != null && dataObj is DataBean) {
                        val data = dataObj as DataBean
                        for (item: TownDataBean.TownItemData in data.mTownData.list) {
                            val targetFile = File(
                                File(PremiumState.getContext().filesDir, "video"),
                                item.uuid + ".mp4"
                            )
                            if (targetFile.exists()) {
                                val delete = targetFile.delete()
                                AndroidLogger.i(
                                    "zjx",
                                    "targetFile " + targetFile.getAbsoluteFile() + " delete " + delete
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the cleanup is printed and swallowed, so the preference below
                    // is still stored.
                    e.printStackTrace()
                }
                isChecked = binding.signWithShare.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "SIGN_SHARE",
                    isChecked
                )
                return
            }
            if (view.getId() == ViewIds.llHideComplete) {
                // The hide-completed dialog is set for instant display with no shadow or blur and
                // is destroyed on dismiss, so every click builds a new one.
                val config: DialogConfig = DialogConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.animationDuration = 0
                config.isRequestFocus = true
                config.popupAnimation = PopupAnimation.NoAnimation
                config.enableDrag = true
                config.hasShadowBg = false
                config.hasBlurBg = false
                config.isDestroyOnDismiss = true
                val customHideDialog: HideCompletedDialog = HideCompletedDialog(this)
                customHideDialog.dialogConfig = config
                // When the dialog closes with a change, the detail data is read again, so the
                // gallery hides or shows the completed pictures.
                customHideDialog.setOnDismissWithChanged {
                    NewHiddenActivity.DetailDataPublisher.publish(presenter?.mCache, presenter?.mColorImageManager)
                }
                customHideDialog.show()
                return
            }

            if (view.getId() == ViewIds.switch_move_two_fingers_move) {
                isChecked =
                    binding.switchMoveTwoFingersMove.isChecked()
                SharedPrefs.putBoolean(
                    this@SettingActivity,
                    "MOVE_WITH_TWO_FINGERS",
                    isChecked
                )
                return
            } else if (view.getId() == ViewIds.setting_invited_code) {
                // The entered code is checked through uerInvited. An invalid code shows a toast
                // and an error becomes false. Only a true result shows the reward and re-checks
                // the invite row.
                this@SettingActivity.showEnterInvitedCode { invitedId: String ->
                    val presenter = presenter
                    if (presenter != null) {
                        Analytics.logEventWithValue("invite_code_enter", "setting")
                        BaseLoginPresenter.uerInvited(
                            httpService,
                            invitedId,
                            presenter as BaseLoadingPresenter<*, *>
                        )
                            .doOnNext { valid: Boolean ->
                                AndroidLogger.i(
                                    "zjx",
                                    "showEnterCodeDialog end at thread :" + Thread.currentThread()
                                )
                                if (!valid) {
                                    Toast.makeText(
                                        this@SettingActivity,
                                        StringResources.fission_code_not_valid,
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                            .compose(LifecycleTransformers.bindToLifecycle<Boolean?>(this@SettingActivity))
                            .onErrorResumeNext { _: Throwable ->
                                AndroidLogger.i("zjx", "showEnterCodeDialog error")
                                // An error yields false, so the reward branch below runs only for
                                // a code the check returned as valid.
                                Observable.just<Boolean?>(false)
                            }
                            .doOnNext { success: Boolean? ->
                                if (success!!) {
                                    BaseLoginActivity.showUserInvitedReward(this, null)
                                    updateInvitedVisibility()
                                }
                            }
                            .subscribe()
                    }
                }
                return
            } else if (view.getId() == ViewIds.setting_remove_ad) {
                Analytics.logEventWithValue("noadpack_click", "setting")
                Analytics.logEventWithValue("noadpack_popup", "setting")
                // The dialog's callback value is passed, together with this activity, to
                // launchNewYearBillingFlow.
                SubNewYearDialog({
                    launchNewYearBillingFlow(this, it)
                })
                return
            }
        }
    }

    /**
     * Sends analytics after super.onDestroy: the chosen background music, and each coloring toggle
     * that differs from the value captured in initData. For a changed toggle the flag passed to
     * AnalyticsManager4.c is !field, which equals the stored value. For example, vibrate captured
     * as false and now stored as true passes vibrate with true.
     */
    override fun onDestroy() {
        super.onDestroy()
        val lastGameMusicIndex: Int =
            SharedPrefs.getInt(this, 0, "BGM_INDEX")
        // Index 0 is logged as mute; any other index is logged as its number, e.g. 3 becomes "3".
        if (lastGameMusicIndex == 0) {
            Analytics.logEventWithValue("settings_bgm_choose", "mute")
        } else {
            Analytics.logEventWithValue("settings_bgm_choose", "" + lastGameMusicIndex)
        }
        val userSetSlidingColor: Boolean =
            SharedPrefs.getBoolean(this, "sliding_color", false)
        if (userSetSlidingColor != slidingColorEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.sliding,
                !slidingColorEnabled
            )
        }
        val userSetColorEnable: Boolean =
            SharedPrefs.getBoolean(this, "COLOR_MUSIC", false)
        if (userSetColorEnable != colorMusicEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.sound,
                !colorMusicEnabled
            )
        }
        val userSetHighlightColor: Boolean =
            SharedPrefs.getBoolean(this, "ENABLE_HIGHLIGHT", true)
        if (userSetHighlightColor != highlightEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.highlight,
                !highlightEnabled
            )
        }
        // Read from DoubleClickUtil, the same source initData used for doubleClickEnabled.
        val userSetDoubleClick: Boolean = DoubleClickDialog.DoubleClickUtil.isDoubleClickEnabled()
        if (userSetDoubleClick != doubleClickEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.doubleClick,
                !doubleClickEnabled
            )
        }
        val userSetPreViewEnabled: Boolean =
            SharedPrefs.getBoolean(this, "ENABLE_PREVIEW", true)
        if (userSetPreViewEnabled != previewEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.preview,
                !previewEnabled
            )
        }
        val userSetMoveTwoFinger: Boolean =
            SharedPrefs.getBoolean(this, "MOVE_WITH_TWO_FINGERS", false)
        if (userSetMoveTwoFinger != moveTwoFingersEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.moveFingers,
                !moveTwoFingersEnabled
            )
        }
        val userSetVibrate: Boolean =
            SharedPrefs.getBoolean(this, "ENABLE_VIBRATE", false)
        if (userSetVibrate != vibrateEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.vibrate,
                !vibrateEnabled
            )
        }
        val userSetAnimation: Boolean =
            SharedPrefs.getBoolean(this, "FINGER_BOMB", true)
        if (userSetAnimation != fingerBombEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.animation,
                !fingerBombEnabled
            )
        }
        val userSetWrongNumber: Boolean =
            SharedPrefs.getBoolean(this, "ENABLE_PAINT_WRONG", false)
        if (userSetWrongNumber != paintWrongEnabled) {
            AnalyticsManager4.c(
                AnalyticsManager4.SettingColoringItem.wrongNumber,
                !paintWrongEnabled
            )
        }
    }

    /**
     * Runs on the main thread for each posted NamedValue. Only global_change and
     * global_change_user_status refresh the profile rows; other names are ignored.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onMsgRefresh(msgBean: NamedValue) {
        val msgName = msgBean.name
        if ("global_change" == msgName || "global_change_user_status" == msgName) {
            refreshProfileUi()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up profile changes made on screens opened from here,
        // such as login or transfer.
        refreshProfileUi()
    }

    companion object {
        // Read (and left unused) by the Java SettingLogOutClickListener.
        const val DEFAULT_CODE = 0
    }
}
