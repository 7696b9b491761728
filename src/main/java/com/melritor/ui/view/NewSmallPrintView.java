package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Layer of the small preview that the colour screen's edit layout places over NewSmallUnderView; the layout
 * and the bindings only look it up by id.
 */
public class NewSmallPrintView extends AppCompatImageView {
    public NewSmallPrintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
