/*
 * Lays out the whole prism store as one lazy list item. It reads the product list and each
 * product's title state during composition, so a change to either recomposes this item, and draws
 * one prism item per product whose click starts a purchase through BuyPrismAction.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.free_diy.view.PrismProduct
import com.gardebex.free_diy.view.SizeUtils

class PrismStoreLazyItem(
    val products: State<List<PrismProduct>>,
    val viewModel: AiDesignViewModel,
    val activity: AiDesignActivity
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Gaps go only between products: three products give two 9 dp spacers, and an empty list
        // draws only the final 16 dp spacer.
        products.value.forEachIndexed { index, product ->
            if (index != 0) {
                Spacer(modifier = SizeUtils.heightModifier(Modifier, dp = 9))
            }
            val startColor = product.startColor
            val value = product.titleState.value
            val buyAction = BuyPrismAction(viewModel = viewModel, product = product, activity = activity)
            PrismItem(
                startColor = startColor,
                endColor = product.endColor,
                text = value,
                onClick = buyAction
            )
        }
        Spacer(modifier = SizeUtils.heightModifier(Modifier, dp = 16))
    }
}
