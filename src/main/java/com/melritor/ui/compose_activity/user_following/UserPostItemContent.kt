package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.melritor.compoent.NestedScrollViewState
import com.melritor.dao.table.PostBean
import com.melritor.viewModel.DataLoadStatus
import com.melritor.viewModel.PostLikeOrUnLike
import com.gardebex.free_diy.view.PostStateList

/**
 * A profile page's grid of posts (the user's own or those the user liked): [emptyPage] when the
 * load found none, else the grid of [postItemContentStudioLike], which asks [isUseless] for the
 * next part at its end.
 */
@Composable
fun userPostItemContentStudioLike(
    state: MutableState<DataLoadStatus>?,
    data: PostStateList,
    gridState: LazyGridState,
    slot: NestedScrollViewState,
    maxHeight: Float,
    onRefresh: () -> Unit,
    darkMode: Boolean,
    emptyPage: @Composable () -> Unit,
    getLikeOrUnlike: PostLikeOrUnLike,
    isUseless: suspend () -> Unit,
    isLuminary: (PostBean) -> Boolean,
) {
    val status = state?.value
    if (status == DataLoadStatus.EMPTY || (status == DataLoadStatus.SUCCESS && data.items.isEmpty())) {
        emptyPage()
        return
    }
    PostGridPage(
        state, data, gridState, slot, maxHeight, onRefresh, darkMode, getLikeOrUnlike, PaddingValues(14.dp),
        12.dp, isLuminary, null, null, "user_info", isUseless
    )
}
