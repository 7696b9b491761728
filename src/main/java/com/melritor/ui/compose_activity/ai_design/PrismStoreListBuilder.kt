/*
 * Fills a lazy list with the prism store by adding one item that holds the whole product list, so
 * products are not separate lazy items and all of them compose together.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.free_diy.view.PrismProduct

class PrismStoreListBuilder(
    val products: State<List<PrismProduct>>,
    val viewModel: AiDesignViewModel,
    val activity: AiDesignActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = PrismStoreLazyItem(
                products = products,
                viewModel = viewModel,
                activity = activity
            )
        )
    }
}
