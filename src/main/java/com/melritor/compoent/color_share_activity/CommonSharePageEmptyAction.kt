/*
 * Action that does nothing when invoked, for wherever a callback must be supplied.
 */
package com.melritor.compoent.color_share_activity

private object CommonSharePageEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
