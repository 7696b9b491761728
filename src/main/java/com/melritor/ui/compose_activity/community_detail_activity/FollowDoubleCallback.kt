/*
 * Combines two callbacks into a single call that runs the first one, then the second.
 */
package com.melritor.ui.compose_activity.community_detail_activity

internal class FollowDoubleCallback(
    private val firstCallback: () -> Unit,
    private val secondCallback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If this call throws, the second callback does not run.
        firstCallback.invoke()
        secondCallback()
    }
}
