/*
 * Installs an empty Compose content block into the given ComposeView.
 */
package com.melritor.compoent.explore_challenge

import androidx.compose.ui.platform.ComposeView

fun ExploreChallengeLockLayout(composeView: ComposeView) {
    composeView.setContent {
    }
}
