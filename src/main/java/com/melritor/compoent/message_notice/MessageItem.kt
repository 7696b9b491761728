/*
 * Renders one row of the message notice list for each NotificationData. MessageItem checks first
 * whether the notice is unknown, then dispatches on msgType to a row composable. Most rows share
 * one layout: a 44dp image at the start, a weighted column holding the message and a relative
 * time, and sometimes a trailing Check pill or thumbnail. The follow and like rows read maps from
 * MessageNoticeViewModel, keyed by the string form of a user id, to pick the avatar style and the
 * follow status. Follow clicks run the caller's action only when a cached login profile exists;
 * otherwise they open login.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.LocalViewModelFactory
import com.melritor.base.asFragmentActivity
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.compoent.GlideImageWithResId
import com.melritor.dao.table.NotificationData
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.community_detail_activity.FollowBottomSheetDialog
import com.melritor.ui.compose_fragment.getHeadUrl
import com.melritor.ui.compose_fragment.UserHeadInfo
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.MessageNoticeViewModel
import com.gardebex.ad_common.compose_base.LocalPix3Colors
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AnalyticsHelper
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TimeFormatter
import com.gardebex.free_diy.view.roundCorner

/**
 * Draws the follow pill for a status. The filled "follow" button appears only when
 * showFollowAction is true and the status is None. Every other case takes the outlined pill,
 * including None with the default showFollowAction of false, as FollowingMsgItem uses it. In that
 * pill the border color, icon, text and text color all come from resource ids carried by the
 * status value. Both variants send clicks through followClickAction.
 */
@Composable
fun FollowingRelationalView(
	userFollowStatus: NotificationMsgData.UserFollowStatus,
	showFollowAction: Boolean = false,
	onFollowClick: (() -> Unit)?,
) {
	val colors = AppTheme.textColors
	val context = LocalContext.current
	// Login gate shared by both pills. With a cached profile the caller's onFollowClick runs, or
	// nothing happens if it is null. Without one, a "follow" analytics event is logged and login
	// opens from MineFragment. That only happens when the context resolves to a fragment activity;
	// otherwise the click does nothing visible.
	val followClickAction: () -> Unit = {
		if (BaseLoginPresenter.getCachedProfile() != null) {
			onFollowClick?.invoke()
		} else {
			//未登陆跳转登陆
			AnalyticsHelper.logEvent("follow")
			context.asFragmentActivity()?.let {
				MineFragment.jumpToLogin(it, "community", "follow")
			}
		}
	}
	if (showFollowAction && userFollowStatus == NotificationMsgData.UserFollowStatus.None) {
		Row(
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start,
			modifier = Modifier
				.background(color = AppTheme.colors.surface, shape = CircleShape)
				.padding(horizontal = 8.dp, vertical = 6.dp)
				.onClick(onClick = followClickAction)
		) {
			Image(
				painter = painterResource(id = DrawableIds.user_follow_add),
				contentDescription = null,
				modifier = Modifier
					.size(16.dp)
			)
			Text(
				text = stringResource(id = StringResources.follow),
				color = colors.text,
				modifier = Modifier,
				fontSize = 14.sp,
				fontFamily = AppFonts.bold
			)
		}
	} else {
		// The border color depends on the status, so Following and Friend can look different with
		// no extra branch here.
		Row(
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start,
			modifier = Modifier
				.border(
					1.dp,
					shape = CircleShape,
					color = colorResource(id = userFollowStatus.borderColorRes)
				)
				.padding(horizontal = 8.dp)
				.onClick(onClick = followClickAction)
		) {
			Image(
				painter = painterResource(id = userFollowStatus.imageResId),
				contentDescription = null,
				modifier = Modifier
					.padding(vertical = 7.dp)
					.size(16.dp)
			)
			Text(
				text = stringResource(id = userFollowStatus.textResId),
				color = colorResource(id = userFollowStatus.textColorRes),
				modifier = Modifier
					.padding(vertical = 6.dp)
					.padding(start = 4.dp),
				fontSize = 14.sp,
				fontFamily = AppFonts.regular
			)
		}
	}
}

/**
 * Row for a "started following you" notice about the user in triggerId1. The avatar style comes
 * from the luminary map. The follow status comes from the following and follower maps held by the
 * view model, which is obtained through the factory in LocalViewModelFactory. A remembered flag
 * links the follow pill to the unfollow bottom sheet.
 */
