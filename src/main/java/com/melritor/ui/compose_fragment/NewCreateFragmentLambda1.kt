package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composable

/**
 * Passes null to createHead, so that call runs with no value for its parameter.
 */
val newCreateFragmentLambda1: @Composable () -> Unit = {
    CreateHead()
}
