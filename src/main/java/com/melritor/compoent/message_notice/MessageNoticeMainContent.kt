/*
 * Renders the message-notice screens in Jetpack Compose: a list screen whose body is handed to
 * MessageContent, a single-notice screen that stacks RemoveHead over RemoveBody, and head and body
 * composables that read one NotificationData record. The head composables follow a similar layout:
 * a greeting built from the user name stored in DataBaseManager, a bold message picked by
 * reasonCode, a centred hairline divider, a sign-off in some variants, and a relative timestamp.
 * The body composables draw a bordered card around the notice image loaded from objectUrl through
 * GlideImageWithResId. RewardBody also keeps a remembered claimed flag. While that flag is false
 * it shows a claim button that passes the record to MessageNoticeViewModel.claimReward together
 * with a RewardClaimCallback. Layout values arrive as parameters, and user actions leave as
 * callbacks to the caller.
 */
package com.melritor.compoent.message_notice

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.compoent.GlideImageWithResId
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.TimeFormatter
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * The content lambda ignores the Scaffold inner padding, which is why the lint warning is
 * suppressed. The body is laid out only as a column of RemoveHead and then RemoveBody.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ContentViolationAlert(
    spacerHeight: Float,
    msgData: NotificationData,
    titleRes: Int,
    onBack: () -> Unit
) {
    // The top bar is a status-area spacer stacked over the title bar. The caller supplies
    // spacerHeight in plain dp units as a Float, for example 24f gives a 24dp strip.
    Scaffold(
        topBar = {
            Column {
                // This uses an exact height, unlike the list screen below, which takes a Dp value
                // and uses it as a minimum height.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(GlobalAppTheme.colors.background)
                        .height(spacerHeight.dp)
                )
                // The back arrow is not requested here (false), and the trailing slot is left
                // empty, so only titleRes and onBack reach the bar.
                TitleBarRes(titleRes, false, onBack = onBack) {
                }
            }
        },
        backgroundColor = GlobalAppTheme.colors.background,
    ) {
        // The order matters: RemoveHead puts the greeting, reason text and timestamp above the
        // card that RemoveBody draws with the offending image.
        Column(Modifier.fillMaxWidth()) {
            RemoveHead(msgData)
            RemoveBody(msgData)
        }
    }
}

/**
 * This is the list screen. Header visibility depends on both isEmpty and showHeader, and the body
 * is passed to MessageContent together with the paging callback onLoadMore.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MessageNoticeMainContent(
    spacerHeight: Dp,
    isEmpty: Boolean,
    showHeader: Boolean = true,
    titleRes: Int,
    barTitleRes: Int = StringResources.system_messages,
    showBar: Boolean,
    barRightIcon: Boolean = false,
    msgDataList: List<NotificationData>,
    onClick: (() -> Unit)? = null,
    onBack: () -> Unit,
    onJump: () -> Unit,
    isIdLoading: Boolean = false,
    onJumpWeb: () -> Unit = {},
    onLoadMore: suspend (Int) -> Unit
) {
    // The top bar stacks the spacer, the title bar, a 4dp divider and, when the list has items,
    // the system-messages bar with a second 4dp divider.
    Scaffold(
        topBar = {
            Column {
                // sizeIn(minHeight) on a Spacer with no content makes the strip exactly
                // spacerHeight tall. A value of 0.dp removes the strip.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(GlobalAppTheme.colors.background)
                        .sizeIn(minHeight = spacerHeight)
                )
                // showBar and onBack are forwarded to the title bar. The trailing lambda fills the
                // bar's right-hand slot.
                TitleBarRes(titleRes, showBar, onBack = onBack) {
                    // While isIdLoading is true, an invisible 24dp tap target appears in the title
                    // bar. Tapping it calls onJumpWeb, whose default does nothing.
                    if (isIdLoading) {
                        Spacer(
                            modifier = Modifier
                                .size(24.dp)
                                .clickableScale(onJumpWeb)
                        )
                    }
                }
                // This divider is always drawn, even when the list is empty or the header is
                // hidden.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(GlobalAppTheme.colors.dividerBackground)
                        .height(4.dp)
                )
                // Both conditions must hold. An empty list hides the system-messages bar and its
                // divider even when showHeader is true.
                if (!isEmpty && showHeader) {
                    SystemMessagesBar(barTitleRes, barRightIcon, onClick, Modifier)
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(GlobalAppTheme.colors.dividerBackground)
                            .height(4.dp)
                    )
                }
            }
        },
        backgroundColor = GlobalAppTheme.colors.background,
    ) {
        // The empty flag, the records, the item-jump callback and the suspend load-more callback
        // (which takes an Int) are all passed through unchanged.
        MessageContent(isEmpty, msgDataList, onJump, onLoadMore)
    }
}

/**
 * Emits a full-width top-start column with no children, so it takes no height.
 */
