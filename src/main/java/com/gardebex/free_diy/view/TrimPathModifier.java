/*
 * Applies a list of trim-path contents to a Path, walking the list from last to first and skipping
 * null or hidden entries.
 */
package com.gardebex.free_diy.view;

import android.graphics.Path;

import java.util.ArrayList;

public final class TrimPathModifier {
    public Object paths;

    public TrimPathModifier() {
        paths = new ArrayList();
    }

    public void applyTo(Path path) {
        ArrayList contents = (ArrayList) paths;
        for (int i = contents.size() - 1; i >= 0; i--) {
            TrimPathContent content = (TrimPathContent) contents.get(i);
            if (content != null && !content.hidden) {
                // Start and end are divided by 100 and offset by 360 to give fractions, so a start
                // of 25 becomes 0.25.
                PathTrimUtils.applyTrimPath(path, content.startAnimation.getFloatValue() / 100.0F,
                        content.endAnimation.getFloatValue() / 100.0F,
                        content.offsetAnimation.getFloatValue() / 360.0F);
            }
        }
    }

    /**
     * This constructor leaves paths null, so paths must be given a list before applyTo runs.
     */
    public TrimPathModifier(int ignored) {}
}
