/*
 * When the view is attached, loads grayImg as a bitmap from DownloadPaths.downloadUrlPrefix
 * followed by that name. It then resizes the view by the factor screenWidth / 1080, shows the
 * bitmap and hides placeHolderView. Each attach starts a new load.
 */
package com.melritor.ui.view.townlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardebex.free_diy.view.DownloadPaths;

/**
 * A locked town's gray picture: once attached it loads grayImg, sizes itself from the 1080-wide
 * design to screenWidth, and hides the placeholder shown until then.
 */
public class TownImageView extends AppCompatImageView {
    public String grayImg;
    public float screenWidth;
    public View placeHolderView;

    public TownImageView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a name nothing is loaded and the placeholder stays visible.
        if (grayImg == null) {
            return;
        }
        Glide.with(this).asBitmap().load(DownloadPaths.downloadUrlPrefix + grayImg).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null && screenWidth > 0) {
                    // A 540 x 300 bitmap with screenWidth 720 becomes 360 x 200. Without layout
                    // params or a positive screenWidth, the size is left unchanged.
                    params.width = (int) (resource.getWidth() * screenWidth / 1080f);
                    params.height = (int) (resource.getHeight() * screenWidth / 1080f);
                    setLayoutParams(params);
                }
                setImageBitmap(resource);
                if (placeHolderView != null) {
                    placeHolderView.setVisibility(View.GONE);
                }
            }

            // Nothing happens when Glide clears the load; the bitmap already set stays on the
            // view.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
