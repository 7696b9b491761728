/*
 * Lays out the user-info header inside a ConstraintLayout: a single-line nickname, up to two
 * badges placed after it, and a tip anchored below whichever badge was tapped. The two flags
 * decide which badges appear. Two remembered booleans decide which tips are visible, and the badge
 * and tip actions flip them. The scope is reset before new refs are created. Its helper hash is
 * read before and after the layout is built, so onHelpersChanged runs only when that hash differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melritor.ui.compose_activity.user_info

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.melritor.viewModel.UserInfoViewModel
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources

@Composable
fun ConstraintLayoutScope.UserInfoHeadConstraints(
    onHelpersChanged: () -> Unit,
    hasLuminaryBadge: Boolean,
    hasOriginalBadge: Boolean,
    viewModel: UserInfoViewModel
) {
    // Read before reset() so the comparison at the end is made against the value left by the
    // previous composition, not against the cleared scope.
    val key = helpersHashCode
    reset()
    // createRefs hands out five refs in destructuring order; refs for badges or tips that are not
    // composed in this pass get no constraints.
    val (userNameRef, communityLuminaryRef, communityOriginalRef, luminaryBadge, originalBadge) = createRefs()
    // Without badges the name is centred, wrapping its content up to the parent width so ellipsis
    // applies at the parent edge; with badges it wraps its content so badges follow it.
    val textRef = if (!hasLuminaryBadge && !hasOriginalBadge) {
        Modifier.constrainAs(userNameRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            width = Dimension.preferredWrapContent
        }
    } else {
        Modifier.constrainAs(userNameRef) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }

    Text(
        text = viewModel.nickName,
        modifier = textRef,
        color = LocalPixColors.current.textPrimary,
        fontSize = 16.sp,
        fontFamily = AppFonts.fontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

    // Remembered across recompositions, so a tip stays open until its badge or the tip itself is
    // tapped; both start hidden.
    var showLuminaryToast by remember { mutableStateOf(false) }
    var showOriginalToast by remember { mutableStateOf(false) }

    // With both badges, each action also closes the other tip, so at most one tip shows: tapping
    // luminary and then original leaves only the original tip open.
    if (hasLuminaryBadge && hasOriginalBadge) {
        userLuminaryTagMsg(
            modifier = Modifier.constrainAs(communityLuminaryRef) {
                start.linkTo(userNameRef.end)
                top.linkTo(userNameRef.top)
                bottom.linkTo(userNameRef.bottom)
            },
            action = {
                showLuminaryToast = !showLuminaryToast
                showOriginalToast = false
            }
        )
        userOriginalTagMsg(
            modifier = Modifier.constrainAs(communityOriginalRef) {
                // Anchored to the luminary badge rather than the name, so this badge follows it
                // and is vertically centred on it.
                start.linkTo(communityLuminaryRef.end)
                top.linkTo(communityLuminaryRef.top)
                bottom.linkTo(communityLuminaryRef.bottom)
            },
            action = {
                showOriginalToast = !showOriginalToast
                showLuminaryToast = false
            }
        )
    } else if (hasLuminaryBadge) {
        userLuminaryTagMsg(
            modifier = Modifier.constrainAs(communityLuminaryRef) {
                start.linkTo(userNameRef.end)
                top.linkTo(userNameRef.top)
                bottom.linkTo(userNameRef.bottom)
            },
            action = { showLuminaryToast = !showLuminaryToast }
        )
    } else if (hasOriginalBadge) {
        // Single badge goes straight after the name, centred on the name's top and bottom like the
        // first badge in the two-badge case.
        userOriginalTagMsg(
            modifier = Modifier.constrainAs(communityOriginalRef) {
                start.linkTo(userNameRef.end)
                top.linkTo(userNameRef.top)
                bottom.linkTo(userNameRef.bottom)
            },
            action = { showOriginalToast = !showOriginalToast }
        )
    }

    // Each tip hangs below its badge, start-aligned with it, and closes through its own action.
    if (showLuminaryToast) {
        userTagMsgToast(
            modifier = Modifier.constrainAs(luminaryBadge) {
                top.linkTo(communityLuminaryRef.bottom)
                start.linkTo(communityLuminaryRef.start)
            },
            tip = StringResources.community_luminary_toast,
            action = { showLuminaryToast = false }
        )
    }
    if (showOriginalToast) {
        userTagMsgToast(
            modifier = Modifier.constrainAs(originalBadge) {
                top.linkTo(communityOriginalRef.bottom)
                start.linkTo(communityOriginalRef.start)
            },
            tip = StringResources.community_original_toast,
            action = { showOriginalToast = false }
        )
    }

    val newKey = helpersHashCode

    // The caller is notified only when the helper hash changed, so a recomposition that yields the
    // same hash does not call it.
    if (newKey != key) {
        onHelpersChanged()
    }
}