@Composable
fun FollowingMsgItem(
	data: NotificationData,
	modifier: Modifier = Modifier,
	model: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
	val colors = LocalPixColors.current
	val context = LocalContext.current
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth()
			.sizeIn(minHeight = 72.dp)
	) {
		// Map keys are strings, so the numeric id is converted with toString() before the lookup.
		// A missing entry yields a null userType, which is not 1, so the plain circular Glide
		// avatar is shown.
		if (model.mUserLuminaryMap[data.triggerId1.toString()]?.userType == 1) { //头安卓圈
			UserHeadInfo(
				modifier = Modifier.size(44.dp),
				data = getHeadUrl(data.triggerUrl1),
				backgroundColor = LocalPix3Colors.current.background,//手动指定
				onClick = {},
				0,
				true,
				true,
				padding = 1.dp,
				logoSize = 16.dp
			)
		} else {
			// The default head drawable serves both as the placeholder and as resId, so a missing
			// or failed URL still shows a generic face, cropped into a circle.
			GlideImageWithResId(
				data1 = getHeadUrl(data.triggerUrl1),
				resId = DrawableIds.my_artwork_default_head,
				placeholderResId = DrawableIds.my_artwork_default_head,
				modifier = Modifier
					.size(44.dp)
					.clip(CircleShape)
					.onClick(
						onClick = {}
					),
				scale = ContentScale.Crop
			)
		}
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.padding(horizontal = 14.dp)
				.weight(1f)
		) {
			// One annotated string gives the bold sender name and the regular-weight phrase a
			// shared line wrap. stringResource can be called inside the builder because
			// buildAnnotatedString and withStyle are inline and run during composition.
			Text(
				text = buildAnnotatedString {
					withStyle(style = SpanStyle(fontFamily = AppFonts.bold)) {
						append(data.firstName)
					}

					withStyle(style = SpanStyle(fontFamily = AppFonts.regular)) {
						append(" " + stringResource(StringResources.started_following_you))
					}


				}, color = colors.text,
				fontSize = 14.sp,
			)
			// Secondary line with the notice time, formatted relative to now from msgTimestamp;
			// the other row types repeat the same style.
			Text(
				text = TimeFormatter.formatRelativeTime(data.msgTimestamp, false),
				color = Color(color = 4287598479),
				fontSize = 12.sp,
				fontFamily = AppFonts.regular
			)
		}
		// Remembered per row so the sheet's visibility survives recomposition. The sheet's dismiss
		// callback resets it, and its confirm unfollows.
		var showUnFollowDialog = remember { mutableStateOf(false) }
		// Membership in the following map decides first. For example, an id present in both the
		// following and follower maps gives Friend. An id present only in the following map gives
		// Following. An id absent from the following map gives None, even if that user follows
		// back.
		val status = when {
			model.mUserFollowingIdMap.containsKey(data.triggerId1.toString()) -> {
				if (model.mUserFollowerIdMap.containsKey(data.triggerId1.toString())) {
					NotificationMsgData.UserFollowStatus.Friend
				} else {
					NotificationMsgData.UserFollowStatus.Following
				}
			}
			else -> {
				NotificationMsgData.UserFollowStatus.None
			}
		}
		// None follows the user; an existing relation opens the unfollow sheet.
		FollowingRelationalView(status, onFollowClick = FollowingMsgItemFollowAction(status, model, data, showUnFollowDialog))
		// The sheet is composed on every recomposition; its visibility is driven only by
		// showUnFollowDialog.value. It receives the user's first name, a dismiss handler bound to
		// the same state, and a confirm handler bound to the model and this notice.
		FollowBottomSheetDialog(
			data.firstName,
			showUnFollowDialog.value,
			FollowingMsgItemDismissDialog(showUnFollowDialog),
			FollowingMsgItemFollowBack(model, data))
	}
}

/**
 * Pill-shaped action button used as the trailing "Check" control. The clip comes before the
 * background, so the translucent tint stays inside the circle. The text has a minimum width of
 * 80dp and is centered, so short labels give pills of equal width.
 */
