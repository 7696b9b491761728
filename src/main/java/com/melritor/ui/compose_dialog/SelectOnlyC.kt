/*
 * Callback that passes the stored artwork to onSelect without calling any dismiss action first.
 */
package com.melritor.ui.compose_dialog

import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork

private class SelectOnlyC(
  private val onSelect: (ArtWork) -> Unit,
  private val work: DiyJigsawArtWork
) : () -> Unit {
  override fun invoke() {
    onSelect(work)
  }
}
