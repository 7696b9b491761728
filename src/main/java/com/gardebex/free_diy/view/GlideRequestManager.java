/*
 * RequestManager subclass whose builder methods return GlideRequest, so callers get the typed
 * builder without casting. Each as, load and download method forwards to the RequestManager
 * version and casts the result. The casts hold because the base methods create their builder
 * through as, which is overridden here to return a GlideRequest. setRequestOptions converts plain
 * options to AppRequestOptions before storing them.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A subclass of {@link RequestManager} that exposes {@link GlideRequest} API.
 */
public final class GlideRequestManager extends RequestManager {

    /**
     * The arguments pass straight to RequestManager, which uses the lifecycle to start, stop and
     * clear this manager's requests.
     */
    public GlideRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    /**
     * Returns the same builder as asBitmap, under a name that shows the GlideRequest return type.
     */
    @CheckResult
    @NonNull
    public final GlideRequest<Bitmap> asBitmapTyped() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public final RequestManager addDefaultRequestListener(RequestListener requestListener) {
        // The base method returns this manager, which is cast back so chained calls keep the
        // subclass type.
        return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override
    @NonNull
    public final RequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        GlideRequestManager manager;
        // Holds this manager's lock while the defaults change, so concurrent updates are applied
        // one at a time.
        synchronized (this) {
            manager = (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
        }
        return manager;
    }

    @Override
    @NonNull
    public final RequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        GlideRequestManager manager;
        // Replaces the default options rather than merging them, under the same lock as
        // applyDefaultRequestOptions.
        synchronized (this) {
            manager = (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
        }
        return manager;
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already AppRequestOptions are stored as they are. Any others are copied
        // into a new AppRequestOptions through applyOptions; for example, a plain RequestOptions
        // with centerCrop becomes an AppRequestOptions with centerCrop.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(requestOptions));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public final <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // The base builder methods create their requests here, passing the shared Glide instance
        // and context, so requests built through them are GlideRequest instances.
        return new GlideRequest<>(glide, this, cls, context);
    }

    @CheckResult
    @NonNull
    public final GlideRequest<GifDrawable> asGifTyped() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * Same as load(Object), under its own name.
     */
    @CheckResult
    @NonNull
    public final GlideRequest<Drawable> loadAny(@Nullable Object obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }

    @CheckResult
    @NonNull
    public final GlideRequest<Drawable> loadPath(@Nullable String str) {
        // Same as load(String), for example for a URL or a file path.
        return (GlideRequest<Drawable>) super.load(str);
    }

    @CheckResult
    @NonNull
    public final GlideRequest<Drawable> loadResId(@DrawableRes @Nullable @RawRes Integer num) {
        // Same as load(Integer) for a drawable or raw resource id.
        return (GlideRequest<Drawable>) super.load(num);
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder<File> asFile() {
        // Declared as RequestBuilder, but the returned object is a GlideRequest.
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Bitmap resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Drawable resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable String resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Uri resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable File resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @Override
    @CheckResult
    @Deprecated
    public final GlideRequest<Drawable> load(@Nullable URL url) {
        // Overridden only so the deprecated URL load still returns a GlideRequest.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Object bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<File> download(@Nullable Object model) {
        // Builds a File request for the model with download-only options, so the source is fetched
        // into the cache and the cached file is returned instead of a decoded image.
        return (GlideRequest<File>) super.download(model);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<File> downloadOnly() {
        // Like download, but the model is set later on the returned request.
        return (GlideRequest<File>) super.downloadOnly();
    }
}
