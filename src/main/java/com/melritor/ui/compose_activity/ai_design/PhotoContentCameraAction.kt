/*
 * Camera button handler: it marks a photo pick in progress, sets PreActivity as the shared
 * mCreamExtends helper's target, opens the camera tagged OPEN_CAMERA_FROM_CREATE, and records
 * camera_click in mCache.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.ui.activity.PreActivity
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.Source

internal class PhotoContentCameraAction(
	private val viewModel: AiDesignViewModel,
	private val activity: AiDesignActivity,
) : () -> Unit {
	override fun invoke() {
		AiDesignViewModel.isPickingPhoto = true
		val creamExtends = this.viewModel.mCreamExtends
		val source = Source.OPEN_CAMERA_FROM_CREATE
		creamExtends.targetActivityClass = PreActivity::class.java
		creamExtends.openCamera(source)
		this.viewModel.mCache.put("camera_click", true)
	}
}
