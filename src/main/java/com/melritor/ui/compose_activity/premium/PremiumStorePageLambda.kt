/*
 * Supplies the content of one lazy-list item for the store page. It adds a top gap and
 * removeAdComponent, then a full-width white column with 14 dp rounded top corners. That column
 * holds the remaining components in a fixed order, separated by spacers whose heights go through
 * toRealDp.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gardebex.ad_common.compose_base.toRealDp

/**
 * As an extension on LazyItemScope, this lambda can only be invoked from inside a lazy list item.
 */
val storePageLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(18.dp.toRealDp()))
    removeAdComponent(null)

    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Color(0xFFFFFFFF),
                RoundedCornerShape(topEnd = 14.dp.toRealDp(), topStart = 14.dp.toRealDp()))
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp.toRealDp()))

        // These three components are called one after another with no spacer between them, and
        // each receives null.
        currentToolsComponent(null)
        firstTopUpComponent(null)
        promotionsComponent(null)

        Spacer(Modifier.height(16.dp.toRealDp()))

        // toolsComponent is called twice, here with true and below with its default argument,
        // giving two separate sections.
        toolsComponent(true)

        Spacer(Modifier.height(16.dp.toRealDp()))
        toolsComponent()

        Spacer(Modifier.height(16.dp.toRealDp()))
        gameComponent(null)

        // The bottom padding is 20 rather than the 16 used elsewhere.
        Spacer(Modifier.height(20.dp.toRealDp()))
    }
}
