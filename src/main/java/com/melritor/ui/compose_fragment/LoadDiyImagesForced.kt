/*
 * Suspends while the view model's DIY image load runs with true.
 */
package com.melritor.ui.compose_fragment

import com.melritor.viewModel.CreateViewModel

suspend fun loadDiyImagesForced(model: CreateViewModel) {
    model.diyImageDataLoad(true)
}
