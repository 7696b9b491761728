/*
 * Completes the given CompletableFuture with a Retrofit response. If the future is already done,
 * complete has no effect.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.CompletableFuture;

import retrofit2.Response;

public final class FutureCompleter {
    public static void completeFuture(CompletableFuture future, Response response) {
        future.complete(response);
    }
}
