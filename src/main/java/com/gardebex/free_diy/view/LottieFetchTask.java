/*
 * Loads a Lottie composition and returns a LottieResult holding either the composition or the
 * error. It first creates the shared LottieFetcher if needed. When the second string is non-null,
 * it tries a cached JSON file and then a cached ZIP file, and only if these yield no composition
 * does it open a connection and parse the response. The first string names the cached files and is
 * what the connection factory opens, while the second is passed to the parsers and keys the
 * ResourceCache entry for a successful result. call() does blocking file and network I/O.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
    public final Context context;
    public final String cacheKey;
    public final String url;

    public LottieFetchTask(Context context, String str, String str2) {
        this.context = context;
        this.cacheKey = str;
        this.url = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieResult lottieResult;
        Pair pair;
        Context context = this.context;
        String str = this.cacheKey;
        String str2 = this.url;
        LottieComposition lottieComposition = null;
        // Double-checked creation: the unsynchronized read is the fast path, and the second read
        // under the class lock stops two threads from each building a fetcher.
        LottieFetcher lottieFetcher = LottieFetcherHolder.instance;
        if (lottieFetcher == null) {
            synchronized (LottieFetcher.class) {
                lottieFetcher = LottieFetcherHolder.instance;
                if (lottieFetcher == null) {
                    lottieFetcher = new LottieFetcher(LottieFetcherHolder.createCacheWriter(context), new HttpConnectionFactory());
                    LottieFetcherHolder.instance = lottieFetcher;
                }
            }
        }
        FileExtension fileExtension = FileExtension.ZIP;
        // With a null second string, the file cache is skipped, the network path runs directly,
        // and the result is not put into the ResourceCache.
        if (str2 != null) {
            // Look for a cached JSON or ZIP file first
            NetworkCacheWriter networkCacheWriter = lottieFetcher.cacheWriter;
            File file = null;
            try {
                // JSON is checked before ZIP, so if both files exist for the key the JSON one is
                // used.
                File file2 = new File(networkCacheWriter.getCacheDir2(), NetworkCacheWriter.cacheFileName(str, FileExtension.JSON, false));
                if (file2.exists()) {
                    file = file2;
                } else {
                    File file3 = new File(networkCacheWriter.getCacheDir2(), NetworkCacheWriter.cacheFileName(str, fileExtension, false));
                    if (file3.exists()) {
                        file = file3;
                    }
                }
                if (file == null) {
                    pair = null;
                } else {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    // The format is judged only from the file suffix.
                    FileExtension cachedExtension = file.getAbsolutePath().endsWith(".zip") ? fileExtension : FileExtension.JSON;
                    file.getAbsolutePath();
                    LogUtil.touch();
                    pair = new Pair(cachedExtension, fileInputStream);
                }
            } catch (FileNotFoundException unused) {
                // A file removed between exists() and opening is treated as a cache miss.
                pair = null;
            }
            if (pair != null) {
                FileExtension fileExtension2 = (FileExtension) pair.first;
                InputStream inputStream = (InputStream) pair.second;
                LottieResult<LottieComposition> fromZipStream = fileExtension2 == fileExtension ? LottieCompositionCache.fromZipStream(context, new ZipInputStream(inputStream), str2) : LottieCompositionCache.fromJsonStream(inputStream, str2);
                // If parsing gives no value, the composition stays null and the network path runs
                // instead.
                if (fromZipStream.value != null) {
                    lottieComposition = (LottieComposition) fromZipStream.value;
                }
            }
        }
        if (lottieComposition == null) {
            // Nothing cached: fetch from the network
            LogUtil.touch();
            LogUtil.touch();
            LottieFetchResult lottieFetchResult = null;
            try {
                lottieFetchResult = lottieFetcher.connectionFactory.open(str);
                boolean z = false;
                try {
                    // The status class comes from integer division: 200 or 204 give 2 and succeed,
                    // while 304 gives 3 and 404 gives 4 and fail. An IOException while reading the
                    // code also counts as failure.
                    z = lottieFetchResult.connection.getResponseCode() / 100 == 2;
                } catch (IOException ignored) {
                }
                if (z) {
                    lottieResult = lottieFetcher.fromStream(context, str, lottieFetchResult.connection.getInputStream(), lottieFetchResult.connection.getContentType(), str2);
                    Object value = lottieResult.value;
                    LogUtil.touch();
                } else {
                    // A non-2xx response becomes an IllegalArgumentException carrying the fetch
                    // result's error message.
                    lottieResult = new LottieResult((Throwable) new IllegalArgumentException(lottieFetchResult.getErrorMessage()));
                }
            } catch (Exception e) {
                // Any other exception from opening, reading or parsing becomes the result's error
                // instead of being thrown from call().
                lottieResult = new LottieResult(e);
            } finally {
                // The connection is closed whether or not the request succeeded; a close failure
                // is logged but not propagated.
                if (lottieFetchResult != null) {
                    try {
                        lottieFetchResult.close();
                    } catch (IOException e3) {
                        LogUtil.recordError("LottieFetchResult close failed ", e3);
                    }
                }
            }
        } else {
            lottieResult = new LottieResult(lottieComposition);
        }
        // Only a composition that loaded is cached; errors are never stored.
        if (str2 != null) {
            Object obj = lottieResult.value;
            if (obj != null) {
                ResourceCache resourceCache = ResourceCache.instance;
                resourceCache.cache.put(str2, (LottieComposition) obj);
            }
        }
        return lottieResult;
    }
}
