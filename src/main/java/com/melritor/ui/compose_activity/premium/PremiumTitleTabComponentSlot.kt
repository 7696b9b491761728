/*
 * Wraps a call to PremiumTitleTabComponent as a composable function object, passing the scope,
 * pager state and click callback given at construction.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

class PremiumTitleTabComponentSlot(private val scope: CoroutineScope, private val pagerState: PagerState, private val onClick: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PremiumTitleTabComponent(scope, pagerState, onClick)
    }
}
