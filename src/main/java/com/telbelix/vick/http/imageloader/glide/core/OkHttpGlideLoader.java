package com.telbelix.vick.http.imageloader.glide.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.gardebex.free_diy.view.OkHttpStreamFetcher;
import com.gardebex.free_diy.view.Intrinsics;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide model loader that fetches a GlideUrl through the given OkHttpClient.
 */
public final class OkHttpGlideLoader implements ModelLoader {
    public final OkHttpClient client;

    public OkHttpGlideLoader(OkHttpClient okHttpClient) {
        Intrinsics.f(okHttpClient, "client");
        this.client = okHttpClient;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        GlideUrl glideUrl = (GlideUrl) obj;
        Intrinsics.f(glideUrl, "model");
        Intrinsics.f(options, "options");
        // Width, height and options are ignored; the GlideUrl itself is the cache key.
        return new ModelLoader.LoadData(glideUrl, new OkHttpStreamFetcher(this.client, glideUrl));
    }

    @Override
    public final boolean handles(Object obj) {
        GlideUrl glideUrl = (GlideUrl) obj;
        Intrinsics.f(glideUrl, "model");
        // Every GlideUrl is accepted.
        return true;
    }

    public static final class OkHttpGlideLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final OkHttpClient client;

        public OkHttpGlideLoaderFactory(OkHttpClient okHttpClient) {
            Intrinsics.f(okHttpClient, "client");
            this.client = okHttpClient;
        }

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            Intrinsics.f(multiFactory, "multiFactory");
            // Each build returns a new loader that shares the same client. teardown releases
            // nothing, and the client is left open.
            return new OkHttpGlideLoader(this.client);
        }

        @Override
        public final void teardown() {
        }
    }
}
