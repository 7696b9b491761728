/*
 * Contract for an item that can be deleted and that exposes an id and a key, each result annotated
 * non-null.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

public interface Deletable {
    @NonNull
    ResultCallback<Void> delete();

    @NonNull
    ErrorHandler getId();

    @NonNull
    ErrorHandler getKey();
}
