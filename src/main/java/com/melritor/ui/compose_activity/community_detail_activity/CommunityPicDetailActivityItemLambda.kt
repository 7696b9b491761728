package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.melritor.ui.compose_fragment.noNewPics

/**
 * Every grid item here renders noNewPics().
 */
val itemLambda: @Composable LazyGridItemScope.() -> Unit = {
    noNewPics()
}
