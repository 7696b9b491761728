/*
 * Static helpers that create a Typeface.Builder from a file descriptor and read component index 2
 * of a Color.
 */
package com.gardebex.free_diy.view;

import android.graphics.Color;
import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class TypefaceBuilderHelper {
    public static Typeface.Builder createTypefaceBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static float getBlueComponent(Color color) {
        // Index 2 is the blue component for colours in an RGB colour space.
        return color.getComponent(2);
    }
}
