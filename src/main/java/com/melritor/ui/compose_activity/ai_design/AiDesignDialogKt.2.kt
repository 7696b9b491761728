package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.StandardEasing
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

@Composable
fun AiLoadingDialog(
    aiDesignActivity: AiDesignActivity,
    aiDesignViewModel: AiDesignViewModel
) {
    val loading by aiDesignViewModel.loadingState.collectAsState()
    val visible = remember { mutableStateOf(true) }
    val dialogDismissed by aiDesignViewModel.showResultDialog.collectAsState()
    // Reruns whenever showResultDialog emits, so the loading content's visibility follows the
    // result dialog's state rather than the loading flag.
    LaunchedEffect(dialogDismissed) {
        updateLoadingVisibility(visible, dialogDismissed)
    }
    // The scrim starts fully transparent, so the dialog never flashes a dark background before the
    // fade-in starts.
    val exitAlpha = remember { Animatable(initialValue = 0f) }
    // Keyed on Unit, the scrim fade runs once per composition of this dialog and is not restarted
    // by the loading or result state changing.
    LaunchedEffect(Unit) {
        animateBackgroundAlpha(33, exitAlpha)
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // background
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(exitAlpha.value)
                .background(Color(0xCC000000))
        )
        // Only an exit fade is given, so the loading content appears at once and fades out over
        // 330 ms when visible turns false.
        AnimatedVisibility(
            visible = visible.value,
            exit = fadeOut(tween(330))
        ) {
            // The loading value is read here, so the content redraws on each loadingState emission
            // without re-running the effects above.
            AiLoadingContent(aiDesignViewModel, loading)
        }
        // dialog
        AnimatedVisibility(
            visible = dialogDismissed,
            enter = fadeIn(tween(330, 66))
                    + fixedSlideInVertically(40.dp.toRealDp(), tween(990, 66, StandardEasing))
        ) {
            // Fade and slide share the 66 ms delay, so the result card starts moving just after
            // the loading content begins fading.
            AiResultContent(aiDesignActivity, aiDesignViewModel)
        }
    }
}

@Composable
fun AiViolatingDialog(descText: String,  onButtonClick: () -> Unit) {
    // A tap anywhere on the full-screen box, not only the button, calls onButtonClick, so the
    // whole overlay dismisses the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onClick(onClick = onButtonClick),
    ) {
        // The card is 312 wide and the text 280, leaving 16 of padding on each side; every size
        // goes through toRealDp so the layout scales as one unit.
        Column(
            Modifier
                .align(Alignment.Center)
                .background(
                    AppTheme.colors().dialogBackground, RoundedCornerShape(10.dp.toRealDp())
                )
                .width(312.dp.toRealDp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp.toRealDp()))
            Image(
                painter = painterResource(id = DrawableIds.img_common_dialog_error_4),
                modifier = Modifier.size(56.dp.toRealDp()),
                contentScale = ContentScale.FillBounds,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(20.dp.toRealDp()))
            // The width is fixed and the text is centred, so long descriptions wrap into more
            // lines and the card grows taller instead of wider.
            Text(
                text = descText,
                modifier = Modifier.width(280.dp.toRealDp()),
                style = TextStyle(
                    color = AppTheme.colors().contentText,
                    fontSize = 14.sp.toRealSp(),
                    fontFamily = AppFonts.regular,
                    letterSpacing = 0.19.sp.toRealSp(),
                    textAlign = TextAlign.Center,
                    lineHeight = 19.6.sp.toRealSp(),
                )
            )
            Spacer(modifier = Modifier.height(20.dp.toRealDp()))
            Box(
                modifier = Modifier
                    .width(240.dp.toRealDp())
                    .height(44.dp.toRealDp())
                    .background(AppTheme.colors().buttonBackground, RoundedCornerShape(100))
                    .onClick(onClick = onButtonClick),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = StringResources.got_it),
                    style = TextStyle(
                        fontSize = 14.sp.toRealSp(),
                        color = AppTheme.colors().buttonText,
                        textAlign = TextAlign.Center,
                        fontFamily = AppFonts.medium,
                        letterSpacing = 0.19.sp.toRealSp(),
                    )
                )
            }
            Spacer(modifier = Modifier.height(24.dp.toRealDp()))
        }
    }
}
