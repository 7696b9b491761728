package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The premium screen's logo drawn in front of a tab title (NewPremiumActivity.updateTabStyles).
 * Read as an IconSpan: the third argument is the logo's side in dp and the fourth ImageSpan's
 * alignment (0 bottom); both readings are guesses from the call sites (16 or 17, and 0).
 */
public final class LogoSpan extends IconSpan {

    public LogoSpan(@NonNull Context context, int drawableId, int sizeDp, int alignment) {
        super(context, drawableId, sizeDp, sizeDp, alignment);
    }
}
