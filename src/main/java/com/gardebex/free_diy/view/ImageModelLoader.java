/*
 * Glide model loader that turns an ArtworkModel into load data: a cache key built from the path,
 * plus an ImgDataFetcher that uses the OkHttp client supplied by the app component.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.tools.ImgDataFetcher;

import okhttp3.OkHttpClient;

public final class ImageModelLoader implements ModelLoader {
    /**
     * The client is taken from BaseApplication at construction, so the application and its
     * component must be ready before this loader is created.
     */
    public final OkHttpClient httpClient = BaseApplication.getInstance().mAppDelegate.getAppComponent().provideOkHttp();

    @Override // com.bumptech.glide.load.model.ModelLoader
    @Nullable
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull Options options) {
        ArtworkModel artworkModel = (ArtworkModel) obj;
        // The cache key is only the path, so two models with the same path share cached results.
        return new ModelLoader.LoadData(new ObjectKey(artworkModel.path), new ImgDataFetcher(artworkModel, this.httpClient));
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(@NonNull Object obj) {
        // Claims every model, so the cast in buildLoadData fails with ClassCastException for
        // anything that is not an ArtworkModel.
        return true;
    }
}
