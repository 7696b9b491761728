/*
 * Empty callback; invoking it does nothing and returns Unit.
 */
package com.melritor.compoent.color_share_activity

private object NewRateDialogNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
