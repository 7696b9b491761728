/*
 * Configures a lock flow for a town whose only custom screen is the error dialog shown when the ad
 * fails. The overrides fix the base flow's choices: no watch prompt, never skipped, not
 * cancelable. The error dialog suspends the caller until the user taps one of its two buttons.
 * Retry resumes with true, while the coin button resumes with false and then runs the unlockAction
 * passed to the constructor.
 */
package com.melritor.lock_new

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import com.melritor.compoent.RedCount
import com.melritor.dao.data.DataBaseManager
import com.melritor.lock_new.base.BaseLockConfigureDialog
import com.melritor.lock_new.base.GlobalLoadingDialogConfigure
import com.gardebex.ad_common.compose_base.borderDialogButton
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * unlockAction is called only from the coin button of the error dialog, after that dialog is
 * dismissed. The loading dialog shown by the base class is GlobalLoadingDialogConfigure.
 */
class TownConfigure(private val unlockAction:()->Unit) : BaseLockConfigureDialog(loadingConfigure = GlobalLoadingDialogConfigure)  {
    // The town's own unlock button is the prompt, so no watch dialog is shown before the ad.
    override fun isShowWatchDialog(): Boolean = false

    /**
     * Returns true at once and shows no UI.
     */
    override suspend fun showWatchDialog(activity: FragmentActivity): Boolean = true

    // Resumes with true to retry, or with false after running the unlock action.
    override suspend fun showErrorDialog(activity: FragmentActivity): Boolean = withContext(
        Dispatchers.Main){
        // Each button handler dismisses the dialog before it resumes cont, so a button that has
        // been tapped is no longer on screen when the awaiting caller continues.
        suspendCancellableCoroutine { cont ->
            activity.showDialog(true) {

                // The retry button and the unlock box share this gradient, so both buttons get the
                // same yellow fill.
                val gradient  = Brush.verticalGradient(listOf(Color(0xFFFFC745),Color(0xFFFFB200)))

                // The card takes 83.6% of the available width and only as much height as its
                // children need.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.836f)
                        .wrapContentHeight()
                        .roundCorner(10.dp)
                        .background(Color(0xFFFEFCF6)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Image(
                        painter = painterResource(id = DrawableIds.town_network_error), contentDescription = null)

                    spacerHeight(18)

                    Text(
                        modifier = Modifier.padding(horizontal = 10.dp), text =  stringResource(id =StringResources. jigsaw_ad_failed),
                        color = Color(0xFF3C3C3C),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.bodyFont,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )

                    spacerHeight(10)

                    // The width fraction and 5:1 ratio passed here match the unlock box below, so
                    // the two buttons are meant to be the same size.
                    borderDialogButton(
                        buttonText = stringResource(id =  StringResources.jigsaw_ad_try),
                        buttonBrush = gradient,
                        buttonBorderColor = Color(0xFFFFC745),
                        textSize = 14.sp,
                        widthPercent = 0.724f,
                        aspectRatio = 5f,
                        borderWidth = 1.dp,
                        onClick = {
                            dismissComposeDialog(this@showDialog)
                            cont.resume(true)
                        })

                    spacerHeight(14)

                    // The modifiers run in order, so the scale-on-click is set up before clip and
                    // background shape the box. On a 5:1 box, CircleShape clips to a pill outline.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.724f)
                            .aspectRatio(5f)
                            .clickableScale {
                                // Dismissing first removes the dialog before any further work
                                // happens.
                                dismissComposeDialog(this@showDialog)
                                // The coroutine resumes through Dispatchers.Main, so the awaiting
                                // caller only continues after this click handler returns. That
                                // means unlockAction on the next line runs before the caller sees
                                // false.
                                cont.resume(false)
                                unlockAction.invoke()
                            }
                            .clip(CircleShape)
                            .background(gradient),
                        contentAlignment = Alignment.Center
                    ){
                        ConstraintLayout(modifier = Modifier.wrapContentSize()) {
                            // The reference named Text hides Compose's Text function inside this
                            // block. That is why the label below calls
                            // androidx.compose.material.Text by its full name.
                            val (Coin, Text, NumberText) = createRefs()

                            Image(
                                modifier = Modifier.constrainAs(Coin) {
                                    // The coin is fixed at 24 by 24 dp and sits 6 dp below the top
                                    // of the layout. This leaves room above it for the overlapping
                                    // badge.
                                    width = Dimension.value(24.dp)
                                    height =  Dimension.value(24.dp)
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top, margin = 6.dp)
                                },
                                painter = painterResource(id = DrawableIds.town_pic_coin_buy), contentDescription = null
                            )

                            // The badge starts 14 dp from the left and is pinned to the top, so it
                            // overlaps the right part of the 24 dp coin (x 0 to 24) and sits above
                            // it. coinTotal is read each time this composes.
                            RedCount(Modifier.constrainAs(NumberText) {
                                start.linkTo(parent.start, margin = 14.dp)
                                top.linkTo(parent.top)
                            }, DataBaseManager.getInstance().coinTotal)

                            androidx.compose.material.Text(
                                modifier = Modifier.constrainAs(Text) {
                                    // The label is centred vertically on the coin and starts 8 dp
                                    // after the coin's right edge, which is 32 dp from the left of
                                    // the layout.
                                    centerVerticallyTo(Coin)
                                    start.linkTo(Coin.end, margin = 8.dp)
                                },
                                text = stringResource(id = StringResources.town_unlock_it),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = AppFonts.buttonFont,
                            )
                        }
                    }

                    spacerHeight(17)
                }
            }
        }
    }

    /**
     * Returns false, so the dialog step is never skipped.
     */
    override suspend fun isDialogSkipped(activity: FragmentActivity): Boolean {
        return false
    }

    /**
     * Returns false, so the user cannot cancel the dialog.
     */
    override fun isCancelable(): Boolean {
      return false
    }

}
