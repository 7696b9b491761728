package com.melritor.ui.compose_dialog

import androidx.fragment.app.FragmentActivity
import com.billing.pay.db.AugmentedSkuDetails
import com.melritor.log.annotation.LogBeforeEvent
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.free_diy.view.AopDispatcher
import com.gardebex.free_diy.view.AopMethodInvoker
import com.gardebex.free_diy.view.InvokerHolder

/**
 * Shared by every call so the invoker is built at most once per process.
 */
@JvmField
val methodCache = InvokerHolder()

@LogBeforeEvent
fun FragmentActivity.PropsPackedDialog(onBuy: (AugmentedSkuDetails) -> Unit) {
    // Builds the invoker once, then routes the call to the woven implementation below
    val holder = methodCache
    if (holder.invoker == null) {
        // Double-checked locking: the outer null test avoids locking on later calls, the inner one
        // stops two racing threads from each building an invoker.
        synchronized(holder) {
            if (holder.invoker == null) {
                val invoker = AopMethodInvoker(
                    "com_melritor_ui_compose_dialog_PropsPackedDialogKt\$Invoke42d8665984cc378534be847cd78199e3",
                    Class.forName("com.melritor.ui.compose_dialog.PropsPackedDialogKt"),
                    "PropsPackedDialog",
                    "PropsPackedDialog\$\$024ee4f1368d1a8b09f9d0ed506c2390\$\$AndroidAOP",
                    null
                )
                invoker.extraKeys = emptyArray()
                // Types and names must match the woven function's receiver and lambda, in the same
                // order as the arguments passed to proceed.
                invoker.parameterTypes = arrayOf(FragmentActivity::class.java, Function1::class.java)
                invoker.parameterNames = arrayOf("\$this\$PropsPackedDialog", "onBuy")
                invoker.returnType = Void.TYPE
                invoker.init(AopDispatcher(4), false)
                // Published only after full setup, so no caller sees a half-initialised invoker.
                holder.invoker = invoker
            }
        }
    }
    // Arguments go in as receiver first, then onBuy, matching parameterTypes.
    holder.invoker!!.proceed(arrayOf<Any?>(this, onBuy), null)
}

@JvmName("PropsPackedDialog\$\$024ee4f1368d1a8b09f9d0ed506c2390\$\$AndroidAOP")
fun FragmentActivity.PropsPackedDialogAop(onBuy: (AugmentedSkuDetails) -> Unit){
    showComposeDialog(this,
        contentView = PropsPackedDialogContent(onBuy))
}
