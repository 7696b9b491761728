/*
 * Compose Modifier extensions that all end in one clip to a RoundedCornerShape. The Float and Int
 * overloads convert with .dp, and roundCorners and roundedClip are aliases of roundCorner.
 */
package com.gardebex.free_diy.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Clips the content to rounded corners of the given radius (plain numbers are dp). */
fun Modifier.roundCorner(cornerRadius: Dp): Modifier = clip(RoundedCornerShape(cornerRadius))

/**
 * Goes through .dp, so 8f means 8 dp, not 8 pixels.
 */
fun Modifier.roundCorner(cornerRadius: Float): Modifier = roundCorner(cornerRadius.dp)

fun Modifier.roundCorner(cornerRadius: Int): Modifier = roundCorner(cornerRadius.dp)

fun Modifier.roundCorners(cornerRadius: Dp): Modifier = roundCorner(cornerRadius)

fun Modifier.roundCorners(cornerRadius: Float): Modifier = roundCorner(cornerRadius.dp)

fun Modifier.roundCorners(cornerRadius: Int): Modifier = roundCorner(cornerRadius.dp)

fun Modifier.roundedClip(cornerRadius: Float): Modifier = roundCorner(cornerRadius.dp)

fun Modifier.roundedClip(cornerRadius: Int): Modifier = roundCorner(cornerRadius.dp)
