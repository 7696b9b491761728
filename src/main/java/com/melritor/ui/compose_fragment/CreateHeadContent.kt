/*
 * Exposes CreateHead for a given view model as a composable function object usable as content.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composable
import com.melritor.viewModel.CreateViewModel

class CreateHeadContent(private val viewModel: CreateViewModel) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        CreateHead(viewModel)
    }
}
