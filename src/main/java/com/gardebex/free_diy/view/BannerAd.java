package com.gardebex.free_diy.view;

import android.view.View;

/**
 * Ad stand-in: a loaded banner, posted as the value of the "BANNER_LOADED_SUCCESS" event; the
 * colouring screen puts its view into the banner container. The ad modules here never fill, so no
 * banner is ever made at run time.
 */
public class BannerAd {
    public final View view;

    public BannerAd(View view) {
        this.view = view;
    }
}
