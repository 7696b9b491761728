/* Stand-in for NewbieGuide's obfuscated GuidePage class (not served by any registry): c = background colour,
   b = whether a tap anywhere closes the page, a(view, round, options) adds a highlighted view, a holds
   highlighted rects (b). */
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public int c;
    public boolean b = true;
    public final List<Target> targets = new ArrayList<>();
    public final List<Object> a = new ArrayList<>();

    public a_2 a(View view, int padding, Object options) {
        targets.add(new Target(view, padding, options));
        return this;
    }

    /** One highlighted view: the view, the corner radius of its highlight and the caller's highlight options. */
    public static final class Target {
        public final View view;
        public final int padding;
        public final Object options;

        Target(View view, int padding, Object options) {
            this.view = view;
            this.padding = padding;
            this.options = options;
        }
    }
}