@Composable
fun CheckBoxView(
	onClickAction: () -> Unit,
	textRes: Int
) {
	val boxModifier = Modifier
		.border(
			1.dp, shape = CircleShape,
			color = Color(color = 0xFFFB4C6F)
		)
		.clip(CircleShape)
		.background(Color(color = 0x0FFB4C4C))

	Box(
		modifier = boxModifier.onClick(
			onClick = { onClickAction() }
		), contentAlignment = Alignment.TopStart
	) {
		Text(
			text = stringResource(id = textRes),
			color = Color(color = 0xFFFB4C4C),
			modifier = Modifier
				.sizeIn(minWidth = 80.dp)
				.padding(vertical = 6.dp, horizontal = 4.dp),
			fontSize = 14.sp,
			fontFamily = AppFonts.regular,
			textAlign = TextAlign.Center
		)
	}
}

/**
 * Shared row for removal, luminary and reward notices. The caller chooses the message text through
 * textRes, and the trailing Check pill always triggers onClickAction.
 */
@Composable
fun CommonCheckMsgItem(
	data: NotificationData,
	onClickAction: () -> Unit,
	textRes: Int,
	isLuminary: Boolean
) {
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth()
			.sizeIn(minHeight = 72.dp)
	) {
		// Branches on the message type. A LuminaryAuthor notice shows objectUrl through
		// UserHeadInfo. Every other type routed here shows objectUrl as a square thumbnail with
		// 4dp rounded corners.
		if (data.msgType == NotificationMsgData.MsgType.LuminaryAuthor) {
			UserHeadInfo(
				modifier = Modifier.size(44.dp),
				data = data.objectUrl,
				backgroundColor = LocalPix3Colors.current.background,//手动指定
				onClick = {},
				0,
				true,
				true,
				padding = 1.dp,
				logoSize = 16.dp
			)
		} else {
			GlideImageWithResId(
				data1 = data.objectUrl,
				resId = DrawableIds.my_artwork_default_head,
				placeholderResId = DrawableIds.my_artwork_default_head,
				modifier = Modifier
					.size(44.dp)
					.aspectRatio(1f)
					.clip(RoundedCornerShape(4.dp))
			)
		}
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.padding(horizontal = 14.dp)
				.weight(1f)
		) {
			Text(
				text = stringResource(id = textRes),
				color = LocalPixColors.current.text,
				fontSize = 14.sp,
			)
			Text(
				text = TimeFormatter.formatRelativeTime(data.msgTimestamp, false),
				color = Color(color = 4287598479),
				fontSize = 12.sp,
				fontFamily = AppFonts.regular
			)
		}

		CheckBoxView(
			onClickAction = onClickAction,
			StringResources.Check
		)
	}
}

/**
 * Row for aggregated likes on one post. data.count selects both the avatar layout and the sentence
 * shape, and the liked object's thumbnail sits at the end. Luminary lookups go through the view
 * model fetched by class.
 */
