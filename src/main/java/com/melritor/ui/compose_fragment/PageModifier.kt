package com.melritor.ui.compose_fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The page area under a collapsing header and its 48dp tab row: the screen height less the tab
 * row and the part of the header still shown (its whole height, -minOffset, less what has been
 * scrolled away, -offset).
 */
@Composable
fun pageModifier(state: com.melritor.compoent.NestedScrollViewState, screenHeight: Dp): Modifier {
    val density = LocalDensity.current.density
    val headerShown = (state.offset - state.minOffset.floatValue) / density
    return Modifier
        .fillMaxWidth()
        .height((screenHeight - 48.dp - headerShown.dp).coerceAtLeast(0.dp))
}
