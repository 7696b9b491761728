/*
 * Builds Compose confirmation dialogs for spending coins or invites to unlock content. The
 * FragmentActivity extensions open a dialog through showDialog and fill it with a column styled by
 * getBorderAndBgModifier: a close icon, a title, a price button and RowShowOwnCount showing the
 * current balance. Coin and invite confirms go through showCoinOrInvitedBuyDialog, which has a
 * single gradient price button. The invite unlock goes through showInvitedBuyContent into
 * CoinOrInviteUnlockDialog, which can add a second gradient button. Button taps dismiss the dialog
 * before running the caller's action.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melritor.dao.data.DataBaseManager
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GradientButton
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.Acceptor
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.appColors
import com.gardebex.free_diy.view.dialogColors
import com.gardebex.free_diy.view.roundCorner

/**
 * Lays out the unlock card: a close icon, a message from textRes, an outlined price button, an
 * optional gradient button and the balance row. ownCount only feeds the balance row; the price
 * shown comes from isFree and totalCount.
 */
@Composable
fun CoinOrInviteUnlockDialog(
    isFree: Boolean, ownCount: Int, totalCount: Int,
    secondStr: String, textRes: Int,
    iconRes: Int, showGradient: Boolean,
    onFirstClick: () -> Unit, onSecondClick: () -> Unit, onDismissClick: () -> Unit
) {
    // The column starts 40dp down, and the 80dp-tall lock logo is aligned TopCenter and drawn
    // after it, so the logo sits over the card's top edge and overlaps it by about half its
    // height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(top = 40.dp)
                .then(getBorderAndBgModifier(dialogColors().unlockTopBackground)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close icon runs only onDismissClick; neither action callback fires from it.
            Image(
                painter = painterResource(id = DrawableIds.dialog_challenge_detail_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.End)
                    .clickable { onDismissClick() }
            )
            spacerHeight(height = 20)

            Text(
                text = stringResource(id = textRes), color = appColors().titleText, fontSize = 14.sp,
                fontFamily = AppFonts.primary
            )

            spacerHeight(height = 24)

            // price button, shows "0" plus a free label when the first unlock is free
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.857f)
                    .aspectRatio(4.77f)
                    .clickableScale {
                        // Dismiss runs first, so the dialog is closed before the first action
                        // starts.
                        onDismissClick()
                        onFirstClick()
                    }
                    .clip(CircleShape)
                    .border(1.dp, appColors().buttonBorder, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    spacerWidth(width = 5)
                    // A free unlock shows "0" plus the free label, whatever totalCount is;
                    // otherwise totalCount is shown, e.g. 20 when opened from
                    // showInvitedBuyDialog.
                    Text(
                        text = if (isFree) "0" else totalCount.toString(),
                        color = appColors().priceText,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.secondary
                    )
                    if (isFree) {
                        spacerWidth(width = 6)
                        Text(
                            text = stringResource(id = StringResources.gem_first_free),
                            color = appColors().freeText,
                            fontSize = 13.sp,
                            fontFamily = AppFonts.secondary
                        )
                    }
                }
            }

            // The second button uses the same width fraction (0.857) and aspect ratio (4.77) as
            // the price button, so both render the same size.
            if (showGradient) {
                spacerHeight(height = 14)
                GradientButton(
                    secondStr,
                    Brush.verticalGradient(
                        listOf(
                            appColors().buttonGradientStart, appColors().buttonGradientEnd
                        )
                    ),
                    appColors().buttonText,
                    14.sp,
                    widthFraction = 0.857f,
                    ratio = 4.77f,
                    onClick = { onSecondClick() }
                )
            }

            spacerHeight(height = 22)

            RowShowOwnCount(ownCount, iconRes)
            spacerHeight(height = 18)
        }

        Image(
            painter = painterResource(id = DrawableIds.gem_lock_logo), contentDescription = null,
            modifier = Modifier.size(88.dp, 80.dp)
        )
    }
}

