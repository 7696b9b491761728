/*
 * Size callback that writes the reported width, in pixels, into the int state and ignores the
 * height.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

private class WidthStateUpdater(private val state: MutableIntState) : (IntSize) -> Unit {
  override fun invoke(size: IntSize) {
    state.intValue = size.width
  }
}
