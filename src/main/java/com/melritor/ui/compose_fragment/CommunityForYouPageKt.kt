/*
 * Renders a community post card in Compose: a square artwork area, a tag line, and a bottom row
 * with the creator's avatar, nickname and an animated like control. CommunityImageItem compares
 * the cached login profile with the post's creator to choose how the thumbnail is loaded. For the
 * viewer's own posts it reads a review state that can hide liking and offer a cancel-publishing
 * dialog. ImageLoveCountLayout gets a Lottie animation from LikeLottieAnimation, starts it on tap
 * only for a logged-in user, and calls back only once the animation has finished. OriginalTag
 * draws a small badge over the artwork.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.base.asFragmentActivity
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.table.PostBean
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.ui.compose_dialog.TextCancelAndConfirmContent
import com.melritor.ui.fragment.MineFragment
import com.melritor.utils.compse_utils.ArtworkThumb
import com.melritor.viewModel.CreateViewModel
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.noRippleClickable as clickableNoEffect
import com.gardebex.ad_common.compose_base.columnSpacerWeight
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.Analytics as AnalyticsUtils
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppFonts
import com.melritor.utils.DarkModeUtils
import com.gardebex.free_diy.view.LikeAction
import com.gardebex.free_diy.view.R

/**
 * Lays out one post card. The caller supplies like state, the count text and callbacks. onAction
 * receives 2 when the card was shown as liked at tap time and 1 otherwise. isReviewing, onDelete
 * and isLikedNow may be null, and each null case turns its feature off.
 */
