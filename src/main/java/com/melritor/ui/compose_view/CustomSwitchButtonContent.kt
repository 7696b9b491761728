/*
 * Captures every argument of a CustomSwitchButton call together with its `$changed` value. This
 * lets the call be replayed later as a function of a Composer and an Int.
 */
package com.melritor.ui.compose_view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private class CustomSwitchButtonContent(
    private val trackWidth: Dp,
    private val trackHeight: Dp,
    private val thumbSize: Dp,
    private val checked: Boolean,
    private val checkedTrackColor: Color,
    private val uncheckedTrackColor: Color,
    private val checkedThumbColor: Color,
    private val uncheckedThumbColor: Color,
    private val onCheckedChange: (Boolean) -> Unit,
    private val `$changed`: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * p1 is ignored. The stored `$changed` is passed on with its lowest bit set, through
   * updateChangedFlags.
   */
  override operator fun invoke(p0: Composer, p1: Int) {
    CustomSwitchButton(trackWidth, trackHeight, thumbSize, checked, checkedTrackColor, uncheckedTrackColor, checkedThumbColor, uncheckedThumbColor, onCheckedChange, p0, updateChangedFlags(`$changed` or 0b0001))
  }
}
