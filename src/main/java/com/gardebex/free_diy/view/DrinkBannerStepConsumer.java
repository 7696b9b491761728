package com.gardebex.free_diy.view;

import com.melritor.ui.activity.NewColorActivity;

import io.reactivex.functions.Consumer;

/**
 * Five seconds after a real banner has loaded, the drink banner above it starts to fade out
 * (DrinkBannerFlatMapper waits for the fade, DrinkBannerEndConsumer removes it).
 */
public final class DrinkBannerStepConsumer implements Consumer<Object> {
    /** Length of the fade, in milliseconds; DrinkBannerFlatMapper waits as long. */
    public static final long FADE_MS = 300;

    public final NewColorActivity activity;

    public DrinkBannerStepConsumer(NewColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        if (activity.binding != null) {
            activity.binding.drinkBannerContainer.animate().alpha(0f).setDuration(FADE_MS).start();
        }
    }
}
