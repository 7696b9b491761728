/*
 * Draws the share picture on a GL thread. initGl links one textured-quad program and sets
 * premultiplied-alpha blending, and resize points the viewport at the whole surface. Each
 * drawFrame first calls onPreRender, then draws up to four full-screen layers, back to front,
 * through the one drawQuad path. Texture ids live in plain fields where 0 means "none". The
 * companion helpers create an id when given 0 and otherwise reuse the one passed in, and release
 * deletes every non-zero id and the program. All GL work here must run on the thread that owns the
 * current context.
 */
package com.melritor.ui.gl

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Composes the share scene from textures, each stretched over the whole viewport (the view is
 * sized to the picture): the white background, the grey colour layer (only where the mask marks
 * a cell as not yet filled), the current frame at [glowAlpha] and the sparkle overlay at
 * [sparkleAlpha]. [onPreRender] runs first on each frame to prepare those textures.
 */
class ShareGlSceneRenderer(private val context: Context) : GlRenderHost.GlRenderer {

    /**
     * onPreRender runs at the start of every drawFrame, before the clear and even while no program
     * exists, so it can upload textures for that frame. onInitialized runs at the end of initGl,
     * once the program and blending are set.
     */
    var onPreRender: (() -> Unit)? = null
    var onInitialized: (() -> Unit)? = null

    /**
     * Unlike the texture fields below, these are volatile, so a write from another thread is seen
     * by the next frame.
     */
    @Volatile var overlayEnabled = false
    @Volatile var backgroundEnabled = true
    @Volatile var glowAlpha = 1f
    @Volatile var sparkleAlpha = 0f

    /**
     * A layer whose id is 0 is skipped by drawFrame and by release. The widths and heights are
     * only tested for being positive, because every layer is stretched over the full viewport
     * whatever its size.
     */
    var maskTextureId = 0
    var backgroundTexture = 0
    var sparkleTextureId = 0
    var sparkleWidth = 0
    var sparkleHeight = 0
    var colorTextureId = 0
    var colorTextureWidth = 0
    var colorTextureHeight = 0
    /**
     * drawQuad clamps this to 0..1, so 1.5 draws as 1 and a negative value draws nothing.
     */
    var colorTextureAlpha = 1f

    /** True after [release] until the next [initGl]. */
    @Volatile
    var isReleased = false
        private set

