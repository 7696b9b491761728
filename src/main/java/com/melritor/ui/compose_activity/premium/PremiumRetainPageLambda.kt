/*
 * Holds a padding, a dismiss callback and a view model fixed at construction, and composes
 * PremiumRetainPage with them when invoked.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.melritor.viewModel.PremiumViewModel

class PremiumRetainPageLambda(private val padding:Dp,private val onDismiss:()->Unit,private val viewModel:PremiumViewModel) {
    @Composable
    operator fun invoke() {
        PremiumRetainPage(padding, onDismiss, viewModel)
    }
}
