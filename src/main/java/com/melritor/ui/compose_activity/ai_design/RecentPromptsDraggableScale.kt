/*
 * Private scaling function that halves its input: 40f becomes 20f.
 */
package com.melritor.ui.compose_activity.ai_design

private val RecentPromptsDraggableScale: (Float) -> Float = { 0.5f * it }
