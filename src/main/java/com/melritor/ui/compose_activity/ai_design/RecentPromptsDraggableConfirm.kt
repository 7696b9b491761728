/*
 * Private sheet-confirm callback that accepts every BottomSheetValue change.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.material.BottomSheetValue

private val RecentPromptsDraggableConfirm: (BottomSheetValue) -> Boolean = { true }
