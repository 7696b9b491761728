/*
 * Sets up a textured sprite pipeline with per-vertex alpha for OpenGL ES 3. The constructor
 * compiles and links the shader pair, looks up attribute and uniform locations, and records the
 * interleaved vertex layout in a vertex array object. Vertices are staged on the CPU side with
 * putVertex, into a direct float buffer in that layout. Because the constructor issues GL calls,
 * it must run on a thread with a current GL ES 3 context.
 */
package com.gardebex.free_diy.view;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class SpriteRenderer {
    public GlyphBatch transform;
    public int drawCount;
    public int vertexArray;
    public final int program;
    public final int mvpLocation;
    public final int textureLocation;
    public int vertexBuffer;

    public static final class Placeholder2 {}

    public FloatBuffer vertexBuffer2;
    public int textureUnit;

    public float scale;

    public int envMode;
    public float alpha;
    public float offsetX;
    public float offsetY;

    public SpriteRenderer() {
        // 30720 bytes hold 7680 floats, which is 1536 vertices of 5 floats each. Native byte order
        // is needed because GL reads the raw memory.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(30720).order(ByteOrder.nativeOrder()).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(asFloatBuffer, "asFloatBuffer(...)");
        this.vertexBuffer2 = asFloatBuffer;
        this.envMode = 7680;
        String str = "#version 300 es\nuniform mat4 uMvp;\nin vec2 aPosition;\nin vec2 aTexCoord;\nin float aAlpha;\nout vec2 vTexCoord;\nout float vAlpha;\nvoid main() {\n    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n    vTexCoord = aTexCoord;\n    vAlpha = aAlpha;\n}";
        // The fragment color is the texel times the vertex alpha on all four channels, so RGB is
        // scaled along with alpha.
        String str2 = "#version 300 es\nprecision mediump float;\nuniform sampler2D uTexture;\nin vec2 vTexCoord;\nin float vAlpha;\nout vec4 fragColor;\nvoid main() {\n    vec4 texColor = texture(uTexture, vTexCoord);\n    fragColor = texColor * vAlpha;\n}";
        int glCreateShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int glCreateShader2 = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(glCreateShader2, str2);
        GLES20.glCompileShader(glCreateShader2);
        int glCreateProgram = GLES20.glCreateProgram();
        this.program = glCreateProgram;
        GLES20.glAttachShader(glCreateProgram, glCreateShader);
        GLES20.glAttachShader(glCreateProgram, glCreateShader2);
        GLES20.glLinkProgram(glCreateProgram);
        // Deleting the shaders after linking only frees their handles; GL keeps them while they
        // remain attached to the program.
        GLES20.glDeleteShader(glCreateShader);
        GLES20.glDeleteShader(glCreateShader2);
        int glGetAttribLocation = GLES20.glGetAttribLocation(glCreateProgram, "aPosition");
        int glGetAttribLocation2 = GLES20.glGetAttribLocation(glCreateProgram, "aTexCoord");
        int glGetAttribLocation3 = GLES20.glGetAttribLocation(glCreateProgram, "aAlpha");
        this.mvpLocation = GLES20.glGetUniformLocation(glCreateProgram, "uMvp");
        this.textureLocation = GLES20.glGetUniformLocation(glCreateProgram, "uTexture");
        int[] iArr = new int[1];
        GLES30.glGenVertexArrays(1, iArr, 0);
        this.vertexArray = iArr[0];
        int[] iArr2 = new int[1];
        GLES20.glGenBuffers(1, iArr2, 0);
        this.vertexBuffer = iArr2[0];
        // Attribute pointers set while this VAO and buffer are bound are recorded in the VAO along
        // with the buffer, so a later draw needs only the VAO bound.
        GLES30.glBindVertexArray(this.vertexArray);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
        // Interleaved vertex layout: position (2 floats), tex coord (2 floats), alpha (1 float), stride 20 bytes
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        GLES20.glVertexAttribPointer(glGetAttribLocation, 2, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
        GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, GLES20.GL_FLOAT, false, 20, 8);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation3);
        GLES20.glVertexAttribPointer(glGetAttribLocation3, 1, GLES20.GL_FLOAT, false, 20, 16);
        // Unbinding the VAO first means later buffer or attribute calls cannot change the recorded
        // layout.
        GLES30.glBindVertexArray(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * Appends one vertex at the buffer's current position, in layout order: position x and y,
     * texture x and y, then alpha. Once 7680 floats are written, any further put throws
     * BufferOverflowException.
     */
    public final void putVertex(float f, float f2, float f3, float f4, float f5) {
        this.vertexBuffer2.put(f);
        this.vertexBuffer2.put(f2);
        this.vertexBuffer2.put(f3);
        this.vertexBuffer2.put(f4);
        this.vertexBuffer2.put(f5);
    }
}
