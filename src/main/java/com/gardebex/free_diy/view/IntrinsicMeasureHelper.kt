/*
 * Computes Compose intrinsic sizes for a MultiContentMeasurePolicy by running its measure pass on
 * wrapped children. Each function keeps the list-of-lists shape of the blocks and wraps every
 * child in a DefaultIntrinsicMeasurable set to min or max and to width or height. It measures
 * inside an IntrinsicsMeasureScope built from the given scope's layout direction and returns the
 * matching side of the result. The width functions bound only the height, and the height functions
 * bound only the width.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Constraints(maxHeight = maxHeight) leaves the width range at 0 to Infinity, so the policy picks
 * its width freely while every child reports its max intrinsic width.
 */
fun maxIntrinsicWidth(
    combinedMeasurePolicy: MultiContentMeasurePolicy,
    measureScope: IntrinsicMeasureScope,
    intrinsicMeasureBlocksBlock: List<List<IntrinsicMeasurable>>,
    maxHeight: Int
): Int = with(combinedMeasurePolicy) {
    // Mapping block by block keeps one inner list per content slot, so the policy finds each
    // slot's children at the same index.
    IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection).measure(
        intrinsicMeasureBlocksBlock.map { block ->
            block.map {
                DefaultIntrinsicMeasurable(
                    it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width
                )
            }
        },
        constraints = Constraints(maxHeight = maxHeight)
    )
}.width

/**
 * Same as maxIntrinsicWidth, except that each child reports its min intrinsic width.
 */
fun minIntrinsicWidth(
    combinedMeasurePolicy: MultiContentMeasurePolicy,
    measureScope: IntrinsicMeasureScope,
    intrinsicMeasureBlocksBlock: List<List<IntrinsicMeasurable>>,
    maxHeight: Int
): Int = with(combinedMeasurePolicy) {
    IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection).measure(
        intrinsicMeasureBlocksBlock.map { block ->
            block.map {
                DefaultIntrinsicMeasurable(
                    it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width
                )
            }
        },
        constraints = Constraints(maxHeight = maxHeight)
    )
}.width

/**
 * Constraints(maxWidth = maxWidth) leaves the height unbounded, and children report their max
 * intrinsic height.
 */
fun maxIntrinsicHeight(
    combinedMeasurePolicy: MultiContentMeasurePolicy,
    measureScope: IntrinsicMeasureScope,
    intrinsicMeasureBlocksBlock: List<List<IntrinsicMeasurable>>,
    maxWidth: Int
): Int = with(combinedMeasurePolicy) {
    IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection).measure(
        intrinsicMeasureBlocksBlock.map { block ->
            block.map {
                DefaultIntrinsicMeasurable(
                    it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height
                )
            }
        },
        constraints = Constraints(maxWidth = maxWidth)
    )
}.height

/**
 * Height counterpart of minIntrinsicWidth: the width is capped at maxWidth and children report
 * their min intrinsic height.
 */
fun minIntrinsicHeight(
    combinedMeasurePolicy: MultiContentMeasurePolicy,
    measureScope: IntrinsicMeasureScope,
    intrinsicMeasureBlocksBlock: List<List<IntrinsicMeasurable>>,
    maxWidth: Int
): Int = with(combinedMeasurePolicy) {
    IntrinsicsMeasureScope(measureScope, measureScope.layoutDirection).measure(
        intrinsicMeasureBlocksBlock.map { block ->
            block.map {
                DefaultIntrinsicMeasurable(
                    it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height
                )
            }
        },
        constraints = Constraints(maxWidth = maxWidth)
    )
}.height
