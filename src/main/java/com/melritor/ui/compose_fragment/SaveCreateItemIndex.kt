/*
 * Records the selected create page in the user community property and persists it on the IO
 * dispatcher, but only when the value has changed.
 */
package com.melritor.ui.compose_fragment

import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.saveCreateItemIndex(currentPage: Int) {
    if (DataBaseManager.getInstance().getUserCommunityProperty().createItemIndex != currentPage) {
        AppLogger.info("zjx", "saveUserCommunityProperty $currentPage")
        DataBaseManager.getInstance().getUserCommunityProperty().createItemIndex =
            currentPage
        // The in-memory value is set before this launch, so repeated calls with the same page skip
        // the save even before it finishes.
        launch(CoroutineContextProvider.io) {
            DataBaseManager.getInstance().saveUserCommunityProperty()
        }
    }
}
