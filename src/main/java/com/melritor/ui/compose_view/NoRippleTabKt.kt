/*
 * Provides a tab that can be selected without any press indication, plus a wrapper that animates
 * the content color when the selection changes. NoRippleTab wraps its content in TabTransition.
 * TabTransition tweens between the inactive and active colors and publishes the result through the
 * Material content color and alpha locals, so Material Text and Icon inside the tab pick it up.
 */
package com.melritor.ui.compose_view

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * A custom tab that doesn't use a ripple effect
 */
@Composable
fun NoRippleTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
    activeColor: Color = LocalContentColor.current,
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.medium),
    content: @Composable () -> Unit
) {
    // By default the inactive color is the active color at medium content alpha, which
    // TabTransition turns into a lower alpha local.
    TabTransition(
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        selected = selected
    ) {
        // Passing null as the indication removes the press ripple. Role.Tab describes the element
        // for accessibility, and a remembered interaction source is used when the caller passes
        // none.
        Box(
            modifier = modifier.selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.Tab,
                interactionSource = source ?: remember { MutableInteractionSource() },
                indication = null
            ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@Composable
fun TabTransition(
    activeColor: Color,
    inactiveColor: Color,
    selected: Boolean,
    content: @Composable () -> Unit
) {
    // The transition is keyed on selected, so each flip animates from the current color with a
    // default tween.
    val transition = updateTransition(selected)
    val color by transition.animateColor(
        transitionSpec = { tween() },
        label = "ColorAnimation"
    ) { isSelected ->
        if (isSelected) activeColor else inactiveColor
    }
    // The color is split into an opaque content color and a separate content alpha, because
    // Material components combine the two when they draw.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1f),
        LocalContentAlpha provides color.alpha,
        content = content
    )
}
