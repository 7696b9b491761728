/*
 * Sets up a GL ES 3 program and vertex array for drawing textured quads that are tinted by vertex
 * color. The texture alpha decides coverage. The constructor compiles and links both shaders,
 * looks up attribute and uniform locations, and records an interleaved eight-float vertex layout
 * in the vertex array object. Callers append vertex data with addVertex into a direct float
 * buffer. The program, the uniform locations and the buffer handles are public for whatever code
 * issues the draw calls. A current GL ES 3.0 context is required when the constructor runs.
 */
package com.gardebex.free_diy.view;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class GlQuadBatch {
        public final int program;
        public final int mvpLocation;
        public final int textureLocation;
        public int vertexBufferObject;
        public int vertexArray;
        public FloatBuffer vertexBuffer;
        public int bufferLimit;

        public GlQuadBatch() {
            // 49152 bytes hold 12288 floats of 4 bytes each, which matches bufferLimit; at 8
            // floats per vertex, that is room for 1536 vertices.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(49152);
            // Native byte order is needed so that GL reads the floats exactly as they were
            // written.
            ByteBuffer order = allocateDirect.order(ByteOrder.nativeOrder());
            FloatBuffer asFloatBuffer = order.asFloatBuffer();
            Intrinsics.checkNotNullExpressionValue(asFloatBuffer, "asFloatBuffer(...)");
            this.vertexBuffer = asFloatBuffer;
            this.bufferLimit = 12288;
            int glCreateShader = GLES20.glCreateShader(35633);
            // The vertex stage transforms the 2D position by uMvp and passes the texture
            // coordinate, alpha and tint through unchanged.
            GLES20.glShaderSource(glCreateShader, "#version 300 es\n" + "uniform mat4 uMvp;\n" + "in vec2 aPosition;\n" + "in vec2 aTexCoord;\n" + "in float aAlpha;\n" + "in vec3 aTint;\n" + "out vec2 vTexCoord;\n" + "out float vAlpha;\n" + "out vec3 vTint;\n" + "void main() {\n" + "    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n" + "    vTexCoord = aTexCoord;\n" + "    vAlpha = aAlpha;\n" + "    vTint = aTint;\n" + "}");
            GLES20.glCompileShader(glCreateShader);
            int glCreateShader2 = GLES20.glCreateShader(35632);
            // The fragment stage takes only the texture's alpha, multiplies it by the vertex
            // alpha, and outputs the tint color with that alpha, so texture RGB never reaches the
            // output. Fragments whose alpha is zero or less are discarded.
            GLES20.glShaderSource(glCreateShader2, "#version 300 es\n" + "precision mediump float;\n" + "uniform sampler2D uTexture;\n" + "in vec2 vTexCoord;\n" + "in float vAlpha;\n" + "in vec3 vTint;\n" + "out vec4 fragColor;\n" + "void main() {\n" + "    vec4 texColor = texture(uTexture, vTexCoord);\n" + "    float outAlpha = texColor.a * vAlpha;\n" + "    if (outAlpha <= 0.0) discard;\n" + "    fragColor = vec4(vTint, outAlpha);\n" + "}");
            GLES20.glCompileShader(glCreateShader2);
            int glCreateProgram = GLES20.glCreateProgram();
            this.program = glCreateProgram;
            GLES20.glAttachShader(glCreateProgram, glCreateShader);
            GLES20.glAttachShader(glCreateProgram, glCreateShader2);
            GLES20.glLinkProgram(glCreateProgram);
            // Deleting after linking only flags the shaders; they stay alive while they are
            // attached to the program.
            GLES20.glDeleteShader(glCreateShader);
            GLES20.glDeleteShader(glCreateShader2);
            int glGetAttribLocation = GLES20.glGetAttribLocation(glCreateProgram, "aPosition");
            int glGetAttribLocation2 = GLES20.glGetAttribLocation(glCreateProgram, "aTexCoord");
            int glGetAttribLocation3 = GLES20.glGetAttribLocation(glCreateProgram, "aAlpha");
            int glGetAttribLocation4 = GLES20.glGetAttribLocation(glCreateProgram, "aTint");
            this.mvpLocation = GLES20.glGetUniformLocation(glCreateProgram, "uMvp");
            this.textureLocation = GLES20.glGetUniformLocation(glCreateProgram, "uTexture");
            int[] iArr = new int[1];
            GLES30.glGenVertexArrays(1, iArr, 0);
            this.vertexArray = iArr[0];
            int[] iArr2 = new int[1];
            GLES20.glGenBuffers(1, iArr2, 0);
            this.vertexBufferObject = iArr2[0];
            GLES30.glBindVertexArray(this.vertexArray);
            // Each attribute pointer records the buffer bound at the time of the call, so the
            // buffer must be bound before the glVertexAttribPointer calls.
            GLES20.glBindBuffer(34962, this.vertexBufferObject);
            GLES20.glEnableVertexAttribArray(glGetAttribLocation);
            // Stride 32 is 8 floats times 4 bytes. Offsets 0, 8, 16 and 20 place position (2
            // floats), texcoord (2), alpha (1) and tint (3) in the order addVertex writes them.
            GLES20.glVertexAttribPointer(glGetAttribLocation, 2, 5126, false, 32, 0);
            GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
            GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, 5126, false, 32, 8);
            GLES20.glEnableVertexAttribArray(glGetAttribLocation3);
            GLES20.glVertexAttribPointer(glGetAttribLocation3, 1, 5126, false, 32, 16);
            GLES20.glEnableVertexAttribArray(glGetAttribLocation4);
            GLES20.glVertexAttribPointer(glGetAttribLocation4, 3, 5126, false, 32, 20);
            // The attribute layout stays stored in the vertex array after both it and the buffer
            // are unbound.
            GLES30.glBindVertexArray(0);
            GLES20.glBindBuffer(34962, 0);
        }

        /**
         * Appends one vertex as 8 floats at the buffer's current position, in the same order as
         * the attribute offsets. Nothing checks bufferLimit here, so once 1536 vertices fill the
         * buffer, put throws BufferOverflowException.
         */
        public final void addVertex(float x, float y, float u, float v, float alpha, float r, float g, float b) {
            this.vertexBuffer.put(x);
            this.vertexBuffer.put(y);
            this.vertexBuffer.put(u);
            this.vertexBuffer.put(v);
            this.vertexBuffer.put(alpha);
            this.vertexBuffer.put(r);
            this.vertexBuffer.put(g);
            this.vertexBuffer.put(b);
        }

        public static final class BatchMarker {
        }
    }
