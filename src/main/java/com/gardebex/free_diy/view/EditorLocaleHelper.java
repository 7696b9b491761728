/*
 * Copies the given locale list into the editor info's hint locales, for the input method to read.
 */
package com.gardebex.free_diy.view;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

public final class EditorLocaleHelper {
    public static void setHintLocales(EditorInfo info, LocaleList locales) {
        info.hintLocales = locales;
    }
}
