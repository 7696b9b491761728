/*
 * Wraps a call to HeaderContent as a two-argument function, so Compose can run the header again
 * during recomposition with the same title, author, callbacks, flags and view model captured at
 * construction.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.melritor.viewModel.CommunityDetailViewModel

internal class HeaderContentLambda(
    private val title: String,
    private val author: String,
    private val onBackClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onReportClick: () -> Unit,
    private val isFavorite: Boolean,
    private val isAuthor: Boolean,
    private val viewModel: CommunityDetailViewModel,
    private val changedFlags: Int
) : Function2<Any, Int, Unit> {
    override fun invoke(
        p1: Any,
        p2: Int
    ) {
        // The first argument is cast to Composer and the second is ignored; the captured
        // changedFlags get their lowest bit set before updateChangedFlags turns them into the
        // flags for this call.
        HeaderContent(title, author, onBackClick, onShareClick, onReportClick, isFavorite, isAuthor, viewModel, p1 as Composer?, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
    }
}
