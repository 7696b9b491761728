package com.melritor.ui.compose_activity.ai_design

/**
 * Returns a fresh lambda that forwards each invocation to callback unchanged.
 */
fun aiViolatingDialogNestedCallback(callback: () -> Unit): () -> Unit {
    return {
        callback()
    }
}
