package com.melritor.ui.compose_activity.ai_design

/**
 * Used where a callback is required but nothing should happen.
 */
@Suppress("FunctionName", "ClassName")
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
