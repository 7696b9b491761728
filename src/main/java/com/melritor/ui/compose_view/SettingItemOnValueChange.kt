/*
 * Function wrapper that forwards each Boolean it receives unchanged to onValueChange.
 */
package com.melritor.ui.compose_view

private class SettingItemOnValueChange(
    private val onValueChange: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
  override operator fun invoke(p0: Boolean) {
    onValueChange(p0)
  }
}
