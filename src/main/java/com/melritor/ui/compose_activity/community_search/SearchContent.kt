/*
 * Shows the loading screen for a community search: a small panel with a continuously spinning
 * image above a caption that quotes the query. loadContent starts the view model's search and runs
 * the clear callback from its effects, while LoadCircle only supplies the spin.
 */
package com.melritor.ui.compose_activity.community_search

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.viewModel.SearchViewModel
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ShareSource
import com.gardebex.free_diy.view.StringResources

@Composable
fun LoadCircle() {
    val infiniteTransition = rememberInfiniteTransition(label = "loadCircle")
    // Runs from 0 to 360 degrees in 1000 ms and then restarts, so the image turns once per second.
    // Linear easing keeps the speed even across the wrap, with no slowdown at each turn.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing)
        ), label = "loadCircle"
    )
    Image(
        painter = painterResource(DrawableIds.search_loading),
        contentDescription = null,
        modifier = Modifier.rotate(angle),
    )
}

@Composable
fun loadContent(
    viewModel: SearchViewModel,
    msg: String,
    type: Int,
    clearCallBack: suspend () -> Unit,
) {
    // Keyed on msg, so a new query cancels this effect and calls search(type) again. A change of
    // type alone does not restart it.
    LaunchedEffect(msg) {
        viewModel.search(type)
    }
    // Keyed on Unit, so the callback runs once when loadContent enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) {
        clearCallBack.invoke()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors().background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        spacerHeight(88+30)
        // With 10dp of padding on each side, the 50dp box leaves a 30dp area for the spinner.
        Box(
            modifier = ShareSource.roundCorner(Modifier.size(50.dp), 10f)
                .background(Color(0x4DBBC1C8))
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            LoadCircle()
        }
        spacerHeight(8)
        // msg is wrapped in double quotes before it is passed as the format argument of
        // search_for.
        Text(
            text = stringResource(StringResources.search_for, "\"$msg\""),
            modifier = Modifier.padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            color = AppTheme.colors().text,
            fontSize = 14.sp,
            fontFamily = AppFonts.defaultFamily,
        )
    }
}
