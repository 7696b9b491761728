/*
 * Provides small Compose helpers: fixed-size Spacers in dp, weighted Spacers for Column and Row,
 * and two shared font references. Several functions only delegate to one another, ending at
 * Modifier.height or Modifier.width.
 */
package com.gardebex.ad_common.compose_base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardebex.free_diy.view.AppFonts

@Composable
fun spacerHeight(height: Int) = Spacer(modifier = Modifier.height(height.dp))

@Composable
fun spacerWidth(width: Int) = Spacer(modifier = Modifier.width(width.dp))

// Column Scope Extensions
@Composable
fun ColumnScope.columnSpacerWeight(weight: Float) = Spacer(modifier = Modifier.weight(weight))

// Row Scope Extensions
@Composable
fun RowScope.rowSpacerWeight(weight: Float) = Spacer(modifier = Modifier.weight(weight))

/**
 * Unlike the others, the Float height goes through real() instead of .dp.
 */
@Composable
fun ColumnSpacer(height: Float) = Spacer(modifier = Modifier.height(height.real()))

@Composable
fun VerticalSpace(height: Int) = Spacer(modifier = Modifier.height(height.dp))

/**
 * Despite its name, it renders only a vertical gap, like VerticalSpace.
 */
@Composable
fun CommonSmallView(height: Int) = Spacer(modifier = Modifier.height(height.dp))

@Composable
fun HorizontalSpace(width: Int) = Spacer(modifier = Modifier.width(width.dp))

/**
 * Snake-case aliases to AppFonts fonts, read when this file's top-level properties are
 * initialized.
 */
val rubik_regular = AppFonts.rubikRegular
val rubik_medium = AppFonts.rubikMedium

/**
 * This and the next three only forward to another helper here; SpacerHeight(8) becomes an
 * 8.dp-tall Spacer.
 */
@Composable
fun HorizontalSpacer(width: Int) = HorizontalSpace(width)

@Composable
fun VerticalSpacer(height: Int) = VerticalSpace(height)

@Composable
fun WidthSpacer(width: Int) = spacerWidth(width)

@Composable
fun SpacerHeight(height: Int) = spacerHeight(height)
