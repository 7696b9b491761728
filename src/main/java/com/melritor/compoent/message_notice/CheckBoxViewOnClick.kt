/*
 * Forwards a click to the optional onClick callback and does nothing when it is null.
 */
package com.melritor.compoent.message_notice

private class CheckBoxViewOnClick(
    private val onClick: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke()
    }
}
