/*
 * Function object that forwards each invocation to the wrapped dismiss callback.
 */
package com.melritor.ui.compose_activity.community_detail_activity

internal class HeaderDismissCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() = callback()
}
