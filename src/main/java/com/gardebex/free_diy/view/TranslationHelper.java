/*
 * Sets the text value on a ViewTranslationRequest builder, using the key that
 * ViewTranslationRequest.ID_TEXT holds.
 */
package com.gardebex.free_diy.view;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationHelper {
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
