/*
 * Wraps a call to ImageContent as a two-argument function, so Compose can run it again for one
 * image with the captured view model, visibility and index.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.melritor.viewModel.CommunityDetailViewModel

internal class ImageContentLambda(
    private val viewModel: CommunityDetailViewModel,
    private val isVisible: Boolean,
    private val index: Int,
    private val changedFlags: Int
) : Function2<Any, Int, Unit> {
    override fun invoke(
        p1: Any,
        p2: Int
    ) {
        // As with the header, the second argument is unused, and changedFlags gets its lowest bit
        // set before updateChangedFlags.
        ImageContent(viewModel, isVisible, index, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
    }
}
