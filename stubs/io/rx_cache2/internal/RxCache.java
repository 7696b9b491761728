/* Stand-in for RxCache 2 (not served by any registry): a cache persisted as JSON files in one directory; built as
   callers do with new RxCache.Builder().persistence(dir, jolyglot). */
package io.rx_cache2.internal;

import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null) throw new InvalidParameterException("File cache directory can not be null");
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new InvalidParameterException("File cache directory can not be created: " + cacheDirectory);
            }
            if (!cacheDirectory.canWrite()) throw new InvalidParameterException("File cache directory is not writable: " + cacheDirectory);
            if (jolyglot == null) throw new InvalidParameterException("JsonConverter can not be null");
            return new RxCache(cacheDirectory, jolyglot);
        }
    }

    public static final class InvalidParameterException extends RuntimeException {
        InvalidParameterException(String message) {
            super(message);
        }
    }
}
