/*
 * Holds the activity and model, so calling this object composes the activity's TitleContent with
 * that model.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

class TitleContentRecomposeAction(
    val activity: AiDesignActivity,
    val model:AiDesignViewModel,
    val flags: Int
) {
    @Composable

    operator fun invoke() {
        activity.TitleContent(model)
    }
}
