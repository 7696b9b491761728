/*
 * Turns a Boolean callback into a no-argument action that always passes the stored checked value.
 */
package com.melritor.ui.compose_fragment

internal class UserFollowInfoCheckedAction(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(checked)
    }
}
