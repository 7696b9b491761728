/*
 * Callback that does nothing; the companion holds one shared, reusable instance.
 */
package com.melritor.ui.compose_dialog

private class EmptyLambda :
  () -> Unit {
  override fun invoke() {
  }

  companion object {
    val instance = EmptyLambda()
  }
}
