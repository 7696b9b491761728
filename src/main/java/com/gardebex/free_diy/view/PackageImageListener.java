/*
 * A Glide listener for a package list item. When the image is ready it hides that item's loading
 * view, and a failed load changes nothing here.
 */
package com.gardebex.free_diy.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterPackageItemLayoutBinding;

public final class PackageImageListener implements RequestListener {
    public final BaseVbHolder holder;

    public PackageImageListener(BaseVbHolder baseVbHolder) {
        this.holder = baseVbHolder;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target target, boolean z) {
        return false;
    }

    /**
     * Hides the loading view with View.GONE (8). holder.binding must be an
     * AdapterPackageItemLayoutBinding, or the cast throws. Returning false still lets Glide set
     * the image on the target.
     */
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        ((AdapterPackageItemLayoutBinding) this.holder.binding).itemLoading.setVisibility(8);
        return false;
    }
}
