/*
 * Measures single-line ("boring") text through BoringLayout.isBoring, passing the paint and text
 * direction supplied by the caller.
 */
package com.gardebex.free_diy.view;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutMetrics {
    /**
     * 快速计算文本Metrics
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text,
                                                     TextPaint textPaint, TextDirectionHeuristic textDir) {
        // Returns null when the text cannot be laid out as boring, so callers need another layout
        // path. The null last argument makes isBoring allocate fresh Metrics, and true turns on
        // fallback line spacing.
        return BoringLayout.isBoring(text, textPaint, textDir, true,  null);
    }
}
