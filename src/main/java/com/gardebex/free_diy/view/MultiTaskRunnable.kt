/*
 * Runs one of two tasks, chosen by kind. Kind 0 asks Umeng's MobclickLink for install parameters,
 * using the listener held in the payload's ObjectRef. Any other kind runs target as a Runnable. If
 * that Runnable throws an Exception, it is passed to the TaskCallback owner instead of
 * propagating.
 */
package com.gardebex.free_diy.view

import android.content.Context
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import kotlin.jvm.internal.Ref

class MultiTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context = target as Context
                val objectRef = payload as Ref.ObjectRef<*>
                MobclickLink.getInstallParams(context, true, objectRef.element as UMLinkListener?)
            }
            else -> {
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (payload as TaskCallback).owner.setException(e)
                }
            }
        }
    }
}
