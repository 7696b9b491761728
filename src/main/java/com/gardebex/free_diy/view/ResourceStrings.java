/*
 * Holds a pair of localized strings. ResourcePair resolves a title resource id and a subtitle
 * resource id against the application once, at construction, and keeps the resulting texts.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

public final class ResourceStrings {

    public static final class ResourcePair {

        public final String title;
        public final String subtitle;

        public ResourcePair(Application application, int titleRes, int subtitleRes) {
            String string = application.getString(titleRes);
            String string2 = application.getString(subtitleRes);
            this.title = string;
            this.subtitle = string2;
        }
    }
}
