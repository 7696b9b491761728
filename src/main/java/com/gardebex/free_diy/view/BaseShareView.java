/*
 * Image view base whose only added behaviour is a non-null context check, with Kotlin-style
 * default-argument constructors.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BaseShareView extends AppCompatImageView {
    public BaseShareView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BaseShareView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask bit 2 defaults the attributes to null and bit 4 defaults the style to 0. The
     * one-argument constructor passes 6, defaulting both.
     */
    public BaseShareView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public BaseShareView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
