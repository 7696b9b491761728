/*
 * Fills the screen with message notice content, picking a layout by font size: large font uses
 * messageContentDynamic in a ConstraintLayout, otherwise a LazyColumn lists msgDataList through
 * messageContent.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melritor.base.LocalViewModelFactory
import com.melritor.viewModel.MessageNoticeViewModel

@Composable
fun MessageContent(
    isLargeFont: Boolean,
    msgDataList: List<Any>,
    callback: (() -> Unit)?,
    itemCallback: ((Any, Int) -> Unit)?,
    model: MessageNoticeViewModel?) {
    // The view model is always resolved from the local factory; the passed-in model is not used.
    val viewModel = viewModel<MessageNoticeViewModel>(factory = LocalViewModelFactory.current)
    // Large-font mode ignores msgDataList and both callbacks.
    if (isLargeFont) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            messageContentDynamic()
        }
    } else {
        // The remembered scope survives recomposition and is cancelled when this composable leaves
        // composition, ending work launched from items.
        val coroutineScope = rememberCoroutineScope()
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            messageContent(msgDataList, viewModel, callback, coroutineScope, itemCallback)
        }

    }
}
