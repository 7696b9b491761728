/*
 * Registers named integer attributes with an Android view-inspector PropertyMapper and returns the
 * id it assigns to each one, for reading that property's value later. The int argument is the
 * attribute resource id.
 */
package com.gardebex.free_diy.view;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper {
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int i) {
        int mapInt;
        mapInt = propertyMapper.mapInt("autoSizeStepGranularity", i);
        return mapInt;
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        int mapInt;
        mapInt = propertyMapper.mapInt("contentInsetEnd", i);
        return mapInt;
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        int mapInt;
        mapInt = propertyMapper.mapInt("iconPadding", i);
        return mapInt;
    }
}