@Composable
fun EmptyBody() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}

/**
 * Shows one bold paragraph, 14sp on a 21sp line height, inset 16dp on each side with 10dp above
 * it.
 */
@Composable
fun VersionErrorHead() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.message_version_error_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.bold,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
    }
}

/**
 * The head of a removal notice. Which paragraphs appear depends only on data.reasonCode, and the
 * timestamp comes from msgTimestamp.
 */
@Composable
fun RemoveHead(data: NotificationData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The user name is read from the DataBaseManager singleton on every recomposition and
        // joined as the "dear" string, a space, the name and a comma.
        Text(
            text = stringResource(StringResources.dear) + " " + DataBaseManager.getInstance().getUserName() + ",",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.67.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.regular,
            fontSize = 14.sp,
        )
        // The reasonCode is compared with the value of each ReasonType. A code that matches none
        // of the three branches adds no paragraph, so the greeting is followed straight away by
        // the divider.
        when (data.reasonCode) {
            // The low-quality and pointless branches each add one bold paragraph with 11.67dp
            // above it.
            NotificationMsgData.ReasonType.LowQuality.value -> {
                Text(
                    text = stringResource(StringResources.content_violation_low_img_alert_des),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 11.67.dp)
                        .padding(horizontal = 16.dp),
                    color = GlobalAppTheme.colors.textColor,
                    fontFamily = AppFonts.bold,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
            }
            NotificationMsgData.ReasonType.Pointless.value-> {
                Text(
                    text = stringResource(StringResources.content_violation_unmeaning_alert_des),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 11.67.dp)
                        .padding(horizontal = 16.dp),
                    color = GlobalAppTheme.colors.textColor,
                    fontFamily = AppFonts.bold,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
            }
            // This branch stacks three paragraphs. The first has 11.67dp of top padding and the
            // next two have 10dp each.
            NotificationMsgData.ReasonType.PornographyViolenceGore.value-> {
                Text(
                    text = stringResource(StringResources.content_violation_alert_des_1),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 11.67.dp)
                        .padding(horizontal = 16.dp),
                    color = GlobalAppTheme.colors.textColor,
                    fontFamily = AppFonts.bold,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
                Text(
                    text = stringResource(StringResources.content_violation_alert_des_2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .padding(horizontal = 16.dp),
                    color = GlobalAppTheme.colors.textColor,
                    fontFamily = AppFonts.bold,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
                Text(
                    text = stringResource(StringResources.content_violation_alert_des_3),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .padding(horizontal = 16.dp),
                    color = GlobalAppTheme.colors.textColor,
                    fontFamily = AppFonts.bold,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
            }
            else -> {
            }
        }
        // The top padding comes before background, so only a 0.67dp line is coloured and the 20dp
        // gap above it stays clear. On a 360dp-wide screen, a fraction of 0.9222222 gives a
        // centred line about 332dp wide.
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.9222222f)
                .background(GlobalAppTheme.colors.lineColor)
                .height(0.67.dp)
        )
        // The sign-off is two string resources joined by a newline, so it always renders as two
        // lines.
        Text(
            text = stringResource(StringResources.best_regards) + "\n" + stringResource(StringResources.team_name),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.regular,
            fontSize = 14.sp
        )
        // There is no top padding here, so the timestamp sits directly under the sign-off. The
        // second argument to formatRelativeTime is fixed at true for every head composable in this
        // document.
        Text(
            text = TimeFormatter.formatRelativeTime(data.msgTimestamp, true),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.timeTextColor,
            fontFamily = AppFonts.bold,
            fontSize = 14.sp,
        )
    }
}

