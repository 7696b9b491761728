/*
 * Computes a MeasurePolicy's minimum and maximum intrinsic width and height by running its normal
 * measure pass on children wrapped so that they report intrinsic sizes. Each of the four compute
 * methods wraps every measurable in DefaultIntrinsicMeasurable, tagged Min or Max and Width or
 * Height. It bounds only the fixed dimension in the constraints, measures inside an
 * IntrinsicsMeasureScope built from the caller's scope and layout direction, and returns the
 * matching dimension of the result. The measure-prefixed methods only delegate to them. The
 * suppressed visibility errors are what let this file reference Compose layout classes that are
 * otherwise inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

object IntrinsicsHelper {

    /**
     * Delegates unchanged to minIntrinsicWidth, and each other measure-prefixed method forwards
     * the same way to its counterpart.
     */
    fun measureMinWidth(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return minIntrinsicWidth(policy, scope, measurables, height)
    }

    fun measureMinHeight(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return minIntrinsicHeight(policy, scope, measurables, width)
    }

    fun measureMaxWidth(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return maxIntrinsicWidth(policy, scope, measurables, height)
    }

    fun measureMaxHeight(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return maxIntrinsicHeight(policy, scope, measurables, width)
    }

    fun minIntrinsicWidth(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // The wrapper makes each child answer a measure call with its minimum intrinsic width, so
        // the policy lays out intrinsic sizes instead of real ones.
        val wrappedMeasurables = measurables.map {
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
        }
        // Only maxHeight is set, so width stays unbounded from 0 to infinity. For height 200, the
        // policy measures under a 200-pixel height cap and its resulting width is returned.
        val wrappedConstraints = Constraints(maxHeight = height)
        // Measure runs as an extension inside the policy, with the wrapped scope as receiver, so
        // the policy's own layout logic decides how the children's intrinsic sizes combine.
        return with(policy) {
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
                .measure(wrappedMeasurables, wrappedConstraints)
        }.width
    }

    fun minIntrinsicHeight(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val wrappedMeasurables = measurables.map {
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
        }
        // For height intrinsics the roles swap, so the given width is the only bound and the
        // result's height is read.
        val wrappedConstraints = Constraints(maxWidth = width)
        return with(policy) {
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
                .measure(wrappedMeasurables, wrappedConstraints)
        }.height
    }

    fun maxIntrinsicWidth(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // This is the same as minIntrinsicWidth except that children report their maximum
        // intrinsic width.
        val wrappedMeasurables = measurables.map {
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
        }
        val wrappedConstraints = Constraints(maxHeight = height)
        return with(policy) {
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
                .measure(wrappedMeasurables, wrappedConstraints)
        }.width
    }

    fun maxIntrinsicHeight(
        policy: MeasurePolicy,
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val wrappedMeasurables = measurables.map {
            DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
        }
        // As in the other height case, width is bounded by the argument and height is left
        // unbounded.
        val wrappedConstraints = Constraints(maxWidth = width)
        return with(policy) {
            IntrinsicsMeasureScope(scope, scope.layoutDirection)
                .measure(wrappedMeasurables, wrappedConstraints)
        }.height
    }

}
