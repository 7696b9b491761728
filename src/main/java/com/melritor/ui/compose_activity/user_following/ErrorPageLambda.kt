/*
 * Wraps the network error page in a callable object so it can be composed like a function. It
 * passes the bottom padding as a raw float and runs the retry in the activity's lifecycle-bound
 * coroutine scope.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope
import com.melritor.ui.compose_fragment.ErrorNetWorkPage
import com.melritor.viewModel.UserFollowingViewModel
import kotlinx.coroutines.launch

internal class ErrorPageLambda(
    private val padding: Dp,
    private val activity: UserFollowingActivity,
    private val viewModel: UserFollowingViewModel
) {
    @Composable
    operator fun invoke() {
        // The retry reloads page 1 for the activity's user, the same call the list's load-more
        // uses.
        ErrorNetWorkPage(
            bottom = padding.value,
            refresh = {
                activity.lifecycleScope.launch {
                    // The user id is read when the retry fires, not when the page is composed.
                    val userId = activity.userId
                    viewModel.loadUserMoreFollowData(1, userId)
                }
            }
        )
    }
}
