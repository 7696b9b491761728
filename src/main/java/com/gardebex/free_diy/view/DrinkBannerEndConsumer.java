/*
 * Last step of the drink banner's removal: after DrinkBannerStepConsumer starts the fade and
 * DrinkBannerFlatMapper waits it out, this empties and hides the banner container.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.NewColorActivity;

import io.reactivex.functions.Consumer;

/** The faded drink banner leaves the screen; the real banner stays. */
public final class DrinkBannerEndConsumer implements Consumer<Object> {
    public final NewColorActivity activity;

    public DrinkBannerEndConsumer(NewColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // Does nothing when the activity's binding is null.
        if (activity.binding != null) {
            activity.binding.drinkBannerContainer.removeAllViews();
            activity.binding.drinkBannerContainer.setVisibility(View.GONE);
            // The fade left alpha at 0, so restoring 1 lets the container show fully if it is
            // filled again.
            activity.binding.drinkBannerContainer.setAlpha(1f);
        }
    }
}
