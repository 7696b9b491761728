/*
 * Builds and drives the Compose UI of a full-screen share page. A single
 * ColorShareAnimationStatus, created on first use, is the shared state: initFullScreenViews seeds
 * it, composes the page into a ComposeView and wires each control to the IComposeShareFuncInter
 * host or the presenter, while startAnimations changes the same state from outside the
 * composition. The currentPage value chooses between the immersion page and the video-share page,
 * and the immersion page's overlays follow isAnimationShowing, which a background tap flips. The
 * videoView passed in is drawn over either page.
 */
package com.melritor.compoent.color_share_activity

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melritor.dao.table.CommunityArtwork
import com.melritor.mvp.presenter.BaseSharePresenter
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.clickWithInterval
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.PreferenceUtils
import com.gardebex.free_diy.view.StatusResetRunnable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class NewColorShareComposeFunc {
   /**
    * Created without locking (LazyThreadSafetyMode.NONE), so it should only be reached from one
    * thread; both the composition and startAnimations go through colorShareAnimationStatus below.
    */
   val animationStatusLazy = lazy(LazyThreadSafetyMode.NONE) { ColorShareAnimationStatus() }

   /**
    * The first read of this getter creates the status; after that the composed UI and
    * startAnimations share the same instance.
    */
   val colorShareAnimationStatus: ColorShareAnimationStatus
      get() = animationStatusLazy.value

   /**
    * Reads two community flags from the presenter config, resets the animation state when
    * fromCltMyArtwork is false, then sets the content of view. The composition reads Compose state
    * held in colorShareAnimationStatus, so later changes to currentPage, animationMode or
    * videoCompleted redraw the page without another call.
    */
   fun initFullScreenViews(
      view: ComposeView,
      composeShareFuncInter: IComposeShareFuncInter,
      shareColorPresenter: BaseSharePresenter<*>,
      fromCltMyArtwork: Boolean,
      isCompleted: Boolean,
      videoView: @Composable ((uiStatus: ColorShareUiStatus, animationStatus: ColorShareAnimationStatus) -> Unit)
   ) {
      // Both flags stay false when the config entry is missing, is not a MutableMap, or reading it
      // throws.
      var hadPublishInCmt = false
      var hasSubmitInCmt = false
      try {
         val map = shareColorPresenter.config.get("create_can_publish_id")
         if (map is MutableMap<*, *>) {
            // True when originalPath is absent from the map, e.g. a map keyed only by "a" with
            // originalPath "b" gives true.
            hadPublishInCmt = !(map as MutableMap<String, CommunityArtwork>).containsKey(shareColorPresenter.originalPath)
         }
         val submitInCmt = shareColorPresenter.config.get("create_other_community_id")
         if (submitInCmt is MutableMap<*, *>) {
            // True only when originalPath is a key of this map; the Boolean values are not read.
            hasSubmitInCmt = (submitInCmt as MutableMap<String, Boolean>).containsKey(shareColorPresenter.originalPath)
         }
      } catch (e: Exception) {
         // The exception is only logged; a flag already assigned before the throw keeps its value
         // and the page is still built.
         Logger.error("dev", "create_can_publish_id obtain is error")
      }

      // With fromCltMyArtwork false the page opens with animation mode and running both off, and
      // the incomplete share event is logged.
      if (!fromCltMyArtwork) {
         colorShareAnimationStatus.animationMode.value = false
         colorShareAnimationStatus.animationRunning.value = false
         Analytics.logEvent("share_page", "incomplete")
      }
      // Checked after the reset above, so this event reflects the state the page opens in.
      if (colorShareAnimationStatus.isAnimationShowing()) {
         Analytics.logEvent("animation_page")
      }

      view.setContent {
         GlobalAppTheme {
            val animationStatus = colorShareAnimationStatus
            BoxWithConstraints(
               modifier = Modifier
                  .fillMaxSize()
                  .background(
                     brush = Brush.linearGradient(
                        colors = listOf(AppTheme.current.gradientStart, AppTheme.current.gradientEnd)
                     )
                  )
                  .clickWithInterval {
                     // A background tap toggles animation mode only on the immersion page and only
                     // while no animation is running; the new mode is the inverse of what
                     // isAnimationShowing reports before the tap, and the event is logged only
                     // when it turns on.
                     if (animationStatus.currentPage.value == ColorShareUiStatus.IMMERSION_PAGE) {
                        if (!animationStatus.animationRunning.value) {
                           animationStatus.animationMode.value = !colorShareAnimationStatus.isAnimationShowing()
                           if (colorShareAnimationStatus.isAnimationShowing()) {
                              Analytics.logEvent("animation_page")
                           }
                        }
                     }
                  }
            ) {
               with(LocalDensity.current) {
                  // Constraints become pixels at the current density, e.g. maxWidth 360dp at
                  // density 3 gives 1080f.
                  val screenWidth = maxWidth.toPx()
                  val screenHeight = maxHeight.toPx()
                  val context = LocalContext.current

                  val uiStatus = animationStatus.run {
                     // Keyed only on animationStatus, which is the same instance for this object,
                     // so uiStatus is built once while this content stays composed and keeps the
                     // first context, originalPath and screen size even if the constraints later
                     // change.
                     remember(animationStatus) {
                           // extraOffset insets the picture box (and so the picture) inside the card,
                           // by as many pixels on each side. The card's head row (ColorUserInfoLayout:
                           // 9dp over a 32dp head) reaches 41dp into the card, whose own margin round
                           // the box is (0.77 - 760/1152) / 2 of the width: the box is inset by the
                           // rest, so the head row stays clear of it.
                           val headRowInset = (41.dp.toPx() - (0.77f - 760 / 1152f) / 2 * screenWidth).coerceAtLeast(0f).toInt()
                           // Worked headRowInset: at density 3 and width 1080px, 41dp is 123px and
                           // the card margin is about 0.0551 × 1080 ≈ 59.6px, giving 63; at
                           // density 1 the difference is negative and coerceAtLeast makes it 0.
                           // bgOn is seeded from bgEnabled only here, when uiStatus is first
                           // built.
                           ColorShareUiStatus(context, shareColorPresenter.originalPath, headRowInset, screenWidth, screenHeight).apply {
                              animationStatus.bgOn = bgEnabled
                           }
                     }
                  }

                  // Reading currentPage subscribes this scope, so setting it (as the video page's
                  // back action does) swaps which branch below is composed.
                  val curPageId = animationStatus.currentPage.value
                  val isImmersive = curPageId == ColorShareUiStatus.IMMERSION_PAGE

                  if (isImmersive) {

                     ImmersionBoarderWitBg(colorShareUiStatus = uiStatus, visible = animationStatus.isAnimationShowing())

                     // Skip sets videoCompleted before asking the host to skip, which also brings
                     // in the play button further down. The trailing callback ends the running
                     // animation and logs the complete event.
                     VideoSkipButton(isPlaying = animationStatus.videoCompleted.value,
                        showSkip = animationStatus.animationRunning.value,
                        onSkipClick = {
                           Analytics.logEvent("share_immerse_skip")
                           animationStatus.videoCompleted.value = true
                           composeShareFuncInter.onSkipVideo()
                        })
                     {
                        animationStatus.animationRunning.value = false
                        Analytics.logEvent("share_page", "complete")
                     }

                     // Exactly one of the changer and back buttons is shown, chosen by
                     // fromCltMyArtwork; the filter button also needs the presenter to allow video
                     // sharing and originalPath to be absent from the submitted map.
                     NonImmersionHeadLayout(
                        colorShareUiStatus = uiStatus,
                        visible = !animationStatus.isAnimationShowing(),
                        showColorChanger = !fromCltMyArtwork,
                        showColorFilter = shareColorPresenter.canShareVideo() && !hasSubmitInCmt,
                        showColorBack = fromCltMyArtwork,
                        onColorChangeClick = composeShareFuncInter::onColorChangeBackClick,
                        onColorBackClick = composeShareFuncInter::onColorBackClick,
                        onColorFilterClick = composeShareFuncInter::onFilterClick,
                        onHomeClick = composeShareFuncInter::onHomeClick)

                     // The check state lives in remarksOn, so the callback writes it back there
                     // before telling the host.
                     NonImmersionCenterLayout(
                        colorShareUiStatus = uiStatus,
                        visible = !animationStatus.isAnimationShowing(),
                        isDarkMode = animationStatus.remarksOn,
                        onCheckCallBack = {
                           animationStatus.remarksOn = it
                           composeShareFuncInter.onColorBgShow(it)
                        },
                        isDisplayBg = animationStatus.canEdit() && uiStatus.bgEnabled
                     )

                     // Same artwork and publish conditions as the guide further down, without the
                     // animation check, since this button takes visibility as a parameter instead.
                     if (uiStatus.bgEnabled && (uiStatus.isMyArtwork || uiStatus.isCommunityArtwork)
                        && !uiStatus.isPublished && isCompleted && hadPublishInCmt) {
                        NonImmersionShareOnCMTY(
                           colorShareUiStatus = uiStatus,
                           isDark = animationStatus.canEdit() && uiStatus.bgEnabled,
                           visible = !animationStatus.isAnimationShowing(),
                           onClick =  { composeShareFuncInter.onPostClick() }
                        )
                     }

                     NonImmersionBottomLayout(
                        colorShareUiStatus = uiStatus,
                        visible = !animationStatus.isAnimationShowing(),
                        onSaveToAlbum = composeShareFuncInter::onSaveToAlbum,
                        commonCallBack = composeShareFuncInter.commonCallBack,
                        onShareToMore = composeShareFuncInter::onShareToMore,
                        isCheckedVisible = uiStatus.isToggleOn()) {
                        // A locked toggle hands the tap to the host with uiStatus and changes
                        // nothing here; otherwise the toggle flips and the presenter updates its
                        // share paths after the flip.
                        if (uiStatus.toggleLocked) {
                           composeShareFuncInter.onWaterMarkClick(uiStatus)
                        } else {
                           uiStatus.setToggleOn(!uiStatus.isToggleOn())
                           shareColorPresenter.updateSharePaths()
                        }
                     }

                  } else {

                     // Back returns to the immersion page by setting currentPage. Save sends
                     // needUpload true when any remark differs from the saved one at its index,
                     // e.g. remarks [true, false] against saved [true, true] gives true;
                     // savedRemarks must be at least as long as remarks. The copy then becomes the
                     // new baseline, so an unchanged second save sends false.
                     VideoShareHeadLayout(colorShareUiStatus = uiStatus, onBack = {
                        animationStatus.currentPage.value = ColorShareUiStatus.IMMERSION_PAGE
                        composeShareFuncInter.onExitVideoShareLayout()
                     }, onSave = {
                        // compares each current remark with the saved one at the same index
                        val needUpload = animationStatus.remarks.withIndex().any { (index, checked) -> checked != animationStatus.savedRemarks[index] }
                        animationStatus.savedRemarks = animationStatus.remarks.copyOf()
                        composeShareFuncInter.onVideoSave(needUpload)
                     })

                     // fullScreen follows isVideoAnimating.
                     VideoShareCenterLayout(colorShareUiStatus = uiStatus, fullScreen = animationStatus.isVideoAnimating())

                     // Both switch callbacks store the new value, then restart playback in the
                     // given scope: skip, wait 50 ms, play. bgChanged and remarksUpdated only
                     // write state, with remarks also passed to the host.
                     VideoShareOptions(colorShareUiStatus = uiStatus, animationStatus = animationStatus, abSwitch = { scope, checked ->
                        animationStatus.abSwitchOn = checked
                        scope.launch {
                           composeShareFuncInter.onSkipVideo()
                           delay(50L)
                           composeShareFuncInter.onPlayClick()
                        }
                     }, bgChanged = {
                        animationStatus.bgOn = it
                     }, gsSwitch = { scope, checked ->
                        animationStatus.gsSwitchOn = checked
                        scope.launch {
                           composeShareFuncInter.onSkipVideo()
                           delay(50L)
                           composeShareFuncInter.onPlayClick()
                        }
                     }, remarksUpdated = {
                        animationStatus.remarksOn = it
                        composeShareFuncInter.onColorBgShow(it)
                     })
                  }

                  // Composed after either page's layouts, so inside BoxWithConstraints it is drawn
                  // above them.
                  videoView(uiStatus, animationStatus)

                  // The play button appears only once videoCompleted is set, by the skip button or
                  // startAnimations, and stays hidden while isPlaying is true.
                  if (animationStatus.videoCompleted.value) {
                     val videoHeight = Dp(maxHeight.value * uiStatus.videoHeightRatio)
                     // Sizes are the dp constraints times the ratios in uiStatus, e.g. maxWidth
                     // 360dp with videoWidthRatio 0.8 gives a 288dp button; the top padding scales
                     // maxHeight by offset the same way.
                     val videoWidth = Dp(maxWidth.value * uiStatus.videoWidthRatio)
                     PlayVideoButton(visible = !animationStatus.isPlaying.value, buttonWidth = videoWidth,
                        topPadding = Dp(maxHeight.value * uiStatus.offset), showWatermark = uiStatus.showPlayTip && !uiStatus.isToggleOn(),
                        onPlayClick = composeShareFuncInter::onPlayClick)
                  }

                  // The guide is composed only under the same conditions as the share-on-community
                  // button above, and only while the animation is not showing.
                  if (uiStatus.bgEnabled && (uiStatus.isMyArtwork || uiStatus.isCommunityArtwork) && !uiStatus.isPublished) {
                     if (isCompleted && !animationStatus.isAnimationShowing()
                        && hadPublishInCmt
                     ) {
                        val context = LocalContext.current
                        // Without keys, remember reads the preference once when this part enters
                        // the composition; the default true keeps the guide visible until it is
                        // first dismissed.
                        val firstTip = remember {
                           mutableStateOf(
                              PreferenceUtils.getBoolean(
                                 context,
                                 "communityColorGuide",
                                 true
                              )
                           )
                        }
                        // Dismissing clears the state to hide the guide at once and stores false,
                        // so later visits start with it hidden.
                        GuideShareOnCMTY(colorShareUiStatus = uiStatus,
                           isDark = animationStatus.canEdit() && uiStatus.bgEnabled,
                           visible = firstTip.value,
                           onClick = {
                              firstTip.value = false
                              PreferenceUtils.putBoolean(context, "communityColorGuide", false)
                           })
                     }
                  }
               }
            }
         }
      }
   }
   /**
    * Sets isPlaying and videoCompleted, which hides the play button while keeping its area
    * composed. If the animation is still running, a StatusResetRunnable built with this status and
    * 2 is posted to the main thread 600 ms later, through a new Handler on each call.
    */
   fun startAnimations() {
      colorShareAnimationStatus.isPlaying.value = true
      colorShareAnimationStatus.videoCompleted.value = true
      if (colorShareAnimationStatus.animationRunning.value) {
         Handler(Looper.getMainLooper())
            .postDelayed(StatusResetRunnable(colorShareAnimationStatus, 2), 600L)
      }
   }
}
