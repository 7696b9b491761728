/*
 * Declares a top-level composable lambda whose body draws nothing at all.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.runtime.Composable

val userFollowingActivityLambda: @Composable () -> Unit = {
}
