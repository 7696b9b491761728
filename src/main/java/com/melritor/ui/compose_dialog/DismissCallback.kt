/*
 * Adapts onDismiss into a callback object that forwards each invocation to it.
 */
package com.melritor.ui.compose_dialog

private class DismissCallback(
  private val onDismiss: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onDismiss()
  }
}
