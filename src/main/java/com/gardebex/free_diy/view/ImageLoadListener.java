/*
 * Glide request listener that hides a stored view once an image has loaded; when loading fails it
 * only prints the stack trace.
 */
package com.gardebex.free_diy.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载成功后隐藏该视图
 */
public final class ImageLoadListener implements RequestListener {
    public final ImageView imageView;

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                                      boolean isFirstResource) {
        if (e != null) {
            e.printStackTrace();
        }
        // Returning false from both callbacks lets Glide continue its normal handling and set the
        // resource or error drawable on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                         boolean isFirstResource) {
        Drawable d = (Drawable) resource;
        // The loaded drawable goes unused; the stored view, not the request's target, is hidden,
        // and a null view is skipped.
        View view = (View) imageView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return false;
    }
}
