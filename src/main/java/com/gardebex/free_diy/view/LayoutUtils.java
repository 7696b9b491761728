/*
 * Static helpers around platform builders: an AES keystore key spec, a StaticLayout builder and a
 * layer size setter.
 */
package com.gardebex.free_diy.view;

import android.graphics.drawable.LayerDrawable;
import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class LayoutUtils {
    public LayoutUtils() {
    }

    public static KeyGenParameterSpec.Builder createAesKeySpecBuilder() {
        // 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2) for the alias
        // "KEYSTORE_AES".
        return new KeyGenParameterSpec.Builder("KEYSTORE_AES", 3);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, TextPaint paint, int end) {
        StaticLayout.Builder obtain;
        // Lays out characters 0 to end with width Integer.MAX_VALUE, so lines break only at
        // explicit breaks.
        obtain = StaticLayout.Builder.obtain(text, 0, end, paint, Integer.MAX_VALUE);
        return obtain;
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int i, int i2) {
        // Always sizes layer 1, so the drawable needs at least two layers.
        layerDrawable.setLayerSize(1, i, i2);
    }
}
