/*
 * Wraps the PrecomputedText.Params.Builder constructor and returns a new builder for the given
 * paint on each call.
 */
package com.gardebex.free_diy.view;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextParamsFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
