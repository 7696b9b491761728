/*
 * Single-method callback interface that receives a non-null result of type R.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

public interface ResultCallback4<R> {
    void setResult(@NonNull R r);
}
