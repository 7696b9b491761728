/*
 * Looks up the current value of a Compose CompositionLocal in a persistent local map by delegating
 * to the runtime's read function.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public final class CompositionLocalReader {
    public static Object readLocal(PersistentCompositionLocalMap map, CompositionLocal local) {
        return CompositionLocalMapKt.read(map, local);
    }
}
