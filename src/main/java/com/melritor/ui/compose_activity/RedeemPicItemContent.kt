package com.melritor.ui.compose_activity

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds every argument for one RedeemPicItem call so the item can be emitted later as no-argument
 * content.
 */
internal class RedeemPicItemContent(
    private val rowScope: RowScopeInstance,
    private val amount: Int,
    private val position: Int,
    private val points: Long,
    private val index: Int,
    private val weight: Float,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The row scope is passed as the item argument.
        RedeemPicItem(
            item = rowScope,
            amount = amount,
            position = position,
            points = points,
            index = index,
            weight = weight,
            modifier = modifier,
        )
    }
}
