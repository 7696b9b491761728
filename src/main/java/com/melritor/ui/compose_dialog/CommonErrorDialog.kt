/*
 * Lays out the shared frame for an error dialog: a card 312 dp wide with rounded corners and the
 * theme's dialog background, a 312 by 150 dp header image chosen by the dialog type, and a
 * full-width box below it where the caller's content is drawn. Every size is passed through
 * toRealDp before use.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.free_diy.view.DrawableIds

@Composable
fun commonErrorDialogContent(type: CommonErrorDialogType, content: @Composable BoxScope.() -> Unit) {
    // clip comes before background, so the background is painted inside the rounded shape; in the
    // other order the corners would show square.
    Column(
        Modifier
            .clip(RoundedCornerShape(10.dp.toRealDp()))
            .width(312.dp.toRealDp())
            .background(GlobalAppTheme.colors.dialogBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The images are not in order: ONE shows the _3 image, TWO the _1 image and THREE the _2
        // image.
        val imageId = when(type) {
            CommonErrorDialogType.ONE -> DrawableIds.img_common_dialog_error_3
            CommonErrorDialogType.TWO -> DrawableIds.img_common_dialog_error_1
            CommonErrorDialogType.THREE -> DrawableIds.img_common_dialog_error_2
        }
        // FillBounds stretches the drawable to exactly 312 by 150 dp, ignoring its own aspect
        // ratio.
        Image(
            painter = painterResource(imageId),
            modifier = Modifier.size(312.dp.toRealDp(), 150.dp.toRealDp()),
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )

        // content runs with BoxScope as receiver, so the caller can align its children; by default
        // they sit at the top start.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