@Composable
fun LikeMsgItem(
	data: NotificationData,
	modifier: Modifier = Modifier
) {
	val luminaryUserIds =
		viewModel(MessageNoticeViewModel::class.java).mUserLuminaryMap
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth()
			.sizeIn(minHeight = 72.dp)
			.onClick(onClick = {})
	) {
		// A count of exactly 1 shows a single 44dp avatar. Any other count stacks two smaller
		// avatars inside a 44dp box. The first is 30dp at the top-start and the second is 31dp at
		// the bottom-end, so the two overlap at the center.
		if (data.count == 1L) {
			if (luminaryUserIds[data.triggerId1.toString()]?.userType == 1) { //头安卓圈
				UserHeadInfo(
					modifier = Modifier.size(44.dp),
					data = getHeadUrl(data.triggerUrl1),
					backgroundColor = LocalPix3Colors.current.background,//手动指定
					onClick = {},
					0,
					true,
					true,
					padding = 1.dp,
					logoSize = 16.dp
				)
			} else {
				GlideImageWithResId(
					data1 = getHeadUrl(data.triggerUrl1),
					resId = DrawableIds.my_artwork_default_head,
				placeholderResId = DrawableIds.my_artwork_default_head,
					modifier = Modifier
						.size(44.dp)
						.clip(shape = CircleShape),
				)
			}
		} else {
			Box(
				modifier = Modifier.size(44.dp),
				contentAlignment = Alignment.TopStart
			) {
				// Each stacked avatar checks the luminary map on its own: the first uses
				// triggerId1 and the second uses triggerId2. One liker can therefore appear as a
				// luminary head while the other is a plain Glide image.
				if (luminaryUserIds[data.triggerId1.toString()]?.userType == 1) {//头安卓圈
					UserHeadInfo(
						modifier = Modifier
							.size(30.dp)
							.align(Alignment.TopStart),
						data = getHeadUrl(data.triggerUrl1),
						backgroundColor = LocalPix3Colors.current.background,//手动指定
						onClick = {},
						0,
						true,
						true,
						false,
						1.dp,
						16.dp
					)
				} else {
					GlideImageWithResId(
						data1 = getHeadUrl(data.triggerUrl1),
						resId = DrawableIds.my_artwork_default_head,
				placeholderResId = DrawableIds.my_artwork_default_head,
						modifier = Modifier
							.size(30.dp)
							.clip(shape = CircleShape)
							.align(Alignment.TopStart),
					)
				}
				if (luminaryUserIds[data.triggerId2.toString()]?.userType == 1) {//头安卓圈
					UserHeadInfo(
						modifier = Modifier
							.size(31.dp)
							.align(Alignment.BottomEnd),
						data = getHeadUrl(data.triggerUrl2),
						backgroundColor = LocalPix3Colors.current.background,//手动指定
						onClick = {},
						0,
						true,
						true,
						false,
						1.dp,
						16.dp
					)
				} else {
					// The circular border on the lower avatar outlines it where it overlaps the
					// upper one.
					GlideImageWithResId(
						data1 = getHeadUrl(data.triggerUrl2),
						resId = DrawableIds.my_artwork_default_head,
				placeholderResId = DrawableIds.my_artwork_default_head,
						modifier = Modifier
							.border(
								width = 1.dp,
								color = LocalPixColors.current.border,
								shape = CircleShape
							)
							.align(Alignment.BottomEnd)
							.size(31.dp)
							.clip(shape = CircleShape),
					)
				}
			}
		}
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.padding(horizontal = 14.dp)
				.weight(1f)
		) {
			// For count 1 the text reads "name liked your post". For count 2 it names both likers.
			// Any other count uses the "and other N users" form, where N is count minus 1; for
			// example, count 5 appends " 4" in bold between the two phrases.
			Text(
				text = when (data.count) {
					1L -> {
						buildAnnotatedString {
							withStyle(style = SpanStyle(fontFamily = AppFonts.bold)) {
								append(data.firstName)
							}
							withStyle(style = SpanStyle(fontFamily = AppFonts.regular)) {
								append(" " + stringResource(StringResources.liked_your_post))
							}
						}

					}

					2L -> {
						buildAnnotatedString {
							withStyle(style = SpanStyle(fontFamily = AppFonts.bold)) {
								append(data.firstName)
							}

							withStyle(style = SpanStyle(fontFamily = AppFonts.regular)) {
								append(" " + stringResource(StringResources.and))
							}

							withStyle(style = SpanStyle(fontFamily = AppFonts.bold)) {
								append(" ${data.secondName}")
							}
							withStyle(style = SpanStyle(fontFamily = AppFonts.regular)) {
								append(" " + stringResource(StringResources.liked_your_post))
							}

						}
					}

					else -> {
						buildAnnotatedString {
							withStyle(style = SpanStyle(fontFamily = AppFonts.bold)) {
								append(data.firstName)
							}

							withStyle(style = SpanStyle(fontFamily = AppFonts.regular)) {
								append(" " + stringResource(StringResources.and_other))
							}

							withStyle(style = SpanStyle(fontFamily = AppFonts.bold)) {
								append(" ${(data.count) - 1}")
							}

							withStyle(style = SpanStyle(fontFamily = AppFonts.regular)) {
								append(
									" " + stringResource(StringResources.users) + " " + stringResource(StringResources.liked_your_post)
								)
							}

						}
					}
				}, color = LocalPixColors.current.text,
				fontSize = 14.sp,
			)
			Text(
				text = TimeFormatter.formatRelativeTime(data.msgTimestamp, false),
				color = Color(color = 4287598479),
				fontSize = 12.sp,
				fontFamily = AppFonts.regular
			)
		}
		// Trailing thumbnail of the liked object from objectUrl, with 4dp rounded corners to set
		// it apart from the circular avatars.
		GlideImageWithResId(
			data1 = data.objectUrl,
			resId = DrawableIds.my_artwork_default_head,
				placeholderResId = DrawableIds.my_artwork_default_head,
			modifier = Modifier
				.size(44.dp)
				.clip(RoundedCornerShape(4.dp)),
		)
	}
}

