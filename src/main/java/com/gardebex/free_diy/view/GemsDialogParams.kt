package com.gardebex.free_diy.view

import android.content.Context

/**
 * What the not-enough-gems prompt needs: the context that starts the gems screen, whether that
 * screen goes on to sign-in, and the dialog it was opened from, told when the prompt is cancelled.
 */
class GemsDialogParams(
    val context: Context,
    val goToLogin: Boolean = false,
    val fromDialog: ResultCallback5<Any?>? = null,
)