    /**
     * Only loadBitmap sets this field, and it keeps reusing the same texture once that texture
     * exists.
     */
    private var frameTextureId = 0
    private var program = 0
    private var aPosition = 0
    private var aTexCoord = 0
    private var uTexture = 0
    private var uMask = 0
    private var uUseMask = 0
    private var uAlpha = 0
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * The buffer is direct and in native byte order because glVertexAttribPointer reads it outside
     * the Java heap. It holds four interleaved vertices of x, y, u, v, 16 bytes each.
     */
    private val quad: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(QUAD); position(0) }

    /** Uploads the frame to draw; called on the render thread (from [onPreRender]). */
    fun loadBitmap(bitmap: Bitmap) {
        // A recycled bitmap is ignored, and the last uploaded frame stays on screen.
        if (bitmap.isRecycled) return
        frameTextureId = uploadBitmapTexture(frameTextureId, bitmap)
    }

    override fun initGl() {
        isReleased = false
        // A new context has none of the old textures.
        frameTextureId = 0; maskTextureId = 0; backgroundTexture = 0
        sparkleTextureId = 0; colorTextureId = 0
        // linkProgram throws IllegalStateException with the GL log if compiling or linking fails.
        // Under TextureEglRenderThread, that exception is logged and the thread stops.
        program = linkProgram(VERTEX_SHADER, FRAGMENT_SHADER)
        aPosition = GLES20.glGetAttribLocation(program, "aPosition")
        aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        uTexture = GLES20.glGetUniformLocation(program, "uTexture")
        uMask = GLES20.glGetUniformLocation(program, "uMask")
        uUseMask = GLES20.glGetUniformLocation(program, "uUseMask")
        uAlpha = GLES20.glGetUniformLocation(program, "uAlpha")
        // Areas no layer covers stay fully transparent.
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glEnable(GLES20.GL_BLEND)
        // The shader scales the whole premultiplied vec4 by alpha, so this blend still composes
        // correctly. For example, source (0.5,0.5,0.5,0.5) at uAlpha 0.5 adds 0.25 per channel and
        // keeps 75% of what lies below.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        onInitialized?.invoke()
    }

    override fun resize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        // QUAD spans -1..1 in clip space, so each layer fills exactly width x height pixels.
        GLES20.glViewport(0, 0, width, height)
    }

    override fun drawFrame() {
        onPreRender?.invoke()
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // The program is 0 before initGl or after release, and then only the cleared, transparent
        // frame is shown.
        if (program == 0) return
        GLES20.glUseProgram(program)
        // Background, colour layer, frame, sparkle: each later layer blends over the ones already
        // drawn.
        if (backgroundEnabled && backgroundTexture != 0) drawQuad(backgroundTexture, 0, 1f)
        if (overlayEnabled && colorTextureId != 0 && colorTextureWidth > 0 && colorTextureHeight > 0) {
            // The colour layer is the only one drawn with a mask. If maskTextureId is 0, the whole
            // layer shows.
            drawQuad(colorTextureId, maskTextureId, colorTextureAlpha)
        }
        if (frameTextureId != 0 && glowAlpha > 0f) drawQuad(frameTextureId, 0, glowAlpha)
        if (sparkleTextureId != 0 && sparkleAlpha > 0f && sparkleWidth > 0 && sparkleHeight > 0) {
            drawQuad(sparkleTextureId, 0, sparkleAlpha)
        }
    }

    private fun drawQuad(texture: Int, mask: Int, alpha: Float) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        GLES20.glUniform1i(uTexture, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mask)
        GLES20.glUniform1i(uMask, 1)
        // With no mask, texture 0 is bound on unit 1, and uUseMask 0 makes the shader's mix ignore
        // that sample. With a mask, a byte of 255 gives keep 0 and hides the pixel, while 0 gives
        // keep 1.
        GLES20.glUniform1f(uUseMask, if (mask != 0) 1f else 0f)
        GLES20.glUniform1f(uAlpha, alpha.coerceIn(0f, 1f))
        // The same buffer serves both attributes: position starts at float 0 and texture
        // coordinate at float 2, each with a 16-byte stride.
        quad.position(0)
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(aPosition)
        quad.position(2)
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(aTexCoord)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    override fun release() {
        // 0 never names a texture, so zeros are dropped before glDeleteTextures.
        val textures = intArrayOf(frameTextureId, maskTextureId, backgroundTexture, sparkleTextureId, colorTextureId)
            .filter { it != 0 }.toIntArray()
        if (textures.isNotEmpty()) GLES20.glDeleteTextures(textures.size, textures, 0)
        if (program != 0) GLES20.glDeleteProgram(program)
        frameTextureId = 0; maskTextureId = 0; backgroundTexture = 0
        sparkleTextureId = 0; colorTextureId = 0; program = 0
        isReleased = true
    }

    companion object {
        // x, y, u, v for a full-viewport strip; v grows downward like bitmap rows.
        private val QUAD = floatArrayOf(
            -1f, 1f, 0f, 0f,
            -1f, -1f, 0f, 1f,
            1f, 1f, 1f, 0f,
            1f, -1f, 1f, 1f,
        )

        /**
         * Positions pass through unchanged, with no matrix, so QUAD's clip-space corners are
         * final.
         */
        private const val VERTEX_SHADER = """
            attribute vec2 aPosition;
            attribute vec2 aTexCoord;
            varying vec2 vTexCoord;
            void main() {
                vTexCoord = aTexCoord;
                gl_Position = vec4(aPosition, 0.0, 1.0);
            }"""

        // Textures hold premultiplied colour. The mask holds 255 for a filled cell; the masked
        // layer shows only where it is 0.
        private const val FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTexCoord;
            uniform sampler2D uTexture;
            uniform sampler2D uMask;
            uniform float uUseMask;
            uniform float uAlpha;
            void main() {
                vec4 c = texture2D(uTexture, vTexCoord);
                float keep = mix(1.0, 1.0 - texture2D(uMask, vTexCoord).r, uUseMask);
                gl_FragColor = c * (uAlpha * keep);
            }"""

        /**
         * Uploads one byte per cell as a luminance texture of [width] x [height] cells, drawn
         * without filtering so each cell stays sharp. Returns the texture id (created when
         * [textureId] is 0).
         */
        @JvmStatic
        fun uploadBytesTexture(textureId: Int, width: Int, data: ByteArray, height: Int): Int {
            // NEAREST filtering keeps each cell's byte as a hard-edged block when the small
            // texture is stretched over the viewport.
            val id = ensureTexture(textureId, GLES20.GL_NEAREST)
            // Rows are width bytes long, which need not be a multiple of 4. With the default
            // alignment of 4, a width of 5 would shift every following row.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
            // A direct buffer starts zeroed. If data is short (for example width 3, height 2, and
            // 4 bytes), the last two cells stay 0 and read as unfilled, while bytes beyond width *
            // height are ignored.
            val buffer = ByteBuffer.allocateDirect(width * height).order(ByteOrder.nativeOrder())
            buffer.put(data, 0, minOf(data.size, width * height)).position(0)
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer)
            return id
        }

        /** Uploads a bitmap into [textureId] (created when 0) and returns its id. */
        @JvmStatic
        fun uploadBitmapTexture(textureId: Int, bitmap: Bitmap): Int {
            // LINEAR filtering suits pictures that are scaled smoothly. GLUtils picks the GL
            // format from the bitmap itself.
            val id = ensureTexture(textureId, GLES20.GL_LINEAR)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            return id
        }

        private fun ensureTexture(textureId: Int, filter: Int): Int {
            var id = textureId
            if (id == 0) {
                val ids = IntArray(1)
                GLES20.glGenTextures(1, ids, 0)
                id = ids[0]
            }
            // The new or reused texture is left bound, and the upload call right after
            // ensureTexture depends on that. Clamping stops edge pixels from sampling the opposite
            // side.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filter)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filter)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            return id
        }

        private fun compile(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val ok = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, ok, 0)
            // A failed shader is deleted before the exception carries its log out.
            if (ok[0] == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw IllegalStateException("shader: $log")
            }
            return shader
        }

        private fun linkProgram(vertex: String, fragment: String): Int {
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertex))
            GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragment))
            GLES20.glLinkProgram(program)
            val ok = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, ok, 0)
            if (ok[0] == 0) throw IllegalStateException("program: " + GLES20.glGetProgramInfoLog(program))
            return program
        }
    }
}
