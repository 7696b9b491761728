/*
 * Defines a top-level composable lambda that draws EmptyPostPage with no arguments.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable
import com.melritor.ui.compose_fragment.EmptyPostPage

val userFollowCommonLambda: @Composable () -> Unit = {
    //Empty
    EmptyPostPage()
}
