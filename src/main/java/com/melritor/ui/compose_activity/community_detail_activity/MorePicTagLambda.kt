/*
 * Binds one tag to onTagClick, giving a no-argument click action for it.
 */
package com.melritor.ui.compose_activity.community_detail_activity

internal class MorePicTagLambda(
    private val tag: String,
    private val onTagClick: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onTagClick.invoke(tag)
    }
}
