/*
 * Builds the more page's lazy list, which holds a single item: the blocked-list entry row.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController

class MorePageContent(private val navController: NavHostController):Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val entry = BlockedListEntryItem(navController)
        // with(entry) supplies the dispatch receiver that the member extension invoke needs.
        scope.item(content = { with(entry) { invoke() } })
    }
}
