/*
 * Glide request listener that sets a given view to GONE once the image loads, and prints the stack
 * trace when loading fails.
 */
package com.gardebex.free_diy.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideViewOnImageReadyListener implements RequestListener {
    public final View view;

    /**
     * view may be null; onResourceReady checks for that before hiding it.
     */
    public HideViewOnImageReadyListener(View view2) {
        this.view = view2;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object obj, Target target, boolean z) {
        if (e != null) {
            e.printStackTrace();
        }
        // Returning false lets Glide go on with its default failure handling, such as an error
        // placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        View view2 = this.view;
        if (view2 != null) {
            // A null view is skipped. Returning false lets Glide still set the resource on the
            // target.
            view2.setVisibility(View.GONE);
        }
        return false;
    }
}
