/*
 * Holds a GL ES 3.0 program, vertex array and vertex buffer for drawing colored 2D vertices. The
 * constructor compiles and links a pass-through shader pair and records the attribute layout in
 * the vertex array, so it needs a current GL ES 3 context on the calling thread. appendVertex
 * fills the client-side float buffer with interleaved position and color. release deletes each GL
 * object at most once and clears the tint, material and blend state.
 */
package com.gardebex.free_diy.view;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class DrawBatch {
	
	public int vertexArrayId;
	
	public int vertexBufferId;
	
	public FloatBuffer vertexBuffer;
	
	/**
	 * Size in floats: 6*1024*3 = 18432. At six floats per vertex, that is room for 3072 vertices.
	 */
	public int capacity = 6 * 1024 * 3;
	
	public final int program;
	
	private boolean programDeleted;
	
	public final int mvpLocation;
	
	public SizedFloatArray material;
	
	public float red;
	
	public float green;
	
	public float blue;
	
	public float alpha;
	
	public int blendMode;
	
	public static final class BatchTag {
	}
	
	public DrawBatch() {
		// 初始化顶点缓冲区
		ByteBuffer bb = ByteBuffer.allocateDirect(capacity * 4);
		// The buffer is allocated in bytes, four per float, so 18432*4 = 73728 bytes. It is direct
		// and in native byte order so that GL calls can read it.
		bb.order(ByteOrder.nativeOrder());
		this.vertexBuffer = bb.asFloatBuffer();
		// initialize program
		int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
		final String vertexShaderCode = "#version 300 es\n" +
		                                "uniform mat4 uMvp;\n" +
		                                "in vec2 aPosition;\n" +
		                                "in vec4 aColor;\n" +
		                                "out vec4 vColor;\n" +
		                                "void main() {\n" +
		                                "    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n" +
		                                "    vColor = aColor;\n" +
		                                "}";
		GLES20.glShaderSource(vertexShader, vertexShaderCode);
		GLES20.glCompileShader(vertexShader);
		
		int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
		final String fragmentShaderCode = "#version 300 es\n" +
		                                  "precision mediump float;\n" +
		                                  "in vec4 vColor;\n" +
		                                  "out vec4 fragColor;\n" +
		                                  "void main() {\n" +
		                                  "    fragColor = vColor;\n" +
		                                  "}";
		GLES20.glShaderSource(fragmentShader, fragmentShaderCode);
		GLES20.glCompileShader(fragmentShader);
		
		program = GLES20.glCreateProgram();
		GLES20.glAttachShader(program, vertexShader);
		GLES20.glAttachShader(program, fragmentShader);
		GLES20.glLinkProgram(program);
		// Attached shaders are flagged here and freed by GL when the program is deleted.
		GLES20.glDeleteShader(vertexShader);
		GLES20.glDeleteShader(fragmentShader);
		
		int colorLocation = GLES20.glGetAttribLocation(program, "aColor");
		int positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
		mvpLocation = GLES20.glGetUniformLocation(program, "uMvp");
		
		int[] vaos = new int[1];
		GLES30.glGenVertexArrays(vaos.length, vaos, 0);
		this.vertexArrayId = vaos[0];
		int[] vbos = new int[1];
		GLES20.glGenBuffers(vbos.length, vbos, 0);
		this.vertexBufferId = vbos[0];
		
		// Attribute pointers are stored in the bound vertex array and capture the buffer bound to
		// GL_ARRAY_BUFFER at each glVertexAttribPointer call. Both must therefore be bound first.
		GLES30.glBindVertexArray(vertexArrayId);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
		GLES20.glEnableVertexAttribArray(positionLocation);
		// Position: 2 floats at byte offset 0. The 24-byte stride is six floats (x, y, r, g, b,
		// a), which matches the order appendVertex writes.
		GLES20.glVertexAttribPointer(
				positionLocation,
				2,
				GLES20.GL_FLOAT,
				false,
				24,
				0
		);
		GLES20.glEnableVertexAttribArray(colorLocation);
		// Color: 4 floats starting right after the two position floats, at byte offset 8.
		GLES20.glVertexAttribPointer(
				colorLocation,
				4,
				GLES20.GL_FLOAT,
				false,
				24,
				8
		);
		// The vertex array is unbound before the buffer. The GL_ARRAY_BUFFER binding is not
		// vertex-array state, so unbinding it afterwards leaves the recorded pointers intact.
		GLES30.glBindVertexArray(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
	}
	
	/**
	 * Each call writes six floats at the buffer's position and advances it; nothing here rewinds
	 * it. Once 18432 floats are written, the next put throws BufferOverflowException.
	 */
	public final void appendVertex(final float x, final float y, final float red, final float green, final float blue, final float alpha) {
		vertexBuffer.put(x);
		vertexBuffer.put(y);
		vertexBuffer.put(red);
		vertexBuffer.put(green);
		vertexBuffer.put(blue);
		vertexBuffer.put(alpha);
	}
	
	public final void release() {
		int i = 0;
		final int[] buf1 = new int[1];
		final int[] buf2 = new int[1];
		// 0 is GL's "no object" name, and each id is reset to 0 after deletion. A second release
		// therefore skips it, and programDeleted does the same for the final program id.
		if (vertexArrayId != i) {
			buf1[0] = vertexArrayId;
			GLES30.glDeleteVertexArrays(1, buf1, 0);// void glDeleteVertexArrays(GLsizei n, const GLuint *arrays)
			vertexArrayId = 0;
		}
		if (vertexBufferId != i) {
			buf2[0] = vertexBufferId;
			GLES20.glDeleteBuffers(1, buf2, 0);
			vertexBufferId = 0;
		}
		if (!programDeleted) {
			GLES20.glDeleteProgram(program);
			programDeleted = true;
		}
		// Tint, material and blend mode go back to null or zero, so a released batch carries no
		// drawing state.
		material = null;
		red = 0.0f;
		green = 0.0f;
		blue = 0.0f;
		alpha = 0.0f;
		blendMode = 0;
	}
}
