/* Stand-in for NewbieGuide's obfuscated HighlightRectF class (not served by any registry): a highlighted
   rect given directly, a = rect, b = shape, c = corner radius, d = the caller's highlight options. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import com.gardebex.free_diy.view.GuideHighlightOptions;

public class b implements HighLight {
    public RectF a;
    public HighLight.Shape b;
    public int c;
    public GuideHighlightOptions d;

    @Override
    public RectF a(View targetView) {
        return a;
    }

    @Override
    public int c() {
        return c;
    }

    @Override
    public float getRadius() {
        return Math.min(a.width(), a.height()) / 2f;
    }

    @Override
    public HighLight.Shape b() {
        return b;
    }

    @Override
    public GuideHighlightOptions a() {
        return d;
    }
}
