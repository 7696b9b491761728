/*
 * A modifier element that changes how its wrapped content is measured. Implementers must supply
 * measure, while the four intrinsic-size queries default to MeasuringIntrinsics. Each query passes
 * this modifier, the scope, the wrapped measurable and the given opposite dimension.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

interface LayoutModifier : Modifier.Element {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        MeasuringIntrinsics.minWidth(this@LayoutModifier, this, measurable, height)

    fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        MeasuringIntrinsics.minHeight(this@LayoutModifier, this, measurable, width)

    fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        MeasuringIntrinsics.maxWidth(this@LayoutModifier, this, measurable, height)

    fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        MeasuringIntrinsics.maxHeight(this@LayoutModifier, this, measurable, width)
}
