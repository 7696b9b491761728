package com.melritor.ui.compose_activity.ai_design

// Always yields the same offset, whatever the full height is
private class FixedSlideOffset(private val offset: Int) : (Int) -> Int {
    /**
     * Ignores fullHeight, so the slide distance stays fixed at whatever offset was given.
     */
    override fun invoke(fullHeight: Int): Int {
        return offset
    }
}
