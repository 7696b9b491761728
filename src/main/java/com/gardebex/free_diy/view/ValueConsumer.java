/*
 * One-method consumer whose accept takes any @NonNull Object, whatever T and U are.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

public interface ValueConsumer<T, U> {
    void accept(@NonNull Object value);
}
