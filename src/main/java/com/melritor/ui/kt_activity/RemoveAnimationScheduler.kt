/*
 * Re-enables touch on the GL edit view half a second after a remove animation ends.
 */
package com.melritor.ui.kt_activity

import com.melritor.databinding.ActivityNewColorBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.view.DiyLoadConsumer
import com.gardebex.free_diy.view.LifecycleTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.melritor.ui.activity.NewColorActivity

class RemoveAnimationScheduler(
    private val activity: NewColorActivity,
    private val binding: ActivityNewColorBinding
) {
    fun onRemoveAnimationEnd() {
        val observable = Observable.timer(500L, TimeUnit.MILLISECONDS)
        val event = ActivityEvent.DESTROY
        // The timer is bound to the activity lifecycle until DESTROY, so it stops without firing
        // if the activity is destroyed first. Results arrive on the main thread, where the view
        // flag is set.
        val timerOnMain = observable
            .compose(LifecycleTransformers.bindUntilEvent(activity, event))
            .observeOn(AndroidSchedulers.mainThread())
        val onTimer: (Long) -> Unit = { _ ->
            binding.edit.glEditView.touchDisabled = false
        }
        // The consumer wraps onTimer, and subscribe starts the timer; without that call nothing
        // runs.
        timerOnMain.doOnNext(DiyLoadConsumer(onTimer, 2)).subscribe()
    }
}
