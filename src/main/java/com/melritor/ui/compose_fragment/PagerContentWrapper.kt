/*
 * Composable wrapper that skips when the flags masked with 11 equal 2 and the composer is
 * skipping; otherwise it runs the stored content with flags taken from screenWidth.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class PagerContentWrapper(val content: ComposableLambda, val screenWidth: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        if ((int and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // forward the content's bits of the captured changed flags
            content(composer, (screenWidth shr 21) and 14)
        }
    }
}
