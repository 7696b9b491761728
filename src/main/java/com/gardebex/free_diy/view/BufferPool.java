package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.melritor.ui.gl.ShareGlSceneRenderer;

/** GL texture uploads of the colouring scene's sprites; call on a thread with a current GL context. */
public final class BufferPool {
    private BufferPool() {
    }

    /** Uploads bitmap into a new texture (linear filtering, clamped edges) and returns it with its size. */
    public static GlTexture createTexture(Bitmap bitmap) {
        int id = ShareGlSceneRenderer.uploadBitmapTexture(0, bitmap);
        return new GlTexture(id, bitmap.getWidth(), bitmap.getHeight());
    }
}
