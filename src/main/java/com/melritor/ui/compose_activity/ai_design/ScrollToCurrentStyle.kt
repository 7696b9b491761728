/*
 * Scrolls a lazy list to the current style: an index of -1 means no style, so it goes to item 0;
 * any other index is passed to the activity's scrollToStyle.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollToCurrentStyle(
    activity: AiDesignActivity,
    listState: LazyListState,
    paddingPx: Float,
    currentStyleIndex: State<Int>
) {
    if(currentStyleIndex.value == -1){
        listState.animateScrollToItem(0)
    }else{
        activity.scrollToStyle(listState, currentStyleIndex.value,paddingPx)
    }
}
