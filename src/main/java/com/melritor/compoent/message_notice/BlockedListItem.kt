/*
 * Draws the blocked-list row at a given index, followed by an 8dp gap that separates it from the
 * next row.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.viewModel.MessageNoticeViewModel

class BlockedListItem(private val viewModel: MessageNoticeViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexes blackUserList directly, so the index must be below its size, which
        // BlockedListContent's item count ensures.
        MessageNoticeScreens.blackUserItem(viewModel.mBlackUserModel.blackUserList[index])
        Spacer(modifier = Modifier.height(8.dp))
    }
}
