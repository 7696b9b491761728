/*
 * Forwards each invocation to the wrapped onClick callback, adding nothing.
 */
package com.melritor.compoent.color_share_activity

private class FeedbackBtnClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
