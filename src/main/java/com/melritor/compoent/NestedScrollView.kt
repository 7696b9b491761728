/*
 * Lays out two composables back to back along one axis and moves both by the shared state offset,
 * so scrolling pushes the first content out of view and pulls the second one in. Scroll deltas
 * from the scrollable modifier go through the state, and the state's nestedScrollConnection also
 * takes part in nested scrolling. Each measure pass writes the scroll range into state.minOffset
 * and, in vertical mode, the first content's height into state.flingCount, so these values follow
 * the measured sizes. VerticalNestedScrollView is the vertical entry point, with reverseLayout
 * defaulting to true.
 */
package com.melritor.compoent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

@Composable
fun NestedScrollView(
    state: NestedScrollViewState,
    orientation: Orientation,
    reverseLayout: Boolean,
    content: @Composable () -> Unit,
    secondaryContent: @Composable () -> Unit,
    modifier: Modifier
) {
    //define the scrollable state
    val scrollableState = rememberScrollableState(){
        // Reports as consumed only the change that updateOffset actually made to offset, so any
        // part of the delta it does not apply is left for other scroll handlers.
        val old = state.offset
        state.updateOffset(state.offset + it)
        return@rememberScrollableState state.offset - old
    }

    //we'll use the Layout to add scrollable and nestedScroll modifiers
    Layout(
        content = {
            content()
            secondaryContent()
        },
        modifier
            .scrollable(
                state = scrollableState,
                orientation = orientation
            )
            .nestedScroll(state.nestedScrollConnection),
        measurePolicy = object : MeasurePolicy {
            // Expects measurables[0] to come from content and measurables[1] from
            // secondaryContent, each emitting a single layout; the layout always takes the full
            // maximum size of the constraints.
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    when (orientation) {
                        Orientation.Vertical -> {
                            // Setting minHeight to 0 lets the first content be shorter than the
                            // viewport instead of being stretched to fill it.
                            val placeable =
                                measurables[0].measure(
                                    constraints.copy(
                                        minHeight = 0
                                    )
                                )
                            // The float offset is rounded to whole pixels, so at offset 0 the
                            // first content sits at the top edge.
                            placeable.place(
                                0,
                                state.offset.roundToInt()
                            )

                            val secondaryConstraints =
                                constraints.copy(
                                    minHeight = 0,
                                    maxHeight = constraints.maxHeight
                                )
                            val second = measurables[1].measure(secondaryConstraints)

                            // In reverse mode the range is just the first content's height; for
                            // example, a height of 500 gives minOffset -500, so the first content
                            // can scroll fully out.
                            if (reverseLayout) {
                                //we update the min offset so that we know the range
                                state.minOffset.value = -placeable.height.toFloat()
                            } else {
                                // Otherwise the range is how far both contents together overflow;
                                // for example, a viewport of 800 with heights 500 and 600 gives
                                // -(1100 - 800) = -300, and if both fit, minOffset is left
                                // unchanged.
                                if (placeable.height + second.height > constraints.maxHeight) {
                                    //we update the min offset so that we know the range
                                    state.minOffset.value =
                                        -(placeable.height + second.height - constraints.maxHeight).toFloat()
                                }
                            }

                            //store the height of the first content
                            state.flingCount.intValue = placeable.height
                            //place second
                            second.place(
                                0,
                                state.offset.roundToInt() + placeable.height
                            )
                        }
                        // Horizontal mode always sets minOffset to minus the first content's
                        // width, whatever reverseLayout is.
                        Orientation.Horizontal -> {
                            val placeable =
                                measurables[0].measure(
                                    constraints.copy(
                                        minWidth = 0
                                    )
                                )
                            placeable.place(
                                state.offset.roundToInt(),
                                0
                            )
                            //we update the min offset so that we know the range
                            state.minOffset.value = -placeable.width.toFloat()
                            //place second
                            val secondConstraints =
                                constraints.copy(
                                    maxWidth = constraints.maxWidth
                                )
                            val second = measurables[1].measure(secondConstraints)
                            // The second content starts where the first ends, so at offset -width
                            // it sits at x = 0.
                            second.place(
                                state.offset.roundToInt() + placeable.width,
                                0
                            )
                        }
                    }

                }
            }
        }
    )
}

/**
 * Fixes the orientation to vertical, and because reverseLayout defaults to true, the range covers
 * only the first content's height.
 */
@Composable
fun VerticalNestedScrollView(
    state: NestedScrollViewState,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = true,
    content: @Composable () -> Unit,
    secondaryContent: @Composable () -> Unit
) {
    NestedScrollView(
        state,
        Orientation.Vertical,
        reverseLayout,
        content,
        secondaryContent,
        modifier
    )
}
