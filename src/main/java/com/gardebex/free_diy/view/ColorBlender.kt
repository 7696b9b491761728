package com.gardebex.free_diy.view

/**
 * The frame-rate switch of the GL scenes (16 ms frames when on, 33 ms otherwise) and the paged
 * list resets run before a refresh. The class itself also keys the default event subscribers.
 */
class ColorBlender(@JvmField val type: Int) {
    companion object {
        @JvmStatic
        var use60Fps = false

        @JvmStatic
        val highFrameRate: Boolean
            get() = use60Fps

        @JvmStatic
        fun reset(state: PagedState<*>) = ComposeTraceHelper.reset(state)

        @JvmStatic
        fun clear(state: PagedState<*>) = ComposeTraceHelper.reset(state)

        @JvmStatic
        fun prepareRefresh(state: PagedState<*>) = ComposeTraceHelper.reset(state)
    }
}
