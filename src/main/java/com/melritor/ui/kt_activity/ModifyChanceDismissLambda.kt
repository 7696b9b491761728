/*
 * Passed to showTextConfirmDialog on the modify-chance path; invoking it does nothing.
 */
package com.melritor.ui.kt_activity

object ModifyChanceDismissLambda : Function0<Unit> {
    override fun invoke() {
    }
}
