/*
 * Bundles the arguments for one UserInfoContent call into fields, so the composable can be invoked
 * later as a plain function object; invoke reads every field and passes it straight through in
 * declaration order.
 */
package com.melritor.ui.compose_activity.user_info

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melritor.compoent.NestedScrollViewState
import com.melritor.viewModel.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope

/** Re-runs UserInfoContent on the captured activity with the captured arguments. */
private class UserInfoContentBlock(
    @JvmField val activity: UserInfoActivity,
    @JvmField val topOffset: Float,
    @JvmField val pagerState: PagerState,
    @JvmField val contentState: CoroutineScope,
    @JvmField val component: NestedScrollViewState,
    @JvmField val gridState: LazyGridState,
    @JvmField val secondGridState: LazyGridState,
    @JvmField val viewModel: UserInfoViewModel
) {
    @Composable
    operator fun invoke() =
        UserInfoActivity.UserInfoContent(activity, topOffset.dp, pagerState, contentState, component, gridState, secondGridState, viewModel)
}