/**
 * Same layout as RemoveHead, except that the reason-specific branch is replaced by one fixed bold
 * paragraph, and reasonCode is not read.
 */
@Composable
fun LuminaryAuthorHead(data: NotificationData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.dear) + " " + DataBaseManager.getInstance().getUserName() + ",",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.67.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.regular,
            fontSize = 14.sp,
        )
        // This is the only message paragraph. Its 11.67dp top padding matches the reason
        // paragraphs in RemoveHead, so the two heads line up the same way.
        Text(
            text = stringResource(StringResources.content_luminary_alert_des),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 11.67.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.bold,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.9222222f)
                .background(GlobalAppTheme.colors.lineColor)
                .height(0.67.dp)
        )
        Text(
            text = stringResource(StringResources.best_regards) + "\n" + stringResource(StringResources.team_name),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.regular,
            fontSize = 14.sp
        )

        Text(
            text = TimeFormatter.formatRelativeTime(data.msgTimestamp, true),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.timeTextColor,
            fontFamily = AppFonts.bold,
            fontSize = 14.sp
        )
    }
}

/**
 * The body of a removal notice: a centred card holding a label and a square thumbnail of
 * data.objectUrl. The precondition is that objectUrl is non-null, because the !! below throws
 * otherwise.
 */
@Composable
fun RemoveBody(data: NotificationData) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order sets the layers. The outer 24dp/20dp padding lies outside the card. Clip
        // and border follow the 10dp rounded shape, and the final bottom padding of 10dp falls
        // inside the coloured background.
        Column(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 20.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(10.dp))
                .border(1.dp, GlobalAppTheme.colors.cardBorderColor, RoundedCornerShape(10.dp))
                .fillMaxWidth(0.9222222f)
                .background(GlobalAppTheme.colors.cardBackground)
                .padding(bottom = 10.dp)
        ) {
            // The label uses a fixed colour literal instead of a theme colour, so it does not
            // change with the theme.
            Text(
                text = stringResource(StringResources.violationg_post),
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .padding(top = 14.67.dp),
                color = Color(0xFFFB4C4C),
                fontFamily = AppFonts.regular,
                fontSize = 14.sp
            )
            // The image column is 0.45180723 of the card width. For a 332dp card that is about
            // 150dp, and aspectRatio(1f) below makes the image 150dp tall as well.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.45180723f)
                    .padding(top = 12.33.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The placeholder drawable is shown while the image loads. FilterQuality.None
                // turns off smoothing when the image is scaled.
                GlideImageWithResId(
                    data1 = data.objectUrl!!,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(7.dp)),
                    resId = null, placeholderResId = DrawableIds.my_artwork_default_head,
                    filterQuality = FilterQuality.None
                )
            }
        }
    }
}

/**
 * The reward head uses the RemoveHead layout but has no sign-off. The message text is chosen from
 * three reward ReasonTypes.
 */
