/*
 * A transparent TextureView that hosts a GL scene. When its surface appears it starts a
 * TextureEglRenderThread bound to a shared GlSceneRenderer, and it passes resizes and surface
 * teardown on to that thread. Work for the renderer goes through runOnRenderThread, which queues
 * it on the thread when the thread accepts actions and otherwise parks it in pendingTasks under
 * queueLock until startRenderThread drains it. UI-side frames are coalesced through Choreographer
 * by scheduleFrame. While renderer effects are visible, a self-posting sceneTick requests a draw
 * every 16 or 33 ms. release stops the tick, the frame callback, the queue and the thread, and it
 * also runs on detach.
 */
package com.melritor.ui.gl

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Choreographer
import android.view.TextureView
import com.gardebex.free_diy.bean.DiyBox
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.ColorBlender
import com.gardebex.free_diy.view.DiyViewCallback
import com.gardebex.free_diy.view.RenderFrame
import java.util.ArrayDeque

class DiyGlSceneView(
    context: Context,
    attrs: AttributeSet?
) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener,
    DiyViewCallback {

    /**
     * Every render thread built in startRenderThread receives this same renderer as surfaceState,
     * so renderer state survives the surface being recreated.
     */
    private val sceneRenderer = GlSceneRenderer(context.applicationContext)
    /**
     * Volatile because render-thread tasks such as the one in performSceneUpdate read it while the
     * UI thread replaces it.
     */
    @Volatile
    var renderThread: TextureEglRenderThread? = null
        private set
    @JvmField
    var viewHelper: DiyViewHelper? = null
    @JvmField
    val boxes = arrayListOf<DiyBox>()

    /**
     * Guards pendingTasks, which runOnRenderThread fills and both startRenderThread and release
     * empty.
     */
    private val queueLock = Any()
    private val pendingTasks = ArrayDeque<() -> Unit>()

    @Volatile
    private var released = false
    /**
     * Stored so that a thread started later begins in the mode last chosen through setRenderMode.
     */
    @Volatile
    private var renderMode: Int = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    /**
     * While true, scheduleFrame posts nothing more, so repeated calls collapse into one callback;
     * release resets it to false.
     */
    @JvmField
    var frameScheduled = false
    /**
     * Each run requests one draw and posts itself again after 16 ms at the high frame rate or 33
     * ms otherwise. The loop stops once the view is released or effects stop being visible.
     */
    private val sceneTick = object : Runnable {
        override fun run() {
            if (released) return
            // 特效不可见时停止定期调度
            if (!sceneRenderer.effectsVisible) return
            renderThread?.requestDraw()
            val interval = if (ColorBlender.highFrameRate) 16L else 33L
            postDelayed(this, interval)
        }
    }
    private val frameCallback = SceneFrameCallback(this)

    init {
        isOpaque = false
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        released = false
        startRenderThread(surface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        val thread = renderThread
        // The resize is applied on the render thread as a queued action rather than here on the UI
        // thread.
        thread?.queueAction(SurfaceSizeChangedTask(thread, width, height))
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        val thread = renderThread
        renderThread = null
        thread?.quit()
        // Returning true lets TextureView release the SurfaceTexture once the thread has been told
        // to quit.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    /**
     * A null box adds nothing but still schedules a frame.
     */
    fun addBox(box: DiyBox?) {
        if (box != null) {
            boxes.add(box)
        }
        scheduleFrame()
    }

    fun clearBoxes() {
        boxes.clear()
        scheduleFrame()
    }

    fun onInvalidate() {
        scheduleFrame()
    }

    fun onTouchGesture(x: Float, y: Float, type: Int) = Unit

    fun onProgressChanged(progress: Float) {
        scheduleFrame()
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    fun release() {
        // released is set first so that a pending sceneTick or a concurrent runOnRenderThread call
        // bails out before the queue is cleared and the thread quits.
        released = true
        frameScheduled = false
        removeCallbacks(sceneTick)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        viewHelper?.listeners?.remove(this)
        viewHelper = null
        boxes.clear()
        synchronized(queueLock) {
            pendingTasks.clear()
        }
        // Resets the stored mode to when-dirty for any later thread; renderThread is still set at
        // this point, so the outgoing thread is switched too.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        val thread = renderThread
        renderThread = null
        thread?.quit()
    }

    /**
     * 停止常驻调度并切回按需渲染模式。
     */
    fun stopRendering() {
        removeCallbacks(sceneTick)
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
    }

    val isReleased: Boolean
        get() = released

    /**
     * 恢复渲染：补画一帧，特效仍可见时重新登记常驻调度。
     */
    fun resumeRender() {
        if (released) return
        if (sceneRenderer.effectsVisible) {
            // Removing before posting leaves a single pending sceneTick instead of stacking
            // another chain.
            removeCallbacks(sceneTick)
            postDelayed(sceneTick, if (ColorBlender.highFrameRate) 16L else 33L)
        }
        scheduleFrame()
    }

    fun scheduleFrame() {
        if (frameScheduled) return
        frameScheduled = true
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    fun runOnRenderThread(task: () -> Unit) {
        // Tasks sent after release are dropped. released is checked again under the lock, so a
        // task cannot be parked after release has cleared the queue.
        if (released) return
        val thread = renderThread
        if (thread != null && thread.isAccepting) {
            thread.queueAction(task)
            return
        }
        synchronized(queueLock) {
            if (!released) pendingTasks.addLast(task)
        }
    }


    fun emitFingerHeart(rect: Rect, color: Int) {
        // The renderer's heart list is modified inside the render-thread task, not from this UI
        // call.
        runOnRenderThread { sceneRenderer.pendingFingerHearts.add(GlSceneRenderer.PendingFingerHeart(rect, color)) }
        // 重新登记常驻调度，让特效持续刷新
        removeCallbacks(sceneTick)
        val interval = if (ColorBlender.highFrameRate) 16L else 33L
        postDelayed(sceneTick, interval)
        scheduleFrame()
    }

    fun performSceneUpdate(frame: RenderFrame) {
        runOnRenderThread {
            sceneRenderer.pendingFrame = frame
            renderThread?.requestDraw()
        }
    }

    fun startRenderThread(surface: SurfaceTexture, width: Int, height: Int) {
        // Any earlier thread is detached and told to quit before its replacement is built.
        val previous = renderThread
        renderThread = null
        previous?.quit()
        val thread = TextureEglRenderThread(
            surfaceTexture = surface,
            initialWidth = width,
            initialHeight = height,
            surfaceState = sceneRenderer,
            initialRenderMode = renderMode,
            threadName = "DiyTextureRenderThread",
            perAcceptingProbeMs = 2000L
        )
        renderThread = thread
        // Tasks parked while no thread was accepting are moved onto the new thread in arrival
        // order, before start is called.
        synchronized(queueLock) {
            while (pendingTasks.isNotEmpty()) {
                thread.queueAction(pendingTasks.removeFirst())
            }
        }
        thread.start()
    }

    private fun setRenderMode(mode: Int) {
        renderMode = mode
        renderThread?.setRenderMode(mode)
        if (mode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            // renderer may be waiting for the next frame; wake it once so the loop stays hot
            renderThread?.requestDraw()
        }
    }
}
