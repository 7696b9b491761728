/*
 * Draws the town reward dialog: a gift logo overlapping the top of a rounded card that holds a
 * title, a subtitle, one to five reward items and a collect button. The outer Box stacks three
 * layers in order: a background logo image, the card column, and a foreground logo image drawn
 * last so it sits on top of the card. Tapping collect always dismisses the dialog first. Only when
 * the owner's percent is exactly 100 does it then walk the town container and start each ready
 * person view's animation, either directly or after loading its frames on an IO thread.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.activity.RewardCloseListener
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.ConditionalActionConsumer
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.ListToObservable
import com.gardebex.free_diy.view.LoginTransferDialogHandler
import com.gardebex.free_diy.view.PersonLoadSource
import com.gardebex.free_diy.view.PersonTownViewBase
import com.gardebex.free_diy.view.RewardItem
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorners
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The ComposeView receiver is what collect passes to dismissComposeDialog; owner supplies percent
 * and townActivity, and isChallenge only selects the button gradient.
 */
@Composable
fun ComposeView.TownRewardContent(
	owner: RewardCloseListener,
	title: String,
	subtitle: String,
	rewards: ArrayList<RewardItem>,
	isChallenge: Boolean
) {
	// Keyed on Unit, so the effect starts once when the dialog enters composition and is cancelled
	// when it leaves.
	LaunchedEffect(Unit) {
		runTownDialogEffect(commonDialogListener = owner)
	}
	val titleFont = AppFonts.title
	val subtitleFont = AppFonts.subtitle
	// Shared by every reward row so each row spans the card width and centres its items.
	val rowModifier = Modifier
		.fillMaxWidth()
		.wrapContentHeight()

	// Children of this Box are drawn in declaration order, all aligned to the top centre, which is
	// what lets the logo overlap the card.
	Box(
		modifier = Modifier
			.fillMaxWidth(0.8666667f)
			.wrapContentSize(),
		contentAlignment = Alignment.TopCenter
	) {
		// Background logo at 82.7% of the box width; for a 300dp box it is about 248dp wide and
		// 248 / 1.883 ≈ 132dp tall.
		Image(
			painter = painterResource(DrawableIds.dialog_challenge_reward_gift_logo_bg),
			contentDescription = null,
			modifier = Modifier
				.fillMaxWidth(0.8269231f)
				.aspectRatio(1.8832117f)
		)

		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Same width at ratio 3 gives about 83dp for a 300dp box, so the card starts about
			// 49dp above the logo's bottom edge and the logo overlaps it.
			Spacer(modifier = Modifier
				.fillMaxWidth(0.8269231f)
				.aspectRatio(3f))
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight()
					.clipToBounds()
					.roundCorners(10)
					.background(AppTheme.colors.background),
				contentAlignment = Alignment.TopStart
			) {
				// Mask image drawn first in the TopStart box, so the text column below paints over
				// it.
				Image(
					painter = painterResource(DrawableIds.dialog_challenge_month_reward_content_bg_gift_mask),
					contentDescription = null,
					modifier = Modifier
						.fillMaxWidth()
						.aspectRatio(2.4f)
				)
				Column(modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight(),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.CenterHorizontally) {
					// Ratio 6 on 82.7% width leaves a gap of about 41dp for a 300dp card before
					// the title, clearing the overlapping logo.
					Spacer(modifier = Modifier
						.fillMaxWidth(0.8269231f)
						.aspectRatio(6f))
					Text(
						text = title,
						color = AppTheme.colors.titleText,
						fontSize = 18.sp,
						fontFamily = titleFont
					)
					spacerHeight(7)
					Text(
						text = subtitle,
						color = AppTheme.colors.subtitleText,
						fontSize = 14.sp,
						fontFamily = subtitleFont,
						lineHeight = 19.6.sp
					)
					spacerHeight(22)
					// Each branch indexes the list directly within its own size. An empty list or
					// more than five items matches no branch, so no reward row is drawn at all.
					when (rewards.size) {
						1 -> {
							Row(
								modifier = rowModifier,
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								RewardDialogHelper.RewardItem(
									item = rewards[0],
									width = 70.dp,
									height = 56.dp
								)
							}
						}
						// Two items at 60x48dp with a 30dp gap give a row 150dp wide.
						2 -> {
							Row(
								modifier = rowModifier,
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								RewardDialogHelper.RewardItem(
									item = rewards[0],
									width = 60.dp,
									height = 48.dp
								)
								spacerWidth(30)
								RewardDialogHelper.RewardItem(
									item = rewards[1],
									width = 60.dp,
									height = 48.dp
								)
							}
						}
						// Three items with 24dp gaps give a row 3*60 + 2*24 = 228dp wide.
						3 -> {
							Row(
								modifier = rowModifier,
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								RewardDialogHelper.RewardItem(
									item = rewards[0],
									width = 60.dp,
									height = 48.dp
								)
								spacerWidth(24)
								RewardDialogHelper.RewardItem(
									item = rewards[1],
									width = 60.dp,
									height = 48.dp
								)
								spacerWidth(24)
								RewardDialogHelper.RewardItem(
									item = rewards[2],
									width = 60.dp,
									height = 48.dp
								)
							}
						}
						// Four items shrink to 50x38dp with 10dp gaps, giving a row 230dp wide.
						4 -> {
							Row(
								modifier = rowModifier,
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								RewardDialogHelper.RewardItem(
									item = rewards[0],
									width = 50.dp,
									height = 38.dp
								)
								spacerWidth(10)
								RewardDialogHelper.RewardItem(
									item = rewards[1],
									width = 50.dp,
									height = 38.dp
								)
								spacerWidth(10)
								RewardDialogHelper.RewardItem(
									item = rewards[2],
									width = 50.dp,
									height = 38.dp
								)
								spacerWidth(10)
								RewardDialogHelper.RewardItem(
									item = rewards[3],
									width = 50.dp,
									height = 38.dp
								)
							}
						}
						// Five items are split into a row of three and a row of two, both centred.
						5 -> {
							Row(
								modifier = rowModifier,
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								RewardDialogHelper.RewardItem(
									item = rewards[0],
									width = 50.dp,
									height = 38.dp
								)
								spacerWidth(10)
								RewardDialogHelper.RewardItem(
									item = rewards[1],
									width = 50.dp,
									height = 38.dp
								)
								spacerWidth(10)
								RewardDialogHelper.RewardItem(
									item = rewards[2],
									width = 50.dp,
									height = 38.dp
								)
							}
							// Vertical gap between the two rows of the five-item layout.
							spacerHeight(12)
							Row(
								modifier = rowModifier,
								horizontalArrangement = Arrangement.Center,
								verticalAlignment = Alignment.CenterVertically
							) {
								RewardDialogHelper.RewardItem(
									item = rewards[3],
									width = 50.dp,
									height = 38.dp
								)
								spacerWidth(10)
								RewardDialogHelper.RewardItem(
									item = rewards[4],
									width = 50.dp,
									height = 38.dp
								)
							}
						}
					}
					spacerHeight(26)
					// The challenge variant and the normal variant each use their own pair of
					// gradient colours.
					val buttonBrush = Brush.verticalGradient(
						colors = if (isChallenge) listOf(Color(0xFFF3BE42), Color(0xFFF2A000))
						else listOf(Color(0xFFFFC745), Color(0xFFFFB200))
					)
					// Button width is 70.5% of the card at ratio 5, so a 300dp card gives about
					// 212x42dp. RoundedCornerShape(50) is 50 percent corners, which makes a pill
					// shape.
					Box(
						modifier = Modifier
							.fillMaxWidth(0.7051282f)
							.aspectRatio(5f)
							.background(buttonBrush, RoundedCornerShape(50))
							.onClick {
								// Dismissal happens before and regardless of the progress check
								// below.
								dismissComposeDialog(this@TownRewardContent)
								// Any percent other than exactly 100 only closes the dialog.
								if (owner.percent == 100) {
									val activity = owner.townActivity
									val binding = activity.binding
									// With no binding the container cannot be reached, so nothing
									// is animated.
									if (binding != null) {
										var i = 0
										// Walks the container's direct children by index.
										while (i < binding.townViewContainer.childCount) {
											val child = binding.townViewContainer.getChildAt(i)
											// Only children that are PersonTownViewBase and
											// flagged as person views are handled; a new callback
											// is built for each one.
											if (child is PersonTownViewBase && child.isPersonView) {
												val callback = LoginTransferDialogHandler(owner, 4)
												// Children with null or uninitialized data are
												// skipped entirely.
												if (child.data != null && child.data.isInitialized) {
													// When both frame lists are already non-empty, the
													// animation starts at once on this thread.
													if (CollectionUtils.isNotEmpty(child.data.jumpFrames) &&
														CollectionUtils.isNotEmpty(child.data.runFrames)) {
														child.startAnimation(callback)
													} else {
														// Otherwise the frames are loaded through an
														// Observable built from the child. The load is bound
														// to the activity until DESTROY, runs on the IO
														// scheduler, and replaces an error with the
														// ListToObservable(1) stream. Its items are handled
														// on the main thread by ConditionalActionConsumer
														// for this child and callback.
														val observable =
															Observable.create(PersonLoadSource(child))
														observable
															.compose(LifecycleTransformers.bindUntilEvent(
																activity, ActivityEvent.DESTROY))
															.subscribeOn(Schedulers.io())
															.onErrorResumeNext(ListToObservable(1))
															.observeOn(AndroidSchedulers.mainThread())
															.doOnNext(ConditionalActionConsumer(child, callback))
															.subscribe()
													}
												}
											}
											i++
										}
									}
								}
							},
						contentAlignment = Alignment.Center
					) {
						Text(
							text = stringResource(id = StringResources.collect),
							color = Color(0xFFFFFFFF),
							fontSize = 14.sp,
							fontFamily = titleFont
						)
					}
					spacerHeight(20)
				}
			}
		}

		// Foreground logo with the same size as the background image; being declared last, it is
		// drawn over the card's top edge.
		Image(
			painter = painterResource(DrawableIds.dialog_challenge_reward_gift_logo),
			contentDescription = null,
			modifier = Modifier
				.fillMaxWidth(0.8269231f)
				.aspectRatio(1.8832117f)
		)
	}
}
