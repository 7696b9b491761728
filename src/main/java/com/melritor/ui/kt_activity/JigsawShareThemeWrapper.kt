/*
 * Wraps JigsawShareScreen in GlobalAppTheme with false, so the screen and its content compose
 * under that theme.
 */
package com.melritor.ui.kt_activity

import androidx.compose.runtime.Composable
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.ui.activity.JigsawShareActivity

internal class JigsawShareThemeWrapper(
    private val title: String, private val activity: JigsawShareActivity,
) {

    @Composable
    operator fun invoke() {
        GlobalAppTheme(false) {
            JigsawShareScreen(title, activity)()
        }
    }
}