/**
 * Shows the label and the count pill with its icon, pushed to the right by the leading weighted
 * spacer and kept 14dp from the edge.
 */
@Composable
fun RowShowOwnCount(ownCount: Int, iconRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        rowSpacerWeight(1f)

        Text(
            text = stringResource(id = StringResources.challenge_currently),
            color = dialogColors().countText, fontSize = 12.sp, fontFamily = AppFonts.primary
        )

        spacerWidth(width = 3)

        // Left corners are square; the 1000dp right radius is larger than the pill's height, so
        // the right end is fully rounded.
        val shape = RoundedCornerShape(0.dp, 1000.dp, 1000.dp, 0.dp)
        // The icon is drawn at CenterStart over the pill's 12dp start offset, so it covers the
        // pill's squared left end. The pill's inner 16dp start padding keeps the number clear of
        // the icon.
        Box(contentAlignment = Alignment.CenterStart) {
            // Padding 1dp is applied before the background, so the fill is inset inside the 1dp
            // border instead of painting over it.
            Box(
                modifier = Modifier
                    .padding(start = 12.dp, top = 1.dp)
                    .wrapContentSize()
                    .clip(shape)
                    .border(
                        1.dp,
                        color = dialogColors().countBorder,
                        shape = shape
                    )
                    .padding(1.dp)
                    .background(dialogColors().countBackground)
                    .padding(start = 16.dp, end = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = ownCount.toString(), color = dialogColors().countText, fontSize = 14.sp,
                    fontFamily = AppFonts.primary)
            }

            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )
        }
        spacerWidth(width = 14)
    }
}

/**
 * Shared card styling: 77.9% of the available width with the content's height. A solid
 * dialogBackground is painted first and the topColor-to-backgroundBottom gradient is drawn over
 * it. A 2dp gradient border uses the same radius value of 10, in dp.
 */
@Composable
fun getBorderAndBgModifier(topColor: Color): Modifier {
    val radius = 10f
    return Modifier
        .fillMaxWidth(0.779f)
        .wrapContentHeight()
        .roundCorner(radius)
        .background(appColors().dialogBackground)
        .background(
            brush = Brush.verticalGradient(
                listOf(topColor, dialogColors().backgroundBottom)
            )
        )
        .border(
            2.dp,
            Brush.verticalGradient(
                listOf(appColors().borderGradientStart, appColors().borderGradientEnd)
            ),
            RoundedCornerShape(radius.dp)
        )
}

/**
 * Opens a confirm dialog with one gradient price button. topIconId goes on the button next to
 * needCount, and iconRes goes in the balance row next to ownCount. The two counts are displayed
 * but never compared here.
 */
fun FragmentActivity.showCoinOrInvitedBuyDialog(
    topIconId: Int,
    iconRes: Int,
    ownCount: Int,
    needCount: Int,
    onVipGo: () -> Unit
) {
    showDialog {
        val modifier = getBorderAndBgModifier(dialogColors().backgroundTop)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The close icon only dismisses; onVipGo is not called.
            Image(
                painter = painterResource(id = DrawableIds.dialog_challenge_detail_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.End)
                    .clickable { dismissComposeDialog() }
            )

            Text(
                text = stringResource(id = StringResources.gold_confirm_purchase),
                color = appColors().titleText,
                fontSize = 14.sp,
                fontFamily = AppFonts.primary
            )
            spacerHeight(height = 28)

            //购买按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .aspectRatio(4.77f)
                    .clickableScale {
                        // The dialog is dismissed before onVipGo runs.
                        dismissComposeDialog()
                        onVipGo()
                    }
                    .clip(CircleShape)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                appColors().buttonGradientStart,
                                appColors().buttonGradientEnd
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(id = topIconId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                    )
                    spacerWidth(width = 5)
                    Text(
                        text = needCount.toString(),
                        color = appColors().buttonText,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.secondary,
                    )
                }
            }

            spacerHeight(height = 18)
            //底部显示我拥有的数量
            RowShowOwnCount(ownCount = ownCount, iconRes = iconRes)
            spacerHeight(height = 18)
        }
    }
}

