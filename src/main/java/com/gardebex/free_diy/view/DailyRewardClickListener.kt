/*
 * Handles a tap on a daily reward picture. It dismisses the dialog, opens the coloring screen for
 * picId through NewColorPresenterAutoBundle and logs two events. It then takes the shared
 * "dailyReward" channel from ListenerRegistry and attaches a ToastObserver for rewardTag tied to
 * the activity. Three seconds later it posts ActionRunnable with that channel and the value 2 on
 * the main thread.
 */
package com.gardebex.free_diy.view

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.gardebex.free_diy.view.Analytics.Companion.extractFileName
import com.telbelix.vick.livedata.BusLiveData
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.ui.kt_activity.MainActivity

/**
 * daily rewards
 */
class DailyRewardClickListener(
    val dialog: MaterialDialog,
    val picId: String,
    val activity: MainActivity,
    val rewardTag: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val bundle = NewColorPresenterAutoBundle()
        bundle.mOriginalPath = picId
        bundle.startActivity(activity)
        Analytics.logEvent("daily_rewardpic_enter", "explore")
        // The second event carries the file name taken from picId, not the full path.
        val categoryTitle = picId.extractFileName()
        Analytics.logEvent("daily_rewardpic_click", categoryTitle)
        // get or create the "dailyReward" bus channel
        @Suppress("UNCHECKED_CAST")
        val channels = ListenerRegistry.InstanceHolder.INSTANCE.registry as MutableMap<String, Any>
        // The first click creates the channel and later clicks reuse it. Each click also adds a
        // new ToastObserver, so repeated clicks in one activity leave several observers on the
        // channel.
        if (!channels.containsKey("dailyReward")) {
            channels.put("dailyReward", BusLiveData<Any>("dailyReward"))
        }
        @Suppress("UNCHECKED_CAST")
        val data: LiveData<Any> = channels.get("dailyReward") as MutableLiveData<Any>
        // Bound to the activity's lifecycle, so the observer is removed when the activity is
        // destroyed.
        data.observe(activity, ToastObserver(activity, rewardTag))
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(data, 2), 3000L)
    }
}
