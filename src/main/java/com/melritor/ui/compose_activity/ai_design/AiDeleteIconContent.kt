/*
 * Renders a delete image sized with sizeModifier on 22; tapping it sets the view model's selected
 * AI history to null.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.sizeModifier

class AiDeleteIconContent(val model:AiDesignViewModel) {
    @Composable

    operator fun AnimatedVisibilityScope.invoke() {
        Image(
            painter = painterResource(DrawableIds.img_ai_delete),
            contentDescription = null,
            modifier = 22.sizeModifier().onClick {
                // Clearing this selection is the whole delete action here; no other state is
                // changed.
                model.selectedAiHistory = null
            },
            contentScale = ContentScale.FillBounds
        )
    }
}
