/*
 * Captures every argument CreateItemTab needs, so that a tab can be stored as a value and emitted
 * later by invoking this object.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

private class CreateItemTabLambda(val title: String,
                                    val pagerState: PagerState,
                                    val item: CreateItem,
                                    val modifier: Modifier,
                                    val scope: CoroutineScope,
                                    val selected: Boolean,
                                    val onClick: () -> Unit): Function<Unit>{
    /**
     * Has to be called from a composable context, because it emits CreateItemTab, passing the
     * captured title, pager state, item, modifier, scope, selection flag and click handler
     * unchanged.
     */
    @Composable
    operator fun  invoke(){
       CreateItemTab(title, pagerState, item, modifier, scope, selected, onClick)
    }
}
