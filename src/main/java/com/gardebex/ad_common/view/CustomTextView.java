/*
 * Text view that picks a bold or a regular typeface from a boolean XML attribute, using the
 * typefaces DateParser supplies.
 */
package com.gardebex.ad_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.StyleableAttrs;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        boolean z;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.attrs);
        obtainStyledAttributes.getString(0);
        // attribute 1 selects the bold typeface
        z = obtainStyledAttributes.getBoolean(1, false);
        // The TypedArray is recycled as soon as its values are read and before the typeface is
        // set, because it must not be used after recycling.
        obtainStyledAttributes.recycle();
        if (z) {
            setTypeface(DateParser.getBoldTypeface(context));
        } else {
            setTypeface(DateParser.getRegularTypeface(context));
        }
    }
}
