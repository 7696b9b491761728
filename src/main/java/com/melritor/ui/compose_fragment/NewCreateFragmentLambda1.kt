package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composable

/**
 * Calls CreateHead with no argument, so it takes its default view model.
 */
val newCreateFragmentLambda1: @Composable () -> Unit = {
    CreateHead()
}
