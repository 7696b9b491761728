/*
 * Wraps the AI violation dialog as a composable lambda that carries its title and dismiss
 * callback.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable

class AiViolatingDialogContent(
    val title: String,
    val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AiViolatingDialog(title = title, onDismiss = onDismiss)
    }
}
