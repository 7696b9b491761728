/*
 * Supplier that always returns 5; the companion holds one shared, reusable instance.
 */
package com.melritor.ui.compose_dialog

private class PageCount : () -> Int {
  override fun invoke(): Int {
    return 5
  }

  companion object {
    val instance = PageCount()
  }
}
