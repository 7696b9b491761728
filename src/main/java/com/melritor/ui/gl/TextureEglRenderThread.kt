/*
 * Runs one GL context for a TextureView on its own thread. Other threads only touch lock-guarded
 * state (the action queue, size, render mode, and draw and quit flags) and wake the thread with
 * notifyAll. Each pass of loop copies that state under the lock, then runs the actions, the resize
 * and the drawFrame with its buffer swap outside it. run brings up EGL and calls the renderer's
 * initGl before accepting work. On leaving the loop, it calls the renderer's release while the
 * context is still current, then tears EGL down.
 */
package com.melritor.ui.gl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLSurfaceView
import android.util.Log
import java.util.ArrayDeque

/**
 * A GL thread for a TextureView: makes an EGL context and window surface on [surfaceTexture],
 * runs queued actions and draws [surfaceState] when asked (or every frame in continuous mode).
 * Actions are accepted once the context is up; [perAcceptingProbeMs] bounds how long [quit]
 * waits for the thread to finish.
 */
class TextureEglRenderThread(
    private val surfaceTexture: SurfaceTexture,
    initialWidth: Int,
    initialHeight: Int,
    private val surfaceState: GlRenderHost.GlRenderer,
    initialRenderMode: Int,
    threadName: String,
    private val perAcceptingProbeMs: Long,
) : Thread(threadName), GlRenderHost {

    /**
     * lock guards every plain field from actions to quitRequested. The EGL handles are touched
     * only by this thread.
     */
    private val lock = Object()
    private val actions = ArrayDeque<() -> Unit>()
    private var width = initialWidth
    private var height = initialHeight
    /**
     * Both flags start true, so the first pass calls resize with the initial size and draws a
     * frame without waiting.
     */
    private var sizeChanged = true
    private var renderMode = initialRenderMode
    private var drawRequested = true
    private var quitRequested = false

    /** True while the EGL context is up and queued actions will run. */
    @Volatile
    var isAccepting = false
        /**
         * Set after initGl succeeds and cleared before release. queueAction does not check it:
         * work queued early waits for the first pass, and work queued after the loop ends never
         * runs.
         */
        private set

    private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var context: EGLContext = EGL14.EGL_NO_CONTEXT
    private var surface: EGLSurface = EGL14.EGL_NO_SURFACE

    /**
     * Actions run in FIFO order, and everything queued before a pass runs in that pass.
     */
    fun queueAction(action: () -> Unit) {
        synchronized(lock) {
            actions.addLast(action)
            lock.notifyAll()
        }
    }

    fun setRenderMode(mode: Int) {
        synchronized(lock) {
            renderMode = mode
            lock.notifyAll()
        }
    }

    fun requestDraw() {
        synchronized(lock) {
            drawRequested = true
            lock.notifyAll()
        }
    }

    fun onSurfaceSizeChanged(width: Int, height: Int) {
        synchronized(lock) {
            this.width = width
            this.height = height
            sizeChanged = true
            drawRequested = true
            lock.notifyAll()
        }
    }

    fun quit() {
        synchronized(lock) {
            quitRequested = true
            lock.notifyAll()
        }
        // Called from the render thread itself, quit only sets the flag, and the loop returns at
        // its next check. join(0) would wait without limit, so a perAcceptingProbeMs of 0 blocks
        // until the thread ends.
        if (currentThread() !== this) {
            try {
                join(perAcceptingProbeMs)
            } catch (e: InterruptedException) {
                currentThread().interrupt()
            }
        }
    }

    override fun run() {
        if (!initEgl()) {
            releaseEgl()
            return
        }
        try {
            // If initGl throws, EGL is torn down but the renderer's release is not called.
            surfaceState.initGl()
        } catch (e: Exception) {
            Log.e(name, "initGl failed", e)
            releaseEgl()
            return
        }
        isAccepting = true
        try {
            loop()
        } finally {
            isAccepting = false
            surfaceState.release()
            releaseEgl()
        }
    }

    private fun loop() {
        while (true) {
            val pending = ArrayList<() -> Unit>()
            var draw: Boolean
            var resize = false
            var w: Int
            var h: Int
            synchronized(lock) {
                // In continuous mode the loop never waits and draws again on every pass.
                while (!quitRequested && actions.isEmpty() && !drawRequested && !sizeChanged
                    && renderMode != GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
                    lock.wait()
                }
                // Quit is checked before draining, so queued actions are dropped and a pending
                // draw is skipped.
                if (quitRequested) return
                // The queue is drained under the lock and run outside it. Callers are never
                // blocked by GL work, and actions queued while these run wait for the next pass.
                while (actions.isNotEmpty()) pending.add(actions.removeFirst())
                draw = drawRequested || renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY
                drawRequested = false
                if (sizeChanged) {
                    resize = true
                    sizeChanged = false
                }
                // The size is copied as a pair under the lock. A change arriving later sets
                // sizeChanged again and is applied on the next pass.
                w = width
                h = height
            }
            // Actions run before resize and draw, so a scene queued in this pass appears in this
            // frame.
            pending.forEach { it() }
            if (resize) surfaceState.resize(w, h)
            if (draw) {
                surfaceState.drawFrame()
                // A failed swap is only logged, and the loop carries on.
                if (!EGL14.eglSwapBuffers(display, surface)) {
                    Log.w(name, "eglSwapBuffers failed: " + EGL14.eglGetError())
                }
            }
        }
    }

    /**
     * Returns false at the first failing step. run then calls releaseEgl, which checks each
     * handle, so a partial setup is undone.
     */
    private fun initEgl(): Boolean {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display == EGL14.EGL_NO_DISPLAY) return false
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) return false
        val attribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE,
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only the first matching config is requested.
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) return false
        val config = configs[0] ?: return false
        // ES 3 first (the scene renderer uses GLES30 calls), then ES 2.
        for (clientVersion in intArrayOf(3, 2)) {
            context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE), 0)
            if (context != EGL14.EGL_NO_CONTEXT) break
        }
        if (context == EGL14.EGL_NO_CONTEXT) return false
        surface = EGL14.eglCreateWindowSurface(display, config, surfaceTexture, intArrayOf(EGL14.EGL_NONE), 0)
        if (surface == EGL14.EGL_NO_SURFACE) return false
        return EGL14.eglMakeCurrent(display, surface, surface, context)
    }

    private fun releaseEgl() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound before the surface and context are destroyed. The handles are
            // reset afterwards, so a second call does nothing.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (surface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, surface)
            if (context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
        }
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        surface = EGL14.EGL_NO_SURFACE
    }
}