@Composable
fun CommunityImageItem(
    bean: PostBean,
    onClick: () -> Unit,
    canOpenProfile: Boolean,
    liked: Boolean,
    countColor: Color = GlobalAppTheme.colors3.likeCountText,
    count: String,
    showThumbCover: Boolean,
    isReviewing: ((PostBean) -> MutableState<Int>)?,
    onDelete: ((PostBean) -> Unit)?,
    backgroundColor: Color,
    nameColor: Color = GlobalAppTheme.colors3.headColor,
    onAction: (Int) -> Unit,
    isLikedNow: ((PostBean) -> Boolean)?
) {
    val context = LocalContext.current
    // Controls whether the like control is drawn in the bottom row. Only the creator branch below
    // writes it, so for other users' posts it keeps its initial true.
    var isThumb by remember { mutableStateOf(true) }
    // Despite its name, this flag only decides whether the cancel-publishing dialog at the end is
    // shown. The review overlay sets it; dismiss, cancel and confirm clear it.
    val isFullImage = remember { mutableStateOf(false) }

    // The card's width-to-height ratio is 0.73 and the image box is square. At 200dp wide, for
    // example, the card is about 274dp tall, which leaves about 74dp below the image for the tag
    // and the bottom row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.73f)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
    ) {
        //images
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickableNoEffect { onClick() }
                .clip(RoundedCornerShape(7.dp))
                .padding(3.dp)
        ) {
            // The post counts as the viewer's own only when a cached profile exists and its server
            // id equals the creator id as a string. With no login, the post always takes the else
            // branch.
            val userProfile: UserProfile? = BaseLoginPresenter.getCachedProfile()
            if (userProfile != null && userProfile.userServerId == bean.creatorId.toString()) {
                // Own posts load the artwork directly from postUrl and pass an extra true flag
                // that the else branch does not pass.
                ArtworkThumb(
                    bean.postUrl,
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(7.dp))
                        .background(GlobalAppTheme.colors.imageBackground),
                    showThumbCover,
                    true
                )

                //1+3状态都不能点赞
                val isReview = isReviewing?.invoke(bean)
                isThumb = !(isReview != null && (isReview.value == 1 || isReview.value == 3))
                // Review states 1 and 3 block liking. Setting isThumb to false hides the like
                // control in the bottom row. The flag follows the current review state, so the
                // control shows again once the state leaves 1 or 3.
                if (isReview != null && (isReview.value == 1 || isReview.value == 3)) {
                    isThumb = false
                    // The overlay fills the image with a half-transparent black layer, and tapping
                    // anywhere on it opens the dialog. The two weight-1 spacers center the label
                    // and the unpublish pill vertically.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickableNoEffect {
                                isFullImage.value = true
                            }
                            .clip(RoundedCornerShape(7.dp))
                            .background(Color(0x80000000)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        columnSpacerWeight(1f)
                        Text(
                            text = stringResource(id = R.string.community_under_review),
                            color = GlobalAppTheme.colors3.lightText,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.secondary,
                        )
                        spacerHeight(14)
                        Text(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(GlobalAppTheme.colors3.unpublishBackground)
                                .padding(10.dp, 7.dp),
                            text = stringResource(id = R.string.community_unpublish),
                            color = GlobalAppTheme.colors3.lightText,
                            fontFamily = AppFonts.secondary,
                        )
                        columnSpacerWeight(1f)
                    }
                }
            } else {
                val imageUrl = bean.postUrl
                // Other users' posts read the current value of a state that CreateViewModelUtils
                // keeps for each image URL, rather than passing the URL itself.
                val workState = CreateViewModel.CreateViewModelUtils.getOrCreateState(imageUrl)
                ArtworkThumb(
                    workState.value,
                    Modifier
                        .fillMaxSize()
                        .clip(
                            RoundedCornerShape(7.dp)
                        )
                        .background(GlobalAppTheme.colors.imageBackground),
                    showThumbCover
                )
            }

            // imageType 1 adds the original badge and 3 adds the ad manager's AI watermark. Any
            // other value adds nothing.
            if (bean.imageType == 1) {
                OriginalTag()
            } else if (bean.imageType == 3) {
                CommonAdUmManager.getInstance().AiWatermark()
            }

        }

        // The three weighted spacers (7, 10, 10) split the leftover height around the tag line and
        // the bottom row.
        columnSpacerWeight(7f)

        //tags
        val tagName = bean.tagName?.firstOrNull()
        // Only the first tag is shown, prefixed with "# ". A null or empty tag list gives an empty
        // string.
        var tageText = if (tagName == null) {
            "";
        } else {
            "# $tagName"
        }
        val finalTage = tageText
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = finalTage,
            color = GlobalAppTheme.colors.secondaryText,
            fontSize = 13.sp,
            fontFamily = AppFonts.secondary,
        )

        columnSpacerWeight(10f)

        //like or count

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // nowLiked is separate from liked. It only styles the avatar gradient and the nickname
            // color, while liked chooses the like animation.
            val nowLiked = isLikedNow?.invoke(bean) ?: false

            spacerWidth(6)

            UserHeadInfo(
                Modifier.size(20.dp),
                bean.avatar,
                nameColor,
                {
                    // Opening a profile needs both canOpenProfile and a context that resolves to a
                    // FragmentActivity; otherwise the tap does nothing. The nickname text repeats
                    // the same logic.
                    if (canOpenProfile) {
                        context.asFragmentActivity()?.let {
                            UserInfoActivityAutoBundle().apply {
                                userId = bean.creatorId.toString()
                            }.startActivity(it)
                        }
                    }
                },
                showGradient = nowLiked,
                showLogo = false,
                padding = 1.dp
            )

            spacerWidth(4)

            // Names longer than six characters are cut to six plus "...". For example, "Painter99"
            // becomes "Painte..." and "Artist" stays as it is. maxLines and Ellipsis then guard
            // the width.
            val imix = if (bean.nickName.length > 6) {
                bean.nickName.substring(0, 6) + "..."
            } else {
                bean.nickName
            }
            Text(
                modifier = Modifier
                    .clickableNoEffect {
                        if (canOpenProfile) {
                            context.asFragmentActivity()?.let {
                                UserInfoActivityAutoBundle().apply {
                                    userId = bean.creatorId.toString()
                                }.startActivity(it)
                            }
                        }
                    },
                text = imix,
                color = if (!nowLiked) {
                    GlobalAppTheme.colors.nameText
                } else {
                    Color(0xffff5475L
                    )
                },
                fontSize = 12.sp,
                fontFamily = AppFonts.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            rowSpacerWeight(1f)

            // The like control and its spacing are left out entirely when isThumb is false, so the
            // row stays balanced with just the avatar and name.
            if (isThumb) {
                spacerWidth(4)
                ImageLoveCountLayout(
                    love = liked,
                    textColor = countColor,
                    count = count,
                    delete = false,
                    onclick = {
                        onAction(if (it) 2 else 1)
                    }
                )
                spacerWidth(6)
            }
        }

        columnSpacerWeight(10f)
    }

    // The dialog is composed outside the card Column, so it is not clipped by the card. Confirm
    // closes it first and then passes the post to onDelete, if one was supplied.
    if (isFullImage.value) {
        Dialog(
            onDismissRequest = {
                isFullImage.value = false
            },
        ) {
            TextCancelAndConfirmContent(
                msgRes = R.string.sure_to_cancel_publishing,
                msgColor = GlobalAppTheme.colors.secondaryText,
                leftRes = R.string.cancel,
                leftColor1 = GlobalAppTheme.colors.cancelText,
                leftColor2 = GlobalAppTheme.colors.cancelBackground,
                leftOnClick = {
                    isFullImage.value = false
                },
                rightRes = R.string.backup_confirm,
                rightColor1 = GlobalAppTheme.colors.confirmText,
                rightColor2 = GlobalAppTheme.colors.confirmBackground,
                rightOnClick = {
                    isFullImage.value = false
                    onDelete?.invoke(bean)
                }
            )
        }
    }
}

