/*
 * Handles the rating picked in the long-press score dialog. It logs the rating, sends it with the
 * image path to onPicRateUpload through the LiveDataApi proxy, then shows a feedback toast on the
 * given activity.
 */
package com.melritor.utils

import android.app.Activity
import android.widget.Toast
import com.melritor.bean.PicRateBean
import com.melritor.http.LiveDataApi
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.StringResources
import kotlin.jvm.internal.Ref

class LongPressRateAction(
    private val imagePathRef: Ref.ObjectRef<String>,
    private val activity: Activity
) : Function1<Any?, Unit> {
    /**
     * The path is read from the shared holder when the rating arrives, not when this action was
     * built.
     */
    override fun invoke(value: Any?) {
        // A value that is not a Number throws ClassCastException, and fractions are cut off, so
        // 4.7 becomes 4.
        val rate = (value as Number).toInt()
        AndroidLogger.i("LongPress", "rate = $rate")
        (Analytics.createProxy(LiveDataApi::class.java) as LiveDataApi).onPicRateUpload()
            .setValue(PicRateBean(imagePathRef.element, rate))

        Toast.makeText(
            activity,
            StringResources.collect_feedback_toast, Toast.LENGTH_LONG
        ).show()
    }

}
