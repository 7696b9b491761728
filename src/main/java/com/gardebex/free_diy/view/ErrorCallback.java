/*
 * Callback handed a non-null Exception through onError.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Exception exception);
}
