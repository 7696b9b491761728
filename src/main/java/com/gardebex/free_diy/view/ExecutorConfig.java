package com.gardebex.free_diy.view;

import java.io.File;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;

/**
 * The framework's global configuration, as AppDelegate.initLibs fills it from the config modules'
 * HttpConfigBuilder: the server base url (required), the HTTP client and its interceptors, the
 * Retrofit converter factories, and the optional cache directory and Glide adapter that the
 * providers fall back from when unset. (The field types follow the OkHttp/Retrofit names the
 * callers use; nothing else reads them yet.)
 */
public final class ExecutorConfig {
    public OkHttpClient client;
    public HttpUrl baseUrl;
    public List<Interceptor> interceptors;
    public List<Interceptor> networkInterceptors;
    public List<Converter.Factory> converterFactories;
    /** Null: CacheDirProvider picks the external (or internal) cache directory. */
    public File cacheFile;
    /** Null: a new GlideModuleAdapter per call. */
    public GlideModuleAdapter glideModuleAdapter;

    /** What the config modules fill before initLibs copies it into an ExecutorConfig. */
    public static final class HttpConfigBuilder {
        public OkHttpClient client;
        public HttpUrl baseUrl;
        public List<Interceptor> interceptors;
        public List<Interceptor> networkInterceptors;
        public List<Converter.Factory> converterFactories;
    }
}
