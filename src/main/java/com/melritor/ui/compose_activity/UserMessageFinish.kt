/*
 * A callback that closes the whole activity rather than popping a route.
 */
package com.melritor.ui.compose_activity

class UserMessageFinish(
    private val activity: MessageNoticeActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
