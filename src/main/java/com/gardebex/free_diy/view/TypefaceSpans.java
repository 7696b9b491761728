/*
 * Wraps a Typeface in a new TypefaceSpan for styling text.
 */
package com.gardebex.free_diy.view;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class TypefaceSpans {
    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
