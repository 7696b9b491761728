/*
 * Builds the Compose pieces of a community post detail screen: a header bar with the author and a
 * follow control, the square artwork area, a tag list, a like-and-action row, and bottom-sheet
 * flows for editing or unpublishing, unfollowing and reporting. Each composable reads post data
 * from a CommunityDetailViewModel obtained through LocalViewModelFactory, so within one owner they
 * share the same postBean, follow maps, tag list and like state. User actions either go back to
 * the caller through lambdas or call the view model directly. The dialog composables keep their
 * own remembered flags to chain one dialog into the next.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lxj.xpopup.enums.PopupAnimation
import com.no.color.cn.R
import com.melritor.base.LocalViewModelFactory
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.compoent.GlideImageWithResId
import com.melritor.compoent.PullTagLayout
import com.melritor.compoent.message_notice.FollowingRelationalView
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.ui.compose_dialog.ReportSuccessContent
import com.melritor.ui.compose_dialog.TextCancelAndConfirmContent
import com.melritor.ui.compose_fragment.getHeadUrl
import com.melritor.ui.compose_fragment.ImageLoveCountLayout
import com.melritor.ui.compose_fragment.OriginalTag
import com.melritor.utils.compse_utils.ArtworkThumb
import com.melritor.viewModel.CommunityDetailViewModel
import kotlinx.coroutines.launch
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.PostLikeOrUnLike
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.TimeFormatter
import com.gardebex.free_diy.view.DateParser

/**
 * Lays out a 56dp bar from left to right: back button, avatar, name and time, a flexible spacer,
 * the follow control and the more icon. The avatar and the name column both call onReportClick,
 * and the more icon calls onShareClick. isFavorite hides the follow control entirely, and isAuthor
 * only changes how the avatar is decorated.
 */
@Composable
fun HeaderContent(
    userId: String,
    source: String?,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onReportClick: () -> Unit,
    isFavorite: Boolean,
    isAuthor: Boolean,
    model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current),
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        , verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.setting_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .onClick { onBackClick() }

        )
        Box {
            // Clipping before the optional border keeps the gradient ring, added only when
            // isAuthor is true, inside the same 40dp circle as the image.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .run {
                        if (isAuthor) {
                            this.border(width = 1.dp, brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFFFF2FB0),
                                    Color(0xFFFF7C36),
                                )
                            ), shape = CircleShape)
                        } else this
                    }
            ) {
                // getHeadUrl turns the stored avatar value into the address handed to Glide, with
                // the default head drawable as placeholder.
                GlideImageWithResId(
                    data1 = getHeadUrl(model.postBean.avatar),
                    resId = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .onClick(action = onReportClick)
                    ,
                    placeholderResId = DrawableIds.my_artwork_default_head
                )
            }
            // The badge is a sibling of the clipped circle in the outer Box, so the circle clip
            // does not cut it. It sits at the top-end corner, nudged 1dp right and 2dp up.
            if (isAuthor) {
                Image(
                    painter = painterResource(id = DrawableIds.origin_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(alignment = Alignment.TopEnd)
                        .offset(x = 1.dp, y = (-2).dp)
                )
            }
        }
        spacerWidth(10)
        Column(modifier = Modifier
            .onClick(action = onReportClick),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The non-null assertion means a postBean without a nickname throws here while the
            // header composes.
            Text(text = model.postBean.nickName!!, color = AppTheme.colors().textColor, fontSize = 14.sp, fontFamily = AppFonts.title)
            spacerHeight(4)
            // createdTime is parsed by DateParser and the result goes to
            // TimeFormatter.formatRelativeTime with false as its second argument.
            Text(text = TimeFormatter.formatRelativeTime(
                DateParser.parse(
                    model.postBean.createdTime
                ),
                false
            ), color = AppTheme.colors().subTextColor, fontSize = 12.sp, fontFamily = AppFonts.body)
        }
        rowSpacerWeight(1f)
        // The follow control and its unfollow sheet are composed only while isFavorite is false,
        // so their remembered followState is dropped whenever isFavorite becomes true.
        if (!isFavorite) {
            // Follow status comes from two lookups. Being in mUserFollowingIdMap gives Following,
            // and being in mUserFollowerIdMap as well gives Friend. Without the first key the
            // result is None, whatever the second map holds.
            val status = if (model.mUserFollowingIdMap.containsKey(userId)) {
                if (model.mUserFollowerIdMap.containsKey(userId)) {
                    NotificationMsgData.UserFollowStatus.Friend
                } else {
                    NotificationMsgData.UserFollowStatus.Following
                }
            } else {
                NotificationMsgData.UserFollowStatus.None
            }
            // "-999" means no unfollow confirmation is pending
            var followState by remember {
                mutableStateOf("-999")
            }
            // A tap in the Following or Friend state does not unfollow at once. It stores the
            // nickname in followState, which opens the confirmation sheet below. A tap in the None
            // state calls followOrUnfollowUser with 1 right away.
            FollowingRelationalView(userFollowStatus = status, onFollowClick = {
                when (status) {
                    NotificationMsgData.UserFollowStatus.Friend,
                    NotificationMsgData.UserFollowStatus.Following -> {
                        followState = model.postBean.nickName
                    }

                    else -> {
                        // Passes 1 with the caller's source. The confirmed path below passes 2 and
                        // a null source instead.
                        model.followOrUnfollowUser(1, userId, source)
                    }
                }
            })
            // The sheet shows whenever followState differs from the sentinel, and it displays that
            // value as the user name. Dismissing resets the value. Confirming calls
            // followOrUnfollowUser with 2, and the dismiss that follows resets the value.
            FollowBottomSheetDialog(userName = followState, showDialog = followState != "-999", onDismiss = {
                followState = "-999"
            }, onSecond = {
                model.followOrUnfollowUser(2, userId, null)
            })
        }
        Image(
            painter = painterResource(
                id = DrawableIds.community_detail_more
            ),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .onClick(action = onShareClick)
        )
    }
}

