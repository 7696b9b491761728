package com.melritor.ui.gl

import java.io.IOException

/**
 * Something that owns a GL context and drives a [GlRenderer] on it (the texture render thread).
 */
interface GlRenderHost {

    /**
     * Drawing code run on the host's GL thread: set up once, drawn per frame, resized with the
     * surface and released before the context goes away.
     */
    interface GlRenderer {
        @Throws(IOException::class)
        fun initGl()

        fun drawFrame()

        fun resize(width: Int, height: Int)

        fun release()
    }
}
