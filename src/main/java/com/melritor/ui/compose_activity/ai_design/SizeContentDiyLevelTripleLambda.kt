/*
 * Picks one of three string-and-color triples from the current level state. Because the state is
 * read inside invoke, each call returns the triple for the latest value, and a Compose reader of
 * the result is tied to that state.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

internal class SizeContentDiyLevelTripleLambda(
    private val highTriple: Triple<String, Pair<Color, Color>, Color>,
    private val midTriple: Triple<String, Pair<Color, Color>, Color>,
    private val lowTriple: Triple<String, Pair<Color, Color>, Color>,
    private val diyLevelState: State<Int>
) : () -> Triple<String, Pair<Color, Color>, Color> {
    override operator fun invoke(): Triple<String, Pair<Color, Color>, Color> {
        // Thresholds are inclusive and checked from the top: 160 or more gives high, 130 to 159
        // gives mid (150 lands here), and below 130 gives low.
        return if(diyLevelState.value >= 160){
            highTriple
        }else if(diyLevelState.value >= 130){
            midTriple
        }else {
            lowTriple
        }
    }
}