@Composable
fun RewardHead(data: NotificationData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.dear) + " " + DataBaseManager.getInstance().getUserName() + ",",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 17.67.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.regular,
            fontSize = 14.sp,
        )

        // The text is chosen first and then rendered by a single Text. A reasonCode outside the
        // three reward types falls to the else branch, so the Text below gets no message.
        val content = when(data.reasonCode){
            NotificationMsgData.ReasonType.RewardAllList.value->{
                stringResource(StringResources.list_reward_overall)
            }
            NotificationMsgData.ReasonType.RewardWeeklyList.value->{
                stringResource(StringResources.list_reward_weekly)
            }
            NotificationMsgData.ReasonType.RewardMonthlyList.value->{
                stringResource(StringResources.list_reward_monthly)
            }
            else->{
                ""
            }
        }

        Text(
            text = content,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 11.67.dp)
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.textColor,
            fontFamily = AppFonts.bold,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.9222222f)
                .background(GlobalAppTheme.colors.lineColor)
                .height(0.67.dp)
        )
        // The 14dp gap stands in for the top padding that the sign-off Text has in the other
        // heads, keeping the divider-to-timestamp spacing the same.
        spacerHeight(14)

        Text(
            text = TimeFormatter.formatRelativeTime(data.msgTimestamp, true),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = GlobalAppTheme.colors.timeTextColor,
                fontFamily = AppFonts.bold,
            fontSize = 14.sp
        )
    }
}

/**
 * The default model comes from viewModel() with the app factory, so every RewardBody under the
 * same ViewModelStoreOwner shares one MessageNoticeViewModel instance.
 */
@Composable
fun RewardBody(
    data: NotificationData,
    model: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current),
) {
    // The context is captured during composition so the click handler can pass it to
    // RewardClaimCallback. A composition local cannot be read from inside the click lambda.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // true once the reward has been read or claimed
        val state = remember {
            // The flag is created only once, on first composition, from data.claimStatus. A later
            // change to data does not reset it. No code here writes to it after creation; it is
            // handed to RewardClaimCallback.
            mutableStateOf(data.claimStatus == NotificationMsgData.RewardNotificationState.ReadOrClaimed.value)
        }
        spacerHeight(24)
        // The background and border both use the 10dp rounded shape, but nothing clips the
        // content, so the children are not clipped to the card corners.
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.9222222f)
                .wrapContentHeight()
                .background(GlobalAppTheme.colors.rewardCardBackground, RoundedCornerShape(10.dp))
                .border(1.dp, GlobalAppTheme.colors.rewardCardBorderColor, RoundedCornerShape(10.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            spacerHeight(13)
            Text(
                text = stringResource(StringResources.obtained_likes) + " " + data.likesCount,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = GlobalAppTheme.colors.rewardTextColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.regular,
                    lineHeight = 21.sp,
                )
            )
            spacerHeight(15)
            // The box is 0.45180723 of the card width and square, for example about 150dp by 150dp
            // on a 332dp card. objectUrl must be non-null here too.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.45180723f)
                    .aspectRatio(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // This placeholder differs from the one RemoveBody uses.
                GlideImageWithResId(
                    data1 = data.objectUrl!!,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(7.dp)),
                    resId = null, placeholderResId = DrawableIds.dialog_lock_error_logo,
                    filterQuality = FilterQuality.None
                )
            }
            spacerHeight(20)
            // The button and the 20dp gap after it are shown only while the flag is false. Once
            // the reward is claimed, the card ends 20dp below the image.
            if(!state.value){
                // The button is 0.6325301 of the card width (about 210dp for a 332dp card) and
                // 44dp high. It has a vertical two-colour gradient clipped to a pill by
                // CircleShape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.6325301f)
                        .height(44.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0xFFFF7791), Color(0xFFFB4C6F))
                            ), CircleShape
                        ).clickableScale {
                            // Each tap sends a new claim request with a fresh callback. Nothing
                            // here disables the button while a request is in flight, so repeated
                            // taps before the flag flips send repeated requests.
                            model.claimReward(data, RewardClaimCallback(data, context, state))
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = DrawableIds.diy_gift_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(31.dp))
                    Text(
                        text = stringResource(StringResources.claim_reward),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.regular
                    )
                }
                // This closing gap sits inside the if, so it disappears together with the button.
                spacerHeight(20)
            }
        }
    }
}
