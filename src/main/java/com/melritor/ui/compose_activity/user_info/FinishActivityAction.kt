/*
 * Finishes the hosting activity when invoked, and does nothing if asFragmentActivity yields null.
 */
package com.melritor.ui.compose_activity.user_info

import android.content.Context
import com.melritor.base.asFragmentActivity

class FinishActivityAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.asFragmentActivity()?.finish()
    }
}