/**
 * Draws the post artwork in a full-width square. When isVisible is true it loads postUrl directly,
 * and postUrl must then be non-null. Otherwise it reads the path held in CreateViewModel's state
 * for that postUrl, so the picture changes when that state changes. index picks an overlay: 1 adds
 * OriginalTag at zero offset, 3 adds the watermark from CommonAdUmManager, and any other value
 * adds none.
 */
@Composable
fun ImageContent(
    model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current),
    isVisible: Boolean,
    index: Int,
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)) {
        if(isVisible) {
            ArtworkThumb(imgPath = model.postBean.postUrl!!, modifier = Modifier
                .fillMaxSize())
        } else {
            ArtworkThumb(
                imgPath = CreateViewModel.getOrCreateState(model.postBean.postUrl).value,
                modifier = Modifier
                    .fillMaxSize(),
            )
        }
        if (index == 1) {
            OriginalTag(0.dp, 0.dp)
        } else if (index == 3) {
            CommonAdUmManager.getInstance().AiWatermark()
        }
    }
}

/**
 * Shows a heading and the view model's tagList as wrapping pills. A tap on a pill hands its text
 * to onTagClick.
 */
@Composable
fun MorePicTagsContent(onTagClick: (String) -> Unit) {
    val model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(14.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringResources.community_more_pics),
            color = GlobalAppTheme.colors.textColor,
            fontSize = 15.sp,
            fontFamily = AppFonts.title
        )
        spacerHeight(10)
        // Each pill applies background and onClick before padding, so both the rounded background
        // and the tap target include the 10dp by 5dp padding around the text.
        PullTagLayout(
            data = model.tagList,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) { tag ->
            Text(
                text = tag,
                color = Color(0xFF6B8CFF),
                fontSize = 13.sp,
                fontFamily = AppFonts.body,
                modifier = Modifier
                    .background(
                        color = GlobalAppTheme.colors3.tagBackground,
                        shape = CircleShape
                    )
                    .onClick {
                        onTagClick(tag)
                    }
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .wrapContentSize()
            )
        }
    }
}

/**
 * Lays out a 60dp row with the like button and count at the start and, when showAction is true, a
 * pill button pushed to the end.
 */
@Composable
fun ColorItContent(
    showAction: Boolean,
    model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current),
    onActionClick: () -> Unit,
) {
    // The remembered scope is handed to ColorItLikeHandler so like requests run as coroutines tied
    // to this composable's lifetime.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 14.dp)
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val likeOrUnLike = model.likeOrUnLike
        // The liked flag comes from likeState keyed by postId, and the count comes from
        // favoritesCountState for the whole postBean. Reading .value on both makes the row
        // recompose when either one changes. The count is widened to Long for CountFormatter.
        ImageLoveCountLayout(
            48.dp,
            likeOrUnLike.likeState(model.postBean.postId).value,
            14.sp,
            AppTheme.colors().subTextColor,
            PostLikeOrUnLike.CountFormatter.format(likeOrUnLike.favoritesCountState(model.postBean).value.toLong()),
            true
        ) {
            ColorItLikeHandler(coroutineScope, likeOrUnLike, model).invoke(it)
        }
        rowSpacerWeight(1f)
        if (showAction) {
            Row(
                modifier = Modifier
                    .background(color = AppTheme.colors().buttonBackground, shape = CircleShape)
                    .padding(horizontal = 29.dp, vertical = 10.dp)
                    .onClick { onActionClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onActionClick fires in both states. Only the content changes: the color icon
                // with the community_color_it label becomes the share label once picFinished is
                // true.
                if (model.picFinished.value) {
                    Text(
                        text = stringResource(id = StringResources.share),
                        color = AppTheme.colors().buttonTextColor,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.title
                    )
                } else {
                    Image(
                        painter = painterResource(id = DrawableIds.community_color),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp),
                    )
                    spacerWidth(6)
                    Text(
                        text = stringResource(id = StringResources.community_color_it),
                        color = AppTheme.colors().buttonTextColor,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.title,
                    )
                }

            }
        }
    }
}

/**
 * Two-stage flow for the post's own actions: a bottom sheet offering tag editing and unpublishing,
 * then a confirmation dialog before model.delPost runs.
 */