/**
 * Draws a Lottie like button followed by the count text. The delete flag picks the detail-style
 * assets, their dark-mode variants and different offsets. onclick gets the love value this layout
 * was drawn with, not a toggled one.
 */
@Composable
fun ImageLoveCountLayout(
    size: Dp = 28.dp,
    love: Boolean,
    textSize: TextUnit = 12.sp,
    textColor: Color,
    count: String,
    delete: Boolean,
    onclick: (nowLiked: Boolean) -> Unit
) {
    var context = LocalContext.current
    // Dark mode is read from the application context, not from the composition's context. Only the
    // community_detail_like assets have dark variants.
    var dark = DarkModeUtils.isDarkMode(MyApp.getContext())
    // Four call sites choose the asset by love and delete. Because each branch is a separate place
    // in the composition, changing love or delete gives a new animation with fresh remembered
    // state rather than one that has already played.
    val likeLottieAnimation = if (love) {
        if (delete) {
            LikeLottieAnimation(
                fileName = if (dark) {
                    "community_detail_like/un_like_dark.json"
                } else {
                    "community_detail_like/un_like.json"
                }, imageFolder = "community_detail_like"
            )
        } else {
            LikeLottieAnimation(
                fileName = "community_like/un_like.json", imageFolder = "community_like"
            )
        }
    } else {
        if (delete) {
            LikeLottieAnimation(
                fileName = if (dark) {
                    "community_detail_like/like_dark.json"
                } else {
                    "community_detail_like/like.json"
                }, imageFolder = "community_detail_like"
            )
        } else {
            LikeLottieAnimation(fileName = "community_like/like.json", imageFolder = "community_like")
        }
    }

    val animatedProgress = likeLottieAnimation.third
    // report the click once the animation has finished
    LaunchedEffect(animatedProgress) {
        if (animatedProgress == 1f) {
            onclick(love)
        }
    }

    Row(
        modifier = if (delete) {
            // In delete mode the Row shifts 4dp left while the animation shifts 4dp right, which
            // offsets the icon against the text. Otherwise only the icon moves, by 3dp.
            Modifier.offset(x = (-4).dp)
        } else {
            Modifier
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        LottieAnimation(
            composition = likeLottieAnimation.second,
            progress = { animatedProgress },
            modifier = Modifier
                .size(size)
                .clickableNoEffect {
                    // Without a cached profile, the tap logs the event, sends the user to login
                    // and returns before start(). The animation then never plays, so onclick is
                    // never reached.
                    val cacheProfile = BaseLoginPresenter.getCachedProfile()
                    if (cacheProfile == null) {
                        AnalyticsUtils.logEvent("com_likePost")
                        context.asFragmentActivity()?.let {
                            MineFragment.jumpToLogin(
                                it,
                                "community",
                                "com_likePost",
                            )
                        }
                        return@clickableNoEffect
                    }
                    likeLottieAnimation.first.start()
                }
                .offset(x = if (delete) 4.dp else 3.dp))

        Text(
            text = count,
            color = textColor,
            fontSize = textSize,
            fontFamily = AppFonts.primary,
        )
    }
}


/**
 * Loads a Lottie composition from assets, with its images under "<imageFolder>/images", and plays
 * it once start() is called on the returned action. The triple holds that action, the composition
 * (null until loaded) and the current progress.
 */
@Composable
fun LikeLottieAnimation(
    fileName: String,
    imageFolder: String
): Triple<LikeAction, LottieComposition?, Float> {
    // isClick is only ever set to true, so after one play the animation stays at its end for as
    // long as this state is remembered.
    var isClick by remember { mutableStateOf(false) }
    val lottieCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.Asset(fileName), imageAssetsFolder = "$imageFolder/images")
    val progress = animateLottieCompositionAsState(
        lottieCompositionResult.value,
        isPlaying = isClick
    )

    // The LikeAction lambda is what start() runs. It flips isClick, which lets
    // animateLottieCompositionAsState begin moving progress from 0 toward 1.
    return Triple(
        LikeAction {
            isClick = true
        },
        lottieCompositionResult.value,
        progress.value
    )
}

/**
 * Draws a small rounded label with a thin white border on a purple background. The caller places
 * it inside the image Box, where it sits at the top-start corner.
 */
@Composable
fun OriginalTag(start: Dp = 4.dp, top: Dp = 4.dp) {
    Box(modifier = Modifier
        .padding(start = top, top = start)
        .wrapContentWidth()
        .wrapContentHeight()
        .border(0.6.dp, Color(0xffffffff), RoundedCornerShape(4.dp))
        .background(Color(0xffa181ff), RoundedCornerShape(4.dp))
        .padding(horizontal = 4.dp, vertical = 2.dp), contentAlignment = Alignment.TopStart) {
        Text(
            text = stringResource(id = R.string.community_original),
            color = Color(0xffffffff),
            fontSize = 11.sp,
            fontFamily = AppFonts.primary,
        )

    }
}
