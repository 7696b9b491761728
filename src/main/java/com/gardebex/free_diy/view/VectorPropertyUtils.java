/*
 * Both methods return the given value unchanged and ignore the vector config and property;
 * passThrough just delegates to identity.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.vector.VectorConfig;
import androidx.compose.ui.graphics.vector.VectorProperty;

public final class VectorPropertyUtils {
    public static Object identity(VectorConfig vectorConfig, VectorProperty vectorProperty, Object obj) {
        return obj;
    }

    public static Object passThrough(VectorConfig vectorConfig, VectorProperty vectorProperty, Object obj) {
        Object identity = identity(vectorConfig, vectorProperty, obj);
        return identity;
    }
}
