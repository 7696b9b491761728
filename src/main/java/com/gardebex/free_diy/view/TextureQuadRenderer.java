/*
 * Compiles and links a GLSL ES 3.00 shader pair once and caches its attribute and uniform
 * locations. drawRect fills an interleaved six-vertex buffer from a rect, sets the uniforms, binds
 * the texture to unit 0 and draws two triangles; release deletes the program. The program and the
 * vertex arrays are reused across draws.
 */
package com.gardebex.free_diy.view;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one textured quad (a NewColorGlTexturedRect: position, uv, alpha and tint) with positions
 * transformed by an mvp matrix. Construct it on a thread with a current GL context; the scene
 * renderer draws the bomb sprites with it.
 */
public final class TextureQuadRenderer {
    public final int program;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int mvpLocation;
    public final int textureLocation;
    public final int alphaLocation;
    public final int tintLocation;
    public final int useMaskTintLocation;
    // six vertices of four floats (x, y, u, v)
    public final float[] vertexData = new float[24];
    public final FloatBuffer vertexBuffer;

    public TextureQuadRenderer() {
        // A direct buffer in native byte order, four bytes per float (96 bytes), because GL reads
        // client-side vertex arrays from native memory.
        vertexBuffer = ByteBuffer.allocateDirect(vertexData.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader,
                "#version 300 es\n" +
                "uniform mat4 uMvp;\n" +
                "in vec2 aPosition;\n" +
                "in vec2 aTexCoord;\n" +
                "out vec2 vTexCoord;\n" +
                "void main() {\n" +
                "    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n" +
                "    vTexCoord = aTexCoord;\n" +
                "}");
        GLES20.glCompileShader(vertexShader);
        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShader,
                "#version 300 es\n" +
                "precision mediump float;\n" +
                "uniform sampler2D uTexture;\n" +
                "uniform float uAlpha;\n" +
                "uniform vec3 uTint;\n" +
                "uniform int uUseMaskTint;\n" +
                "in vec2 vTexCoord;\n" +
                "out vec4 fragColor;\n" +
                "void main() {\n" +
                "    vec4 c = texture(uTexture, vTexCoord);\n" +
                "    if (uUseMaskTint == 1) {\n" +
                "        fragColor = vec4(uTint, c.a * uAlpha);\n" +
                "    } else {\n" +
                "        fragColor = vec4(c.rgb * uTint, c.a * uAlpha);\n" +
                "    }\n" +
                "}");
        GLES20.glCompileShader(fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting attached shaders only flags them; they are freed when the program is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        // The locations are looked up by the names in the shader text above, so renaming a shader
        // variable means changing the string here too; a name that is missing yields -1.
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpLocation = GLES20.glGetUniformLocation(program, "uMvp");
        textureLocation = GLES20.glGetUniformLocation(program, "uTexture");
        alphaLocation = GLES20.glGetUniformLocation(program, "uAlpha");
        tintLocation = GLES20.glGetUniformLocation(program, "uTint");
        useMaskTintLocation = GLES20.glGetUniformLocation(program, "uUseMaskTint");
    }

    /** Draws rect with texture textureId; nothing is drawn for texture 0. */
    public final void drawRect(NewColorGlTexturedRect rect, float[] mvpMatrix, int textureId) {
        if (textureId == 0) return;
        float[] v = vertexData;
        // Two triangles: top-left, top-right, bottom-left | bottom-left, top-right, bottom-right
        put(v, 0, rect.left, rect.top, 0f, 0f);
        // u runs from 0 to uvRight and v from 0 to uvBottom, so a rect can show only part of its
        // texture, e.g. uvRight 0.5 samples the left half.
        put(v, 4, rect.right, rect.top, rect.uvRight, 0f);
        put(v, 8, rect.left, rect.bottom, 0f, rect.uvBottom);
        put(v, 12, rect.left, rect.bottom, 0f, rect.uvBottom);
        put(v, 16, rect.right, rect.top, rect.uvRight, 0f);
        put(v, 20, rect.right, rect.bottom, rect.uvRight, rect.uvBottom);
        ((Buffer) vertexBuffer).clear();
        vertexBuffer.put(v);
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        // Alpha is clamped to 0..1, e.g. 1.3 becomes 1 and -0.2 becomes 0.
        GLES20.glUniform1f(alphaLocation, Math.max(0f, Math.min(1f, rect.alpha)));
        GLES20.glUniform3f(tintLocation, rect.tintR, rect.tintG, rect.tintB);
        // 1 makes the shader paint the plain tint in the texture's alpha shape; 0 multiplies the
        // texture color by the tint.
        GLES20.glUniform1i(useMaskTintLocation, rect.useAlphaMaskTint ? 1 : 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureLocation, 0);
        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        // A 16-byte stride is four floats per vertex; the position starts at float 0 and the uv at
        // float 2, which is why the buffer position is set before each pointer call.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer);
        vertexBuffer.position(2);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        // The arrays are disabled and the texture unbound so that later draws with other programs
        // don't inherit this state.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    private static void put(float[] v, int i, float x, float y, float u, float t) {
        v[i] = x;
        v[i + 1] = y;
        v[i + 2] = u;
        v[i + 3] = t;
    }

    public final void release() {
        // A program id of 0 means no program was created, so there is nothing to delete.
        if (program != 0) GLES20.glDeleteProgram(program);
    }
}
