/*
 * Private helper that only calls diyImageDataLoad with false.
 */
package com.melritor.viewModel

//加载我的diy图片列表
private suspend fun CreateViewModel.loadStudioDiyImageData() {
    diyImageDataLoad(false)
}
