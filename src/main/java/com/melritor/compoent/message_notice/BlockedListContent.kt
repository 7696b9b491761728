/*
 * Fills a lazy list with an 8dp top gap, then one row per blocked user, each drawn by
 * BlockedListItem from the view model's blackUserList.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.viewModel.MessageNoticeViewModel

class BlockedListContent(private val viewModel: MessageNoticeViewModel) : Function1<LazyListScope,Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { Spacer(modifier = Modifier.height(8.dp)) }
        val row = BlockedListItem(viewModel)
        // The count is read when this runs, so an empty list yields only the top gap.
        scope.items(count = viewModel.mBlackUserModel.blackUserList.size, itemContent = { index -> row(this, index) })
    }
}
