package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.melritor.ui.compose_fragment.NoNewPics

/**
 * Every grid item here renders NoNewPics().
 */
val itemLambda: @Composable LazyGridItemScope.() -> Unit = {
    NoNewPics()
}
