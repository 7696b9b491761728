/*
 * Lays out the studio user header inside a caller-supplied ConstraintLayout scope. Based on the
 * view model's isLuminary and isOrigin flags, it places zero, one or two tag chips under a thin
 * top spacer, then a row of three follow counts pushed down far enough to clear them. Tapping a
 * tag sets a remembered flag that composes a toast anchored below that tag, and the toast's own
 * action clears the flag again. The scope is reset at the start of each composition and its helper
 * hash is compared at the end, so onLayoutChanged fires when the set of helpers differs from
 * before.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melritor.ui.compose_fragment

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.melritor.ui.compose_activity.user_info.userLuminaryTagMsg
import com.melritor.ui.compose_activity.user_info.userOriginalTagMsg
import com.melritor.ui.compose_activity.user_info.userTagMsgToast
import com.melritor.viewModel.PostLikeOrUnLike.CountFormatter
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.StringResources

class StudioUserInfoConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val viewModel: CreateViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // helpersHashCode and reset() are internal to the constraint layout library
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Not every branch attaches every ref; for example, the no-tag branch uses only
            // followDataRef and, when a tip is shown, its tip ref.
            val (headInfoRef, originInfoRef, luminaryTipRef, originTipRef, followDataRef, guideRef) = createRefs()
            // Both flags are remembered, so an open toast survives recomposition until its action
            // or a tag tap changes it.
            val showLuminaryTip = remember { mutableStateOf(false) }
            val showOriginalTip = remember { mutableStateOf(false) }
            // Vertical guideline at half the parent width; only the two-tag branch uses it, to
            // split the width between the tags.
            val barrier = createGuidelineFromStart(0.5f)
            // Rewritten on every pass: 34.dp whenever at least one tag is shown and 14.dp
            // otherwise. It becomes the follow row's top margin.
            val tipOffsetY = remember { mutableStateOf(0.dp) }
            val originInfoGone = viewModel.isLuminary.value
            val isOrigin = viewModel.isOrigin.value
            // Four cases. For example, isLuminary true and isOrigin false takes the second branch,
            // giving one full-width luminary tag and a 34.dp row offset.
            if (originInfoGone && isOrigin) {
                tipOffsetY.value = 34.dp
                // The 4.dp full-width spacer is the anchor (guideRef) that the tags hang 2.dp
                // below.
                Spacer(Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .constrainAs(guideRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    })
                userLuminaryTagMsg(
                    modifier = Modifier
                        .constrainAs(headInfoRef) {
                            top.linkTo(guideRef.bottom, margin = 2.dp)
                            start.linkTo(guideRef.start)
                            end.linkTo(barrier)
                            // Each tag's bottom is tied to the other's bottom, keeping the two
                            // side-by-side tags vertically bound to each other.
                            bottom.linkTo(originInfoRef.bottom)
                        },
                    action = remember(showLuminaryTip) {
                        {
                            showLuminaryTip.value = true
                        }
                    }
                )
                userOriginalTagMsg(
                    modifier = Modifier
                        .constrainAs(originInfoRef) {
                            top.linkTo(guideRef.bottom, margin = 2.dp)
                            start.linkTo(barrier)
                            end.linkTo(guideRef.end)
                            bottom.linkTo(headInfoRef.bottom)
                        },
                    action = remember(showOriginalTip) {
                        {
                            showOriginalTip.value = true
                        }
                    }
                )
            } else if (originInfoGone) {
                tipOffsetY.value = 34.dp
                Spacer(Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .constrainAs(guideRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    })
                userLuminaryTagMsg(
                    modifier = Modifier
                        .constrainAs(headInfoRef) {
                            top.linkTo(guideRef.bottom, margin = 2.dp)
                            start.linkTo(guideRef.start)
                            end.linkTo(guideRef.end)
                        },
                    action = remember(showLuminaryTip, showOriginalTip) {
                        {
                            showOriginalTip.value = false
                            showLuminaryTip.value = true
                        }
                    }
                )
            } else if (isOrigin) {
                tipOffsetY.value = 34.dp
                Spacer(Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .constrainAs(guideRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    })
                userOriginalTagMsg(
                    modifier = Modifier
                        .constrainAs(originInfoRef) {
                            top.linkTo(guideRef.bottom, margin = 2.dp)
                            start.linkTo(guideRef.start)
                            end.linkTo(guideRef.end)
                        },
                    action = remember(showOriginalTip, showLuminaryTip) {
                        {
                            showLuminaryTip.value = false
                            showOriginalTip.value = true
                        }
                    }
                )
            } else {
                // No tags means no spacer or guide, so the row sits only 14.dp from the top.
                tipOffsetY.value = 14.dp
            }
            Row(
                Modifier
                    .constrainAs(followDataRef) {
                        top.linkTo(parent.top, margin = tipOffsetY.value)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                viewModel.postLikeOrUnLike
                // Each entry shows a CountFormatter-formatted count from getUserInfo(), its title
                // string, its ...ShowRed flag and a click handler built from context and
                // viewModel.
                userFollowInfo(this, CountFormatter.format(viewModel.getUserInfo().followingCount), StringResources.studio_following, viewModel.getUserInfo().followingShowRed.value, StudioUserInfoLambda13_1(context, viewModel))
                viewModel.postLikeOrUnLike
                userFollowInfo(this, CountFormatter.format(viewModel.getUserInfo().followersCount), StringResources.studio_followers, viewModel.getUserInfo().followerShowRed.value, StudioUserInfoLambda13_2(context, viewModel))
                viewModel.postLikeOrUnLike
                userFollowInfo(this, CountFormatter.format(viewModel.getUserInfo().loveCount), StringResources.studio_loves, viewModel.getUserInfo().loveShowRed.value, StudioUserInfoLambda13_3(context, viewModel))
            }
            if (showLuminaryTip.value) {
                userTagMsgToast(
                    modifier = Modifier
                        .constrainAs(luminaryTipRef) {
                            // The toast sits 1.dp under the luminary tag and is end-aligned with
                            // it.
                            top.linkTo(headInfoRef.bottom, margin = 1.dp)
                            end.linkTo(headInfoRef.end)
                        },
                    tip = StringResources.community_luminary_toast,
                    action = remember(showLuminaryTip) {
                        {
                            showLuminaryTip.value = false
                        }
                    }
                )
            }
            if (showOriginalTip.value) {
                userTagMsgToast(
                    modifier = Modifier
                        .constrainAs(originTipRef) {
                            top.linkTo(originInfoRef.bottom, margin = 1.dp)
                            end.linkTo(originInfoRef.end)
                        },
                    tip = StringResources.community_original_toast,
                    action = remember(showOriginalTip) {
                        {
                            showOriginalTip.value = false
                        }
                    }
                )
                // Keyed on Unit, this effect starts when the original toast enters composition and
                // is cancelled when the toast leaves. Each reopening starts it again.
                LaunchedEffect(Unit, StudioUserInfoLambda18(2, null))
            }
            // A changed hash means the helper set differs from the previous pass, so the caller is
            // notified.
            if (helpersHashCode != scope.helpersHashCode) {
                onLayoutChanged()
            }
        }
    }
}
