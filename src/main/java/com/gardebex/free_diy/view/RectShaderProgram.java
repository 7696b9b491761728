/*
 * Compiles and links a GLSL program for flat-coloured 2D geometry: positions are transformed by
 * uMvp at z 0 and every fragment takes uColor. The constructor makes GL calls, so it must run on a
 * thread with a current context, and the shaders declare GLSL ES 3.00, which needs an ES 3
 * context.
 */
package com.gardebex.free_diy.view;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class RectShaderProgram {

   public final FloatBuffer vertexBuffer;

   /**
    * Twelve floats, room for six vec2 vertices such as two triangles.
    */
   public final float[] vertexData;

   public final int positionLocation;

   public final int colorLocation;

   public final int mvpLocation;

   public final int programId;

   public RectShaderProgram() {
      // Initialize vertex data buffer
      vertexData = new float[12];
      // Direct, native-order storage, as GL client-side vertex arrays require.
      vertexBuffer = ByteBuffer.allocateDirect(12 * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();

      // start loading and compiling shaders
      int vertexShaderId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
      GLES20.glShaderSource(vertexShaderId,
         "#version 300 es\n" +
            "uniform mat4 uMvp;\n" +
            "in vec2 aPosition;\n" +
            "void main() {\n" +
            "    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n" +
            "}");
      GLES20.glCompileShader(vertexShaderId);

      int fragmentShaderId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
      GLES20.glShaderSource(fragmentShaderId,
         "#version 300 es\n" +
            "precision mediump float;\n" +
            "uniform vec4 uColor;\n" +
            "out vec4 fragColor;\n" +
            "void main() {\n" +
            "    fragColor = uColor;\n" +
            "}");
      GLES20.glCompileShader(fragmentShaderId);

      // start loading and linking program
      programId = GLES20.glCreateProgram();
      GLES20.glAttachShader(programId, vertexShaderId);
      GLES20.glAttachShader(programId, fragmentShaderId);
      GLES20.glLinkProgram(programId);
      // A linked program no longer needs its shader objects, so they are detached and deleted.
      GLES20.glDetachShader(programId, vertexShaderId);
      GLES20.glDetachShader(programId, fragmentShaderId);
      GLES20.glDeleteShader(vertexShaderId);
      GLES20.glDeleteShader(fragmentShaderId);

      // retrieve locations of attributes and uniforms
      positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
      colorLocation = GLES20.glGetUniformLocation(programId, "uColor");
      mvpLocation = GLES20.glGetUniformLocation(programId, "uMvp");
   }

}
