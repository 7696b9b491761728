/*
 * Static helpers: one returns a new, empty WindowInsets.Builder; the other maps the
 * titleMarginStart int property with a PropertyMapper and returns its id.
 */
package com.gardebex.free_diy.view;

import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class InspectorPropertyMappers {
    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }
}
