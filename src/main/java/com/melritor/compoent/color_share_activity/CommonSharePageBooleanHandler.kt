/*
 * Callback that accepts a Boolean, ignores it and does nothing.
 */
package com.melritor.compoent.color_share_activity

private object CommonSharePageBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
