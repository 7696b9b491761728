/*
 * Captures every argument of a CreateItemTab call and replays them from one composable function
 * object, so a tab can be built once and passed around as content.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class CreateItemTabContent(
    private val titleRes: Int,
    private val pagerState: PagerState,
    private val item: CreateItem,
    private val modifier: Modifier,
    private val coroutineScope: CoroutineScope,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // selected is fixed at construction and does not follow the pager's current page here.
        CreateItemTab(
            titleRes,
            pagerState,
            item,
            modifier,
            coroutineScope,
            selected,
            onClick
        )
    }
}
