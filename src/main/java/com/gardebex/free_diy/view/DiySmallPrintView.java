package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.gardebex.free_diy.common.DiyViewHelper;

/**
 * Image layer of the DIY screen's small preview card. BaseView leaves this one out of the
 * helper's matrix (usesViewHelper), so it draws its image as a plain ImageView.
 */
public final class DiySmallPrintView extends BaseView {

    public DiySmallPrintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void drawContent(Canvas canvas, DiyViewHelper diyViewHelper) {
    }
}
