/*
 * Passed to showTextConfirmDialog on the illegal-tag path; invoking it does nothing.
 */
package com.melritor.ui.kt_activity

object IllegalTagDismissLambda : Function0<Unit> {
    override fun invoke() {
    }
}
