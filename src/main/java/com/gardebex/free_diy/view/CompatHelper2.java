/*
 * Static one-line helpers: each wraps a collection in a Spliterator, clears an EditorInfo's hint
 * locales, or completes a CompletableFuture with an error, passing arguments straight through.
 */
package com.gardebex.free_diy.view;

import android.view.inputmethod.EditorInfo;

import com.google.android.gms.internal.play_billing.zzaf;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;

public final class CompatHelper2 {
    public static Spliterator asSpliterator(zzaf collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    public static void completeExceptionally(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }
}