@Composable
fun EditTagAndUnPublishBottomSheetDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
) {
    val model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current)
    val coroutinesScope = rememberCoroutineScope()
    // The flag lives here rather than inside the sheet, so it survives the sheet closing. The
    // unpublish choice dismisses the sheet and sets this flag in the same click.
    var showConfirm by remember {
        mutableStateOf(false)
    }
    if (showDialog) {
        CommonFullDialog.show(
            PopupAnimation.TranslateFromBottom,
            isCancelable = true,
            onDismiss = onDismiss,
        ) {
            // The transparent full-size Box behind the content calls onDismiss, so a tap on the
            // area around the content closes the sheet. The follow and report sheets use the same
            // pattern.
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Transparent)
                .onClick(action = onDismiss)) {
                val context = LocalContext.current
                // The three lambdas are, in order, a plain dismiss, a dismiss followed by the
                // unpublish confirmation, and the tag save. The tag save passes onDismiss to
                // editPostTags, so the view model decides when the sheet closes.
                CommunityEditTagAndPublishContent({
                    onDismiss()
                }, {
                    onDismiss()
                    showConfirm = true
                }) {
                    model.editPostTags(context, onDismiss)
                }
            }
        }
    }
    // Cancel and an outside tap only clear the flag. The unpublish button clears it and launches
    // model.delPost in the remembered scope, so the dialog closes without waiting for the
    // deletion.
    if (showConfirm) {
        val context = LocalContext.current
        Dialog(onDismissRequest = {
            showConfirm = false
        }) {
            TextCancelAndConfirmContent(
                msgRes = StringResources.community_unpublish_msg,
                msgColor = AppTheme.colors().textColor,
                leftRes = StringResources.cancel,
                leftColor1 = Color(0xFFF65454),
                leftColor2 = AppTheme.dialogColors().cancelButtonColor,
                leftOnClick = {
                    showConfirm = false
                },
                rightRes = StringResources.community_unpublish,
                rightColor1 = Color(0xFFFFFFFF),
                rightColor2 = Color(0xFFF65454),
                rightOnClick = {
                    showConfirm = false
                    coroutinesScope.launch { model.delPost() }
                },
            )
        }
    }
}

/**
 * Confirmation sheet for unfollowing userName. It renders nothing while showDialog is false.
 */
@Composable
fun FollowBottomSheetDialog(
    userName: String,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    onSecond: () -> Unit,
) {
    if (showDialog) {
        CommonFullDialog.show(
            PopupAnimation.TranslateFromBottom,
            isCancelable = true,
            onDismiss = onDismiss,
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Transparent)
                .onClick(action = onDismiss)) {
                // The second callback runs onSecond before onDismiss, so the caller's action fires
                // before its dismiss handler resets the caller's state.
                UnFollowContent(userName, {
                    onDismiss()
                }, {
                    onSecond()
                    onDismiss()
                })
            }
        }
    }
}

/**
 * Three-step report flow: the reporting sheet, a confirmation dialog, and a success dialog that
 * appears only when model.reportPost returns true.
 */
@Composable
fun ReportBottomSheetDialog(showDialog: Boolean, onDismiss: () -> Unit) {
    val model: CommunityDetailViewModel = viewModel(factory = LocalViewModelFactory.current)
    // This flag opens the confirmation dialog with the reporting message, not the success dialog.
    var reportSuccessShowState by remember {
        mutableStateOf(false)
    }
    // Set only after reportPost returns true. It drives the ReportSuccessContent dialog.
    var reportDialogState by remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    if (showDialog) {
        CommonFullDialog.show(
            PopupAnimation.TranslateFromBottom,
            isCancelable = true,
            onDismiss = onDismiss,
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Transparent)
                .onClick(action = onDismiss)) {
                // The second callback closes the sheet and moves on to the confirmation dialog.
                // The first callback only closes the sheet.
                CommunityReportingContent({
                    onDismiss()
                }, {
                    onDismiss()
                    reportSuccessShowState = true
                })
            }
        }

    }
    if (reportSuccessShowState) {
        Dialog(onDismissRequest = {
            reportSuccessShowState = false
        }) {
            TextCancelAndConfirmContent(
                msgRes = StringResources.community_reporting_msg,
                msgColor = AppTheme.colors().textColor,
                leftRes = StringResources.cancel,
                leftColor1 = Color(0xFFF65454),
                leftColor2 = AppTheme.dialogColors().cancelButtonColor,
                leftOnClick = {
                    reportSuccessShowState = false
                },
                rightRes = StringResources.backup_confirm,
                rightColor1 = Color(0xFFFFFFFF),
                rightColor2 = Color(0xFFF65454),
                rightOnClick = {
                    reportSuccessShowState = false
                    coroutineScope.launch {
                        // The confirmation flag is cleared before this coroutine starts, so no
                        // dialog is shown while reportPost runs. A false result ends the flow
                        // without any message.
                        if (model.reportPost()) {
                            reportDialogState = true
                        }
                    }
                }
            )
        }
    }
    if (reportDialogState) {
        Dialog(onDismissRequest = {
            reportDialogState = false
        }) {
            ReportSuccessContent {
                reportDialogState = false
            }
        }
    }
}
