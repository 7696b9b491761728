/*
 * Builds the body of a Compose dialog: a stretched background image, a header picture, a title, a
 * subtitle filled with the user's coin total and invited count, and a gradient confirm button.
 * ConstraintLayout references stack each element below the one before it. The button's bottom link
 * gives the layout its height, and the background stretches to match. Pressing the button calls
 * the dismiss callback passed in at construction.
 */
package com.melritor.ui.compose_dialog

import com.melritor.dao.data.DataBaseManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.melritor.R

/**
 * Content of the coin upgrade notice dialog; [dismissAction] runs when the confirm button is pressed.
 */
internal class CoinUpgradeNoticeDialogContent(
    val dismissAction: () -> Unit
) {
    /**
     * Declared as an operator so an instance can be called like a composable function, for example
     * content(view).
     */
    @Composable
    operator fun invoke(storeView: ComposeView) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth(0.87f)
                .wrapContentHeight()
                .background(Color.Transparent)
        ) {
            // Five references, one for each child; each is bound to exactly one child through
            // constrainAs.
            val (bk, image, title, subtitle, ok) = createRefs()
            // Emitted first so it is drawn beneath every later child.
            Image(
                painter = painterResource(id = R.drawable.image_bg),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize().constrainAs(bk) {
                    top.linkTo(parent.top,0.dp)
                    bottom.linkTo(parent.bottom,0.dp)
                    start.linkTo(parent.start,0.dp)
                    end.linkTo(parent.end,0.dp)

                    // Because it is linked to the parent's top and bottom, fillToConstraints makes
                    // the background match whatever height the other children give the parent.
                    height = Dimension.fillToConstraints
                },
            )

            //image
            Image(
                painter = painterResource(id = R.drawable.coin_upgrade_shop),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.constrainAs(image) {
                    // The negative margin shifts the header picture 24 dp upward past the parent's
                    // top edge.
                    top.linkTo(parent.top,-(24.dp))
                    start.linkTo(parent.start,8.dp)
                    end.linkTo(parent.end,8.dp)
                    // The height follows the width at 302:168; for example, a width of 302 dp
                    // gives a height of 168 dp.
                    height = Dimension.ratio("302:168")
                    width = Dimension.matchParent
                },
            )

            Text(
                text = stringResource(R.string.dialog_coin_upgrade_notice_title),
                color = Color(0xFF672529),
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(image.bottom,12.dp)
                    start.linkTo(parent.start,20.dp)
                    end.linkTo(parent.end,20.dp)
                    // fillToConstraints sets the width to the parent width minus 40 dp, so long
                    // centred titles wrap inside the margins.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            )

            Text(
                text = stringResource(R.string.dialog_coin_upgrade_notice_sub_title,DataBaseManager.getInstance().coinTotal,DataBaseManager.getInstance().invitedCount),
                color = Color(0xFF672529),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom,10.dp)
                    start.linkTo(parent.start,26.dp)
                    end.linkTo(parent.end,26.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
            )

            Button(
                onClick = {
                    dismissAction.invoke()
                },
                contentPadding = PaddingValues(horizontal = 0.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                modifier = Modifier.constrainAs(ok) {
                    top.linkTo(subtitle.bottom,18.dp)
                    start.linkTo(parent.start,23.dp)
                    end.linkTo(parent.end,23.dp)
                    height = Dimension.value(52.dp)
                    // The layout height follows this chain: header + 12 + title + 10 + subtitle +
                    // 18 + 52 + 30 dp. With a 100 dp title and subtitle combined, the chain adds
                    // up to header height + 222 dp.
                    bottom.linkTo(bk.bottom,30.dp)
                }
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xffE3504A), Color(0xffDF007D)
                            ), startY = 0f, endY = Float.POSITIVE_INFINITY
                        ), shape = RoundedCornerShape(size = 12.dp)
                    ).padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A single line keeps the label inside the fixed 52 dp button height.
                    Text(
                        text = stringResource(R.string.dialog_coin_upgrade_notice_confirm_button),
                        fontSize = 18.sp,
                        color = Color.White,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
