/*
 * Fills the screen with a diagonal gradient between two theme colours and places
 * JigsawShareBoxContent inside it.
 */
package com.melritor.ui.kt_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.gardebex.free_diy.view.AppThemeColors
import com.melritor.ui.activity.JigsawShareActivity

internal class JigsawShareScreen(
    private val title: String, private val activity: JigsawShareActivity,
) {

    @Composable
    operator fun invoke() {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            AppThemeColors.current().XDark900,
                            AppThemeColors.current().XDark900InverseRGB
                        )
                    )
                ),
        ) {

            // The BoxWithConstraints scope is passed in as the content's argument, so the content
            // receives the measured constraints.
            JigsawShareBoxContent(title, activity)(this)
        }
    }
}