/**
 * Adapts the invite unlock to CoinOrInviteUnlockDialog with a fixed second label and the invite
 * icon. The second button appears only when showGradient is true, isNotAdCn() is true and
 * isAdEnabled2() is false. For example, showGradient true with ads enabled hides it.
 */
@Composable
fun showInvitedBuyContent(
    ownCount: Int,
    totalCount: Int,
    textRes: Int,
    isFree: Boolean,
    showGradient: Boolean,
    onVipGo: () -> Unit,
    onDismiss: () -> Unit,
    onDismissClick: () -> Unit
) {
    val secondStr = stringResource(id = StringResources.gem_unlock_all)
    val icon = DrawableIds.confirm_invited
    val showBtn = showGradient
            && CommonAdUmManager.getInstance().isNotAdCn()
            && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()
    // The price button maps to onDismiss then onDismissClick, the gradient button to onDismiss
    // then onVipGo, and the close icon to onDismiss alone.
    CoinOrInviteUnlockDialog(
        isFree,
        ownCount,
        totalCount,
        secondStr,
        textRes,
        icon,
        showBtn,
        { onDismiss(); onDismissClick() },
        { onDismiss(); onVipGo() },
        { onDismiss() }
    )
}

/**
 * The extension below compiles to a static method with the same JVM parameter list, so this plain
 * overload needs a distinct JVM name to avoid a signature clash.
 */
@JvmName("showInvitedBuyDialogOn")
fun showInvitedBuyDialog(
    activity: FragmentActivity,
    ownCount: Int,
    isFree: Boolean,
    showGradient: Boolean,
    onVipGo: () -> Unit,
    onDismiss: () -> Unit
) = activity.showInvitedBuyDialog(ownCount, isFree, showGradient, onVipGo, onDismiss)

fun FragmentActivity.showInvitedBuyDialog(
    ownCount: Int,
    isFree: Boolean,
    showGradient: Boolean,
    onVipGo: () -> Unit,
    onDismiss: () -> Unit
) {

    // The caller's onDismiss is passed as onDismissClick, so it runs only after a price-button
    // tap. Closing with the icon calls only dismissComposeDialog.
    showDialog {

        // The price is fixed at 20 and the title uses the purchase-confirm string.
        showInvitedBuyContent(ownCount, 20, StringResources.gold_confirm_purchase,
            isFree,
            showGradient,
            onVipGo = onVipGo,
            onDismiss = {
                dismissComposeDialog()
            },
            onDismissClick = onDismiss
        )
    }
}

/**
 * Coin variant: shows one coin logo on the button and another in the balance row. The balance is
 * read from coinTotal when the dialog opens, and the Acceptor is wrapped as the onVipGo lambda.
 */
fun FragmentActivity.showNewCoinBuyCoinConfirm(
    needCount: Int,
    onVipGo: Acceptor<Unit>
) {
    showCoinOrInvitedBuyDialog(
        DrawableIds.challenge_detail_coin_logo_dialog,
        DrawableIds.challenge_detail_coin_logo,
        DataBaseManager.getInstance().coinTotal,
        needCount
    ) { onVipGo.accept(Unit) }
}

/**
 * Invite variant: the same invite icon is used on the button and in the balance row, and the
 * balance comes from invitedCount when called.
 */
fun FragmentActivity.showNewInvitedBuyConfirm(
    needCount: Int,
    onVipGo: Acceptor<Unit>
) {
    showCoinOrInvitedBuyDialog(
        DrawableIds.confirm_invited,
        DrawableIds.confirm_invited,
        DataBaseManager.getInstance().invitedCount,
        needCount
    ) { onVipGo.accept(Unit) }
}
