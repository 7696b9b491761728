/*
 * Suspends while the view model's DIY image load runs with false.
 */
package com.melritor.ui.compose_fragment

import com.melritor.viewModel.CreateViewModel

suspend fun loadDiyImages(model: CreateViewModel) {
    model.diyImageDataLoad(false)
}
