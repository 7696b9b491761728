/*
 * Extends the navigation fragment with a handler for IntWrapper events, whose integer data selects
 * one action: a promotional or questionnaire dialog, an invite or login flow, daily-task actions,
 * a sign-in dialog, the premium screen or a tab switch. Codes are matched against the companion
 * constants and a few literal values. The first match wins and unmatched values are ignored.
 * Purchases from both promotional dialogs go through launchPropsOrFirstBillingFlow with dataExtras
 * and billingHelper, both of which must be non-null when a buy callback runs. The MAX_INT branch
 * keeps SharedPreferences state so that the props dialog shows once per month and the
 * questionnaire shows once.
 */
package com.melritor.ui.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import com.melritor.bean.banner_data.BannerBean
import com.melritor.databinding.DialogQuestionLayoutBinding
import com.melritor.coroutine_func.launchPropsOrFirstBillingFlow
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.ui.compose_dialog.FirstTopUpDialog
import com.melritor.ui.compose_dialog.PropsPackedDialog
import com.melritor.ui.activity.InvitedActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.ClickActionListener
import com.melritor.ab_test.ColorImageManager
import com.gardebex.free_diy.view.ScreenUtils
import com.gardebex.free_diy.view.DialogAction
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.EventTypes
import com.melritor.utils.SignInHelper
import com.gardebex.free_diy.view.IntWrapper
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.ListUtil
import com.gardebex.free_diy.view.MultiActionClickListener2
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.Subscribe
import com.gardebex.free_diy.view.TimeSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat")
abstract class HomeVipFragment : HomeNavigationFragment() {

    companion object {
        /**
         * Only the data of these wrappers is used: incoming events are compared against it.
         */
        @JvmField
        val MAX_INT_EVENT = IntWrapper(Int.MAX_VALUE)
        @JvmField
        val FIRST_TOPUP_EVENT = IntWrapper(110086)
        @JvmField
        val PROPS_BANNER_EVENT = IntWrapper(110085)
        @JvmField
        val DAY_TASK_EVENT = IntWrapper(110087)
        @JvmField
        val INVITE_EVENT = IntWrapper(110088)

        @JvmStatic
        fun currentYearMonth(): String {
            return SimpleDateFormat("yyyy_MM").format(
                TimeSource.getInstance().currentTime
            )
        }
    }

