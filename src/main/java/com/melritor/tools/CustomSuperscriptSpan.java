package com.melritor.tools;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Raises the spanned text by ratio times the font's ascent, e.g. the red dot after a tab title.
 */
public class CustomSuperscriptSpan extends MetricAffectingSpan {
    public float ratio;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (textPaint.ascent() * ratio);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (textPaint.ascent() * ratio);
    }
}
