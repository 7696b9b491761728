package com.gardebex.free_diy.view;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * A Lottie Content (the name callers gave it was LayerAnimation) that exposes its Path, as
 * Lottie's package-private PathContent; getPath must not return null.
 */
public interface PathProvider extends Content {
    @NonNull
    Path getPath();
}
