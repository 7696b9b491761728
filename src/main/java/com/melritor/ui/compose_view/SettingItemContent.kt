/*
 * Stores the arguments of a SettingItem call so it can be re-invoked with a Composer. The Int
 * argument is ignored, and the saved `$changed` is passed with its lowest bit set.
 */
package com.melritor.ui.compose_view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class SettingItemContent(
    private val checked: Boolean,
    private val titleRes: Int,
    private val iconRes: Int,
    private val onCheckedChange: (Boolean) -> Unit,
    private val `$changed`: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(p0: Composer, p1: Int) {
    SettingItem(checked, titleRes, iconRes, onCheckedChange, p0, updateChangedFlags(`$changed` or 0b0001))
  }
}
