/*
 * Gallery button handler parallel to the camera action: it sets isPickingPhoto, targets
 * PreActivity, opens the gallery from the activity with the argument 3, and records gallery_click
 * in mCache.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.ui.activity.PreActivity
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.Source

internal class PhotoContentGalleryAction(
	private val viewModel: AiDesignViewModel,
	private val activity: AiDesignActivity,
) : () -> Unit {
	override fun invoke() {
		AiDesignViewModel.isPickingPhoto = true
		val creamExtends = this.viewModel.mCreamExtends
		// This is the same OPEN_CAMERA_FROM_CREATE source the camera path uses.
		val source = Source.OPEN_CAMERA_FROM_CREATE
		creamExtends.targetActivityClass = PreActivity::class.java
		creamExtends.openGallery(this.activity, 3, source)
		this.viewModel.mCache.put("gallery_click", true)
	}
}
