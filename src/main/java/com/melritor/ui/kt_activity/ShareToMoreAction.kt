/*
 * Invoked as a no-argument function, builds the activity's share stream with true and passes each
 * emitted item to a ShareToMoreObserver.
 */
package com.melritor.ui.kt_activity

import kotlin.jvm.functions.Function0
import com.gardebex.free_diy.view.OnNextConsumer
import com.melritor.ui.activity.JigsawShareActivity

internal class ShareToMoreAction(val activity: JigsawShareActivity):Function0<Unit>{
    override fun invoke() {
        // The bare subscribe() starts the stream; the doOnNext step is where the work happens.
        activity.createShareObservable(true)
            .doOnNext(OnNextConsumer(ShareToMoreObserver(activity), 1))
            .subscribe()
    }
}
