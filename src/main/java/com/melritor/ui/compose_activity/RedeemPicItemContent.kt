/*
 * Composable function object that renders RedeemPicItem as an extension on a captured RowScope,
 * with its amount, position, index, weight and modifier fixed at construction.
 */
package com.melritor.ui.compose_activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class RedeemPicItemContent(
    private val rowScope: RowScope,
    private val amount: Int,
    private val position: Int,
    private val points: Long,
    private val index: Int,
    private val weight: Float,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The item is emitted in the row scope it was built for.
        rowScope.RedeemPicItem(
            amount = amount,
            position = position,
            points = Color(points),
            index = index,
            weight = weight,
            modifier = modifier,
        )
    }
}
