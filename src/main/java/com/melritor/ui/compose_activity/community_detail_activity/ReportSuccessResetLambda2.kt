/*
 * Writes false to reportSuccessShow, the same body as ReportSuccessResetLambda; which state it
 * clears depends on what the caller passes.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.runtime.MutableState

internal class ReportSuccessResetLambda2(private val reportSuccessShow: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        reportSuccessShow.value = false
    }
}
