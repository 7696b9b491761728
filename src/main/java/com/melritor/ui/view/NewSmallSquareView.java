package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Layer of the small preview that marks the part of the picture the canvas shows; the layout and the bindings
 * only look it up by id.
 */
public class NewSmallSquareView extends AppCompatImageView {
    public NewSmallSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