/**
 * Row telling the user that reported content was deleted. It has no trailing action and ignores
 * onClickAction-style callbacks.
 */
@Composable
fun ReportFeedbackMsgItem(
	data: NotificationData,
	modifier: Modifier = Modifier
) {
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp)
			.sizeIn(minHeight = 72.dp)
	) {
		GlideImageWithResId(
			data1 = data.objectUrl,
			resId = DrawableIds.my_artwork_default_head,
				placeholderResId = DrawableIds.my_artwork_default_head,
			modifier = Modifier
				.size(44.dp)
				.aspectRatio(1f)
				.clip(RoundedCornerShape(4.dp)),
		)
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.padding(horizontal = 14.dp)
				.weight(1f)
		) {
			// Plain String.replace swaps every literal "%s" in the resource text for
			// reportTimestamp, formatted with the flag set to true. No format arguments are
			// parsed, so other placeholders stay as they are.
			Text(
				text = stringResource(id = StringResources.reported_violations_deleted).replace(
					"%s",
					TimeFormatter.formatRelativeTime(data.reportTimestamp, true).toString()
				),
				color = LocalPixColors.current.text,
				fontSize = 14.sp,
				fontFamily = AppFonts.regular
			)
			Text(
				text = TimeFormatter.formatRelativeTime(data.msgTimestamp, false),
				color = Color(color = 4287598479),
				fontSize = 12.sp,
				fontFamily = AppFonts.regular
			)
		}
	}
}

/**
 * Fallback row with a fixed image and text. Its Check pill still forwards onClickAction, so the
 * caller decides what inspecting an unknown notice does.
 */
@Composable
fun UnKnownMsgItem(
	data: NotificationData,
	onClickAction: () -> Unit,
) {
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth()
			.sizeIn(minHeight = 72.dp)
	) {
		Image(
			painter = painterResource(id = DrawableIds.img_unknown_message),
			contentDescription = null,
			modifier = Modifier
				.size(44.dp)
				.roundCorner(4)
		)
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.padding(horizontal = 14.dp)
				.weight(1f)
		) {
			Text(
				text = stringResource(id = StringResources.unknown_message),
				color = LocalPixColors.current.text,
				fontSize = 14.sp,
			)
			Text(
				text = TimeFormatter.formatRelativeTime(data.msgTimestamp, false),
				color = Color(color = 4287598479),
				fontSize = 12.sp,
				fontFamily = AppFonts.regular
			)
		}

		CheckBoxView(
			onClickAction = onClickAction,
			StringResources.Check
		)
	}
}

/**
 * Entry point for one notice row. The unknown-data check runs before msgType is looked at, so a
 * notice it flags shows the unknown row whatever its type. onClickAction reaches only the unknown,
 * removal, luminary and reward rows; the follow, like and report rows receive no click callback
 * from here.
 */
@Composable
fun MessageItem(
	data: NotificationData,
	onClickAction: () -> Unit,
) {
	when {
		NotificationMsgData.INSTANCE.isUnknownNotificationData(data) -> {
			UnKnownMsgItem(data, onClickAction)
		}

		else -> {
			when (data.msgType) {
				NotificationMsgData.MsgType.Follow -> {
					FollowingMsgItem(data)
				}

				NotificationMsgData.MsgType.Like -> {//赞
					LikeMsgItem(data)
				}

				NotificationMsgData.MsgType.ReportFeedback -> {
					ReportFeedbackMsgItem(data)
				}

				NotificationMsgData.MsgType.RemovalNotice -> {//删除通知
					CommonCheckMsgItem(data, onClickAction, StringResources.post_was_taken_down, false)
				}

				// LuminaryAuthor and Reward share the congratulations text. The luminary flag is
				// looked up by data.userId, not by a trigger id as in the follow and like rows.
				NotificationMsgData.MsgType.LuminaryAuthor, NotificationMsgData.MsgType.Reward -> {
					val luminaryUserIds =
						viewModel(MessageNoticeViewModel::class.java).mUserLuminaryMap
					CommonCheckMsgItem(
						data,
						onClickAction,
						StringResources.town_congratulations,
						luminaryUserIds[data.userId.toString()]?.userType == 1
					)
				}

				else ->
					UnKnownMsgItem(data, onClickAction)
			}
		}
	}

}
