/*
 * Composable content that places the prism store list in a full-width lazy column. The products
 * state, view model and activity are handed unchanged to PrismStoreListContent, which supplies the
 * column's items.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.free_diy.view.PrismProduct

@Suppress("FunctionName")
class PrismStoreDialogListContent(
    private val products: State<List<PrismProduct>>,
    private val viewModel: AiDesignViewModel,
    private val activity: AiDesignActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The State object itself is passed on, not its current value, so nothing here reads the
        // products list.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = PrismStoreListContent(
                products = products,
                viewModel = viewModel,
                activity = activity
            )
        )
    }
}
