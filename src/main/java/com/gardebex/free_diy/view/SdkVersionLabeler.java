/*
 * Small helpers behind three unrelated callbacks: a version extractor that reports the app's
 * minimum SDK, a config initializer that creates an empty TreeSet, and a TextInputLayout length
 * counter. Static string and list helpers sit beside them.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;
import java.util.TreeSet;

public final class SdkVersionLabeler implements ConfigInitializer, LibraryVersionComponent.VersionExtractor<Context>, TextInputLayout.LengthCounter {
    /**
     * Position counts from the end starting at 1, so position 1 returns the last element; position
     * 0 or a position above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int position, List list) {
        return list.get(list.size() - position);
    }

    /**
     * The builder keeps its earlier contents at the front, so builder "a", prefix "b" and char 'c'
     * return "abc".
     */
    public static String appendStringThenChar(char character, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(character);
        return builder.toString();
    }

    /**
     * The float is appended before the separator, so 1.5 and "px" give "1.5px".
     */
    public static String appendFloatThenString(StringBuilder builder, String separator, float value) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    @Override
    public String extract(Context context) {
        final ApplicationInfo applicationinfo = context.getApplicationInfo();
        var result2 = "";
        if (applicationinfo != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                result2 = String.valueOf(applicationinfo.minSdkVersion);
            }
        }
        return result2;
    }

    @Override
    public Object create() {
        // Each call returns a new empty TreeSet with natural ordering, so its elements must be
        // mutually comparable.
        return new TreeSet<>();
    }

    @Override
    public int countLength(Editable editable) {
        // TextInputLayout's default counter (a private lambda, which Java can't call): the text's length, 0 for none.
        return editable != null ? editable.length() : 0;
    }
}
