/*
 * Delegates every Recomposer creation to Compose's built-in lifecycle-aware factory and adds no
 * behavior of its own.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class RecomposerFactoryImpl implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposerFactory.Companion.getLifecycleAware().createRecomposer(view);
    }
}
