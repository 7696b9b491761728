/*
 * Reloads the unpublishable data, queries the user's artworks from the database, and then fills
 * the artwork lists on the main thread.
 */
package com.melritor.viewModel

import com.melritor.dao.data.DataBaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateViewModel.loadDiyImages(copy: Boolean) {
    loadCanNotPublishData()
    val queryUserPages = DataBaseManager.getInstance().queryUserPages()
    withContext(Dispatchers.Main) {
        fillDiyImageLists(queryUserPages,copy)
    }
}
