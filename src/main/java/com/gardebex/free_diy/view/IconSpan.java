package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An icon drawn in text at a size given in dp (InvitedActivity's guide and task texts,
 * ExploreAtyJigsawItem's gem): 25 x 25 dp unless given. alignment takes ImageSpan's values
 * (0 bottom, 1 baseline, 2 centre); 3 centres the icon on the line's text (its ascent to descent).
 */
public class IconSpan extends ImageSpan {
    public int alignment;
    public final int width;
    public final int height;

    public IconSpan(@NonNull Context context, int drawableId) {
        this(context, drawableId, 25, 25, ALIGN_BOTTOM);
    }

    public IconSpan(@NonNull Context context, int drawableId, int widthDp, int heightDp, int alignment) {
        super(context, drawableId);
        float density = context.getResources().getDisplayMetrics().density;
        this.width = (int) (widthDp * density + 0.5f);
        this.height = (int) (heightDp * density + 0.5f);
        this.alignment = alignment;
    }

    @Override
    public Drawable getDrawable() {
        Drawable d = super.getDrawable();
        d.setBounds(0, 0, width, height);
        return d;
    }

    @Override
    public int getVerticalAlignment() {
        return alignment == 3 ? ALIGN_BOTTOM : alignment;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (alignment != 3) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
