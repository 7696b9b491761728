/*
 * Runs onDismiss and then onSelect with the stored artwork, in that order, as one no-argument
 * callback.
 */
package com.melritor.ui.compose_dialog

import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork

private class DismissAndSelectC(
  private val onDismiss: () -> Unit,
  private val onSelect: (ArtWork) -> Unit,
  private val work: DiyJigsawArtWork
) : () -> Unit {
  override fun invoke() {
    onDismiss()
    onSelect(work)
  }
}
