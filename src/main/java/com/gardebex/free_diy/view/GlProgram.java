/*
 * Wraps a linked OpenGL ES 2.0 program id and caches its uniform locations; ShaderLoader builds
 * such programs from one text asset that holds both shader stages. loadProgram reads the asset as
 * UTF-8 and makes one copy per stage. It compiles each copy with compileShader, attaches both,
 * binds attribute locations from a map and links, then returns a GlProgram. The shader objects are
 * deleted once linking succeeds or fails, so the returned object owns only the program id. Every
 * GLES20 call here needs a current GL context on the calling thread.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.opengl.GLES20;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class GlProgram {
    /**
     * Name-to-location cache. A -1 from glGetUniformLocation is cached too, so a missing uniform
     * is queried only once.
     */
    public final HashMap<String, Integer> uniformLocations;
    public final int programId;

    // Looks the uniform location up once and caches it per name.
    public final int getUniformLocation(String str) {
        HashMap hashMap = this.uniformLocations;
        Object obj = hashMap.get(str);
        if (obj == null) {
            obj = Integer.valueOf(GLES20.glGetUniformLocation(this.programId, str));
            hashMap.put(str, obj);
        }
        return ((Number) obj).intValue();
    }

    public GlProgram(int i) {
        this.programId = i;
        // Initial capacity is 8. The HashMap is not synchronized.
        this.uniformLocations = new HashMap(8);
    }

    public static final class ShaderLoader {
        // Builds a program from a single asset; "__STAGE__" is replaced by VERT or FRAG for each shader stage.
        public static GlProgram loadProgram(Context ctx, String path) throws IOException {
            // This map is always empty, so the binding loop below binds nothing and the linker
            // assigns the attribute locations.
            Map<Integer, String> m = kotlin.collections.MapsKt.emptyMap();
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            // Opening the asset throws IOException if the path does not exist; this happens before
            // any GL object is created.
            InputStream is = ctx.getAssets().open(path);
            Intrinsics.checkNotNullExpressionValue(is, "open(...)");
            InputStreamReader il = new InputStreamReader(is, kotlin.text.Charsets.UTF_8);

            BufferedReader br = new BufferedReader(il, 8192);
            String src;
            try {
                src = kotlin.io.TextStreamsKt.readText(br);
            } catch (Throwable th) {
                // Closes the reader with th as the primary exception, then lets th propagate.
                try {
                    throw th;
                } finally {
                    ResourceCloser.closeWithSuppressed(br, th);
                }
            }
            // On the normal path the reader is closed with no pending exception.
            ResourceCloser.closeWithSuppressed(br, null);
            String combined = src.replace("__STAGE__", "VERT");
            String combined2 = src.replace("__STAGE__", "FRAG");
            // 35633 is GL_VERTEX_SHADER. The label "path[VERT]" appears in compile error messages.
            int vs = compileShader(35633, combined, path.concat("[VERT]"));
            // If the fragment compile throws, the already compiled vertex shader is deleted first.
            int fs;
            try {
                // 35632 is GL_FRAGMENT_SHADER.
                fs = compileShader(35632, combined2, path.concat("[FRAG]"));
            } catch (RuntimeException e) {
                GLES20.glDeleteShader(vs);
                throw e;
            }
            int i = GLES20.glCreateProgram();
            GLES20.glAttachShader(i, vs);
            GLES20.glAttachShader(i, fs);
            for (Map.Entry<Integer, String> e : m.entrySet()) {
                GLES20.glBindAttribLocation(i, ((Number)e.getKey()).intValue(), (String)e.getValue());
            }
            GLES20.glLinkProgram(i);
            int[] arrInt = new int[1];
            // 35714 is GL_LINK_STATUS, and 1 is GL_TRUE.
            GLES20.glGetProgramiv(i, 35714, arrInt, 0);
            if (arrInt[0] == 1) {
                // Shaders attached to a linked program can be deleted without affecting the
                // program.
                GLES20.glDeleteShader(vs);
                GLES20.glDeleteShader(fs);
                return new GlProgram(i);
            } else {
                String str = GLES20.glGetProgramInfoLog(i);
                // On link failure the program and both shaders are deleted.
                GLES20.glDeleteProgram(i);
                GLES20.glDeleteShader(vs);
                GLES20.glDeleteShader(fs);
                throw new IllegalStateException("Link failed for " + path + ": " + str);
            }
        }

        /**
         * Creates, sources and compiles one shader of type iType and returns its id. On failure it
         * deletes the shader and throws IllegalStateException labelled with source.
         */
        public static int compileShader(int iType, String code, String source) {
            int i = GLES20.glCreateShader(iType);
            GLES20.glShaderSource(i, code);
            GLES20.glCompileShader(i);
            int[] arrInt = new int[1];
            // 35713 is GL_COMPILE_STATUS.
            GLES20.glGetShaderiv(i, 35713, arrInt, 0);
            if (arrInt[0] == 1) {
                return i;
            } else {
                String str3 = GLES20.glGetShaderInfoLog(i);
                GLES20.glDeleteShader(i);
                // The message carries the info log and, after a "--- src ---" line, the full stage
                // source, so reported error positions can be matched.
                throw new IllegalStateException(("Compile failed for " + source + ": " + str3 + "\n--- src ---\n" + code).toString());
            }
        }
    }
}
