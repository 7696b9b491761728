package com.gardebex.free_diy.view;

import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * A LayerAnimation that exposes its Path; getPath must not return null.
 */
public interface PathProvider extends LayerAnimation {
    @NonNull
    Path getPath();
}
