/*
 * Click handler that first calls onDismiss, then logs a share event whose label depends on whether
 * the artwork path contains "_DiyJigsaw", then opens the new-post screen for that path with post
 * id 0 and an empty source tag list.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.gardebex.free_diy.view.Analytics

private class OpenPostClick(
  private val onDismiss: () -> Unit,
  private val work: DiyJigsawArtWork,
  private val context: Context
) : () -> Unit {
  override fun invoke() {
    onDismiss()
    // Use path type to judge
    if (work.path.contains("_DiyJigsaw")) {
      Analytics.logEvent("com_compDIY_share", "Large_comp_dialog")
    } else {
      Analytics.logEvent("com_compDIY_share", "comp_dialog")
    }
    val bundle = NewPostActivityAutoBundle()
    bundle.path = work.path
    bundle.postId = 0L
    // Post action
    bundle.actionTypeNum = 0
    bundle.sourceTagList = ArrayList()
    bundle.startActivity(context)
  }
}