    @JvmField
    var billingHelper: ColorImageManager? = null
    @Suppress("unused")
    @Subscribe
    @Throws(Throwable::class)
    fun onVipDialogShow(intWrapper: IntWrapper) {
        // Each branch compares this value in order.
        val msg = intWrapper.data
        if (msg == FIRST_TOPUP_EVENT.data) {
            // 首次充值
            Analytics.logEventWithValue("promotion_popup_show","topup")
            if(activity!=null) {
                // Opened only while attached to an activity. The buy callback forwards the chosen
                // details to the shared billing launcher.
                activity!!.FirstTopUpDialog(
                    onBuy = { details ->
                        launchPropsOrFirstBillingFlow(
                            activity,
                            details,
                            dataExtras!!,
                            billingHelper!!
                        )
                    }
                )
            }
        } else if (msg == PROPS_BANNER_EVENT.data) {
            // 道具礼包
            Analytics.logEventWithValue("promotion_popup_show","tool")
            if(activity!=null) {
                // The same props dialog and billing path as in the delayed monthly display below.
                PropsPackedDialog(
                    activity = activity!!,
                    paid = { details ->
                        launchPropsOrFirstBillingFlow(
                            activity,
                            details,
                            dataExtras!!,
                            billingHelper!!
                        )
                    }
                )
            }
        } else if (msg == MAX_INT_EVENT.data) {
            /**
             * 间隔商城和道具
             */
            if (CommonAdUmManager.getInstance().isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()) {
                // This part runs only when ads are not the CN variant and isAdEnabled2 is false,
                // and only on days when getFirstFridayInMonth returns true.
                if (BannerBean.getFirstFridayInMonth()) {
                    // 每月第一个周五显示
                    if (
                        (SharedPrefs.getString(PremiumState.getContext(), "props_month", currentYearMonth()) != currentYearMonth()) ||
                        !(SharedPrefs.getBoolean(PremiumState.getContext(), "props_month_show", false))
                    ) {
                        // The dialog shows when the stored month differs from now or the shown
                        // flag is false. Because the stored month defaults to the current one, the
                        // first ever call passes on the flag alone. After writing, the flag ends
                        // true, so a later event in the same month fails both tests and falls
                        // through to the questionnaire check.
                        SharedPrefs.putString(PremiumState.getContext(), "props_month", currentYearMonth())
                        SharedPrefs.putBoolean(PremiumState.getContext(), "props_month_show", false)
                        SharedPrefs.putBoolean(PremiumState.getContext(), "props_month_show", true)
                        // 开始延迟显示
                        Observable.timer(1500, TimeUnit.MILLISECONDS)
                            .compose(LifecycleTransformers.bindUntilEvent(this,FragmentEvent.DESTROY))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(Consumer {
                              //显示
                                Analytics.logEventWithValue("promotion_popup_show","tool")
                                // This runs 1500 ms later on the main thread. bindUntilEvent with
                                // DESTROY drops the timer if the fragment is destroyed first, and
                                // activity is checked again because it may have detached
                                // meanwhile.
                                if(activity!=null) {
                                    PropsPackedDialog(
                                        activity = activity!!,
                                        paid = { details ->
                                            launchPropsOrFirstBillingFlow(
                                                activity,
                                                details,
                                                dataExtras!!,
                                                billingHelper!!
                                            )
                                        }
                                    )
                                }
                            })
                            .subscribe()
                        // Returning here keeps the questionnaire from appearing in the same call
                        // that schedules the props dialog.
                        return
                    }
                }
                // 间隔Premium那个问题
                if (SharedPrefs.getInt(
                        PremiumState.getContext(),
                        -1,
                        "banner_question_count"
                    ) == 2
                ) {
                    // 显示这个Dialog
                    val commitActivity = activity ?: return
                    // Reached only when the stored banner_question_count equals 2 (the read
                    // default is -1) and an activity is attached.
                    Analytics.logEvent("questionnaire_popup")
                    val alertDialog = DialogUtils.createWidthScaledDialog(
                        commitActivity,
                        LayoutResourceIds.dialog_question_layout,
                        android.R.color.transparent,
                        314f
                    )
                    // Stops before anything is bound if the dialog has no custom view.
                    val customView = alertDialog.customView ?: return
                    DialogQuestionLayoutBinding.bind(customView).apply {
                        // Touching outside will not dismiss the dialog, so it closes only through
                        // its own controls.
                        alertDialog.setCanceledOnTouchOutside(false)
                        this.closeButton.setOnClickListener(
                            ClickActionListener(
                                alertDialog,
                                5
                            )
                        )
                        // The counter moves to 3 before the dialog is shown, so it no longer
                        // equals 2 and the questionnaire cannot appear again, whichever way it is
                        // closed.
                        SharedPrefs.putInt(
                            PremiumState.getContext(),
                            3,
                            "banner_question_count"
                        )
                        // 调差卷
                        this.fissionGoText.run {
                            // The text shrinks to 96% while pressed.
                            setOnTouchListener(ScreenUtils.PressScaleListener().apply {
                                scale = 0.96f
                            })
                            setOnClickListener(MultiActionClickListener2(DialogAction(alertDialog, 3), 5))
                        }

                        alertDialog.show()
                    }
                }
            }
        } else if (msg == INVITE_EVENT.data) {
            // 邀请页面
            val userProfile = BaseLoginPresenter.getCachedProfile()
            // A cached profile counts as logged in and goes straight to the invite screen. Without
            // one, the user is sent to login with the invited_banner source and shown a toast.
            if (userProfile != null) {
                Analytics.logEventWithValue("invite_enter", "banner")
                ActivityStack.InstanceHolder.INSTANCE.startActivity(InvitedActivity::class.java)
            } else {
                if (activity != null) {
                    MineFragment.jumpToLogin(
                        requireActivity(),
                        "invited_banner",
                        "invited_banner"
                    )
                    Toast.makeText(
                        activity,
                        StringResources.fission_login_use_function,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else if (msg == DAY_TASK_EVENT.data) {
            // Does nothing if the task manager or user task is null, or the day-task list is
            // reported empty. Otherwise it stops at the first task whose taskPlayWheel returns
            // true.
            userTaskManager?.mUserTask?.apply {
                if(!ListUtil.isNotEmpty(mDayTasks)) return
                for (dayTask in mDayTasks) {
                   if(dayTask.taskPlayWheel(this)) {
                       break
                   }
                }
            }
        } else if (msg == 100034) {
            // This branch matches the literal 100034 and opens the sign-in dialog with
            // achieveGrowthTracker.
            if(activity!=null) {
                SignInHelper.showSignInDialog(activity, achieveGrowthTracker)
            }
        } else if (msg == 1111) {
            // Unlike the wheel branch, taskChannelGo is called on every day task with no early
            // stop.
            userTaskManager?.mUserTask?.apply {
                if(!ListUtil.isNotEmpty(mDayTasks)) return
                for (dayTask in mDayTasks) {
                    dayTask.taskChannelGo(this)
                }
            }
        }
        else if(msg==1){
            // 进入Premium
            Analytics.logEventWithValue("Premium_enter","banner")
            // Premium opens only while attached. The entry is logged either way.
            if(activity!=null) {
                PremiumActivityAutoBundle().startActivity(activity)
            }
        }
        else if(msg==4){
            // Switches the bottom navigation to the create tab by title.
            selectMainTab(StringResources.create)
        }
    }
}
