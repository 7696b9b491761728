/*
 * Exposes a no-argument composable lambda that renders nothing when invoked.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composable

val createCommunityContentLambda1: @Composable () -> Unit = {}
