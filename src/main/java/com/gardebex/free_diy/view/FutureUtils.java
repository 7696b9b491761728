/*
 * Fails a CompletableFuture with a Retrofit HttpException, so anything waiting on the future
 * receives the HTTP error.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

/**
 * Utility class for [CompletableFuture].
 */
public final class FutureUtils {
    public static void completeWithHttpError(CompletableFuture<?> completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
