package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The strip the town screen's layout puts above the town; nothing reads or sets anything on it,
 * so it is only inflated in its place.
 */
public class TownAboveView extends View {

    public TownAboveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
