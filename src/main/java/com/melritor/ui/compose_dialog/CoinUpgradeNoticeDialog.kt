/*
 * Shows a one-time coin upgrade notice in a Compose dialog, gated by the shared-preferences key
 * "pix_gem_upgrade". The wrapper adapts an Acceptor callback to a lambda. The main function shows
 * the dialog only when the stored value is 1, and first writes -1 under the same key so later
 * calls skip it. The dialog stacks three pieces in a ConstraintLayout: a logo at the top, a purple
 * card below it, and a banner over both. The callback runs either after the claim button is tapped
 * or at once when no dialog is needed, so callers can chain on it in both cases.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.melritor.compoent.NinePatchImage
import com.melritor.compoent.ShowToolBoxCount
import com.melritor.dao.data.DataBaseManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.Acceptor
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundedClip

/**
 * Calls the Acceptor with Unit from the same path as the lambda, so it fires on dismissal or on
 * the skip branch; a null callback makes both paths do nothing.
 */
fun isShowCoinUpgradeDialog(activity: FragmentActivity, callback:Acceptor<Unit>?){
    showCoinUpgradeNoticeDialog(activity) {
        callback?.accept(Unit)
    }
}
fun showCoinUpgradeNoticeDialog(activity: FragmentActivity, onDismiss: (() -> Unit)? ) {
    // -1 is the default for a missing key, so only a stored 1 shows the dialog; for example, a
    // stored 0 or no entry at all takes the else branch.
    val needShowUpgrade = SharedPrefsHelper.getInt(activity.application, -1, "pix_gem_upgrade") == 1
    if(needShowUpgrade){
        // The flag is overwritten before the dialog is built, so the notice appears at most once
        // for each time 1 is stored.
        SharedPrefsHelper.putInt(activity.application, -1, "pix_gem_upgrade")
        activity.showComposeDialog { dialog ->

            ConstraintLayout {
                // The logo sits at the parent top, the card 63dp below it and the banner 82dp
                // below the logo top, so the logo overlaps the card and the banner lies across
                // both.
                val (root, logo,body) = createRefs()

               Box(modifier = Modifier
                   .fillMaxWidth()
                   .wrapContentHeight()
                   .roundedClip(14)
                   .background(Color(0xFFD1BCFA))
                   .constrainAs(root){
                       // The 63dp offset leaves room above the card for the upper part of the
                       // logo.
                       top.linkTo(parent.top, 63.dp)
                   },
                   contentAlignment = Alignment.TopStart
               ) {
                   Image(painter = painterResource(id = DrawableIds.dialog_bonus_mask),
                       contentDescription = null)

                   // The 43dp top padding leaves purple background and the mask image visible
                   // above the white panel, and the 4dp and 5dp insets form a thin coloured
                   // border.
                   Column (modifier = Modifier
                       .padding(start = 4.dp,top = 43.dp,end = 5.dp,bottom = 4.dp)
                       .fillMaxWidth()
                       .wrapContentHeight()
                       .roundedClip(10)
                       .background(Color.White),

                       verticalArrangement = Arrangement.Top,
                       horizontalAlignment = Alignment.CenterHorizontally
                   ) {

                       spacerHeight(40)


                       Text(
                           text = stringResource(id = StringResources.coin_upgrade),
                           modifier  =Modifier.padding(horizontal = 20.dp),
                           color = Color(0xCC3C3C3C),
                           fontSize = 14.sp,
                           fontFamily = AppFonts.regular,
                           textAlign = TextAlign.Center,
                           lineHeight = 18.sp,
                           overflow = TextOverflow.Ellipsis,
                           maxLines = 2
                       )

                       spacerHeight(20)

                       // The count is read from the database singleton during composition and
                       // shown beside the big coin icon.
                       val gemCount =  DataBaseManager.getInstance().invitedCount
                       ShowToolBoxCount(gemCount, DrawableIds.coin_big_logo, 60)

                       spacerHeight(21)

                       // Width is 70.4% of the panel and the aspect ratio sets height to width
                       // divided by 4.864; for example, a 300dp panel gives a 211.2dp wide,
                       // roughly 43.4dp tall button.
                       Box(modifier = Modifier
                           .fillMaxWidth(0.704f)
                           .aspectRatio(4.864f)
                           .clickableScale{
                               // The dialog is dismissed before the callback runs, so anything the
                               // callback shows appears after the notice is gone.
                               dismissComposeDialog(dialog)
                               onDismiss?.invoke()
                           },
                           contentAlignment = Alignment.Center
                       ){
                           Image(painter = painterResource(id = DrawableIds.dialog_bonus_ok),
                               contentDescription = null)


                           Text( text = stringResource(id = StringResources.coin_claim_now),
                               color = Color(0xFFFFFFFF),
                               fontSize = 16.sp,
                               fontFamily = AppFonts.bold
                           )
                       }

                       spacerHeight(20)

                   }
               }

                // Placed after the card, so it is drawn on top of the card's upper edge.
                Image(painter = painterResource(id = DrawableIds.dialog_bonus_logo),
                    contentDescription = null,
                    modifier  =Modifier
                        .constrainAs(logo){
                            centerHorizontallyTo(parent)
                            top.linkTo(parent.top)
                        })

                // Width matches the parent minus 28dp padding on each side, and the banner is
                // declared last so it draws over the logo and the card.
                Box(modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .constrainAs(body){
                        top.linkTo(logo.top, 82.dp)
                        width = Dimension.matchParent
                        height = Dimension.wrapContent
                        centerHorizontallyTo(parent)
                    },
                    contentAlignment = Alignment.TopStart
                ){
                    NinePatchImage(
                        Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        DrawableIds.dialog_bonus_banner_compose,
                    )

                    Text(text = stringResource(id = StringResources.coin_notice),
                        modifier = Modifier.align(Alignment.Center),
                        color = GlobalAppTheme.colors.textColor,
                        fontFamily = AppFonts.bold,
                        fontSize = 18.sp
                    )

                }
            }
        }
    }else{
        // With no dialog to show, the callback still runs immediately so the caller's flow
        // continues.
        onDismiss?.invoke()
    }
}
