/*
 * Clears the shared reportSuccessShow flag by setting it to false; calling it while already false
 * changes nothing.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.runtime.MutableState

internal class ReportSuccessResetLambda(private val reportSuccessShow: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        reportSuccessShow.value = false
    }
}
