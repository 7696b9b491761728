package com.gardebex.free_diy.view

import android.content.Context
import android.widget.Toast

/**
 * The toast on screen, kept so the next one can replace it instead of queueing behind it.
 */
object ToastUtils {
    var toast: Toast? = null
}

fun showToast(context: Context, message: String) {
    ToastUtils.toast?.cancel()
    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
    ToastUtils.toast = toast
    toast.show()
}
