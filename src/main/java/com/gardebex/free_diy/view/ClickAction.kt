/*
 * Handles clicks for many screens through one listener, choosing the behaviour by type and casting
 * target to the class that type expects. Types 0 to 8 each name a fixed target class, and any
 * other type treats the target as a WeChatShare1Activity. The secondary constructor wraps a plain
 * lambda as type 5, so a caller with no screen object can still pass a block. The target is cast
 * only when the view is clicked, so a mismatched type and target fail with ClassCastException at
 * that moment.
 */
package com.gardebex.free_diy.view

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.no.color.cn.R
import com.melritor.ui.activity.NightModeSelectActivity
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.ui.fragment.ColorShareTwoFragment
import com.melritor.ui.fragment.MineOldFragment
import com.melritor.ui.kt_activity.DiyActivity
import com.melritor.ui.kt_activity.SettingActivity
import com.gardebex.ad_cn.AdDisplayHelper
import com.gardebex.ad_cn.activity.WeChatShare1Activity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.Unit

internal class ClickAction(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    constructor(block: () -> Unit) : this(block, 5)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Opens the privacy page in a web dialog owned by the settings activity; 250 is
                // passed through to WebDialogUtils unchanged.
                WebDialogUtils.showWebDialog(target as SettingActivity, 250, "https://www.app-site.example/app/Privacy.html")
            }

            1 -> {
                (target as ColorShareTwoFragment).apply {
                    // If getMultiShareActivity returns null, the click does nothing.
                    getMultiShareActivity()?.hidePreview()
                }
            }

            2 -> {
                (target as MaterialDialog).dismiss()
            }

            3 -> {
                (target as DiyActivity).onToolClick(v)
            }

            4 -> {
                (target as PageController).switchTo(3, true)
            }

            5 -> {
                (target as () -> Unit).invoke()
            }

            6 -> {
                // The served picker keeps this click body (its header toggle's lambda on v) private: run it by reflection.
                MaterialDatePicker::class.java.getDeclaredMethod("lambda\$initHeaderToggle\$0", View::class.java)
                    .apply { isAccessible = true }.invoke(target as MaterialDatePicker<*>, v)
            }

            7 -> {
                (target as MineOldFragment).apply {
                    val id = v.id
                    // The view id decides the action: settings opens SettingActivity, and premium
                    // logs two analytics events before it opens the store. Clicks on any other id
                    // are ignored.
                    if (id == R.id.mine_setting) {
                        ActivityStack.InstanceHolder.INSTANCE.startActivity(SettingActivity::class.java)
                    } else if (id == R.id.mine_premium) {
                        Analytics.logEvent("Premium_enter", "artwork")
                        Analytics.logEvent("mywork_enter_store", "store")
                        // Inside apply, activity is the fragment's own getActivity(), so this
                        // needs the fragment to be attached when the click arrives.
                        PremiumActivityAutoBundle().startActivity(activity)
                    }
                }
            }

            8 -> {
                val activity = target as NightModeSelectActivity
                // Following the system sets mode -1, then ActionConsumer6(1) runs on the main thread
                // after a 100 ms timer. Otherwise the current night flag picks night (2) or light
                // (1), as the log lines say.
                if (activity.binding.switchNightMode.isChecked) {
                    AndroidLogger.debug("system follow mode is Select")
                    ThemeUtils.setNightMode(-1, activity)
                    // Observable.timer emits once on RxJava's computation scheduler, so
                    // DeleteAllFilesConsumer runs off the main thread before observeOn moves the
                    // chain to the main thread.
                    Observable.timer(100L, TimeUnit.MILLISECONDS).doOnNext(DeleteAllFilesConsumer())
                        .observeOn(AndroidSchedulers.mainThread()).doOnNext(ActionConsumer6(1)).subscribe()
                } else if (activity.isDarkMode) {
                    AndroidLogger.debug("system follow mode is unSelect change mode to night")
                    ThemeUtils.setNightMode(2, activity)
                } else {
                    AndroidLogger.debug("system follow mode is unSelect change mode to light")
                    ThemeUtils.setNightMode(1, activity)
                }
            }

            else -> {
                val activity = target as WeChatShare1Activity
                // The QR drawable is shared before WeChat is opened, and both calls receive the
                // same activity.
                AdDisplayHelper.shareImage(1, R.drawable.we_chat_qr, activity)
                AdDisplayHelper.openWeChat(activity)
            }
        }
    }
}
