/*
 * Stores the arguments for a row-scoped ArtWorkToolLayout call in one object, so that invoking it
 * as a composable renders the layout with exactly those values.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class ArtWorkToolLayoutContent5(
    private val rowScope: RowScope,
    private val count: Int,
    private val selectedIndex: Int,
    private val isSelected: Boolean,
    private val isVisible: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Values pass through unchanged: selectedIndex goes to selectIndex and isSelected goes to
        // isSelect.
        ArtWorkToolLayout(
            rowScope = rowScope,
            count = count,
            selectIndex = selectedIndex,
            isSelect = isSelected,
            isVisible = isVisible,
            onClick = onClick,
        )
    }
}
