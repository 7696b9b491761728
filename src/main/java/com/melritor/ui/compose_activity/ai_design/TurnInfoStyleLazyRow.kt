/*
 * LazyListScope callback that fills the style row with one item per entry in
 * AiDesignViewModel.styleItems. Each item is drawn by a fresh TurnInfoStyleItem that shares the
 * same selection state, activity, view model, coroutine scope, list state and spacing.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import com.melritor.viewModel.AiDesignViewModel
import kotlinx.coroutines.CoroutineScope

internal class TurnInfoStyleLazyRow(
    private val selectedIndex: State<Int>,
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
    private val holder: CoroutineScope,
    private val listState: LazyListState,
    private val spacing: Float,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Indices run from 0 to size minus 1, which keeps the styleItems lookups inside
        // TurnInfoStyleItem in range. An empty list adds no items.
        scope.items(AiDesignViewModel.styleItems.size) { itemIndex ->
            TurnInfoStyleItem(
                selectedIndex = selectedIndex,
                activity = activity,
                viewModel = viewModel,
                holder = holder,
                listState = listState,
                spacing = spacing,
            ).invoke(scope = this@items, itemIndex = itemIndex)
        }
    }
}
