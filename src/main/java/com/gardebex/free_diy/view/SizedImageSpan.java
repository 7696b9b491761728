/*
 * Image span that draws its drawable at a fixed size and adjusts the line metrics around it.
 * getSize runs before draw and sets alignBottom. When the image is taller than the font, the
 * line's ascent and descent each grow by half the difference, and draw puts the image bottom on
 * the line bottom. Otherwise the ascent becomes the image height and draw shifts the image up to
 * centre it in the line. In both cases draw then lifts the image by baselineOffset pixels.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SizedImageSpan extends ImageSpan {

    public boolean alignBottom;
    public int width;
    public int height;
    public int baselineOffset;

    public SizedImageSpan(@NonNull Context context, int drawableId) {
        super(context, drawableId, DynamicDrawableSpan.ALIGN_CENTER);
        // Density times 25 is rounded by adding 0.5 before the int cast, e.g. density 3.0 gives 75
        // pixels for both width and height.
        width = (int) (DisplayUtils.defaultDisplayMetrics("context").density * 25.0F + 0.5F);
        height = (int) (25.0F * DisplayUtils.defaultDisplayMetrics("context").density + 0.5F);
        baselineOffset = 10;
        alignBottom = false;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = this.getDrawable();

        canvas.save();
        // Starts with the image bottom on the line bottom. Centred case with top 0, bottom 60 and
        // image height 40: 60-40=20, then 20-(30-20)=10, then minus the offset 10 gives 0.
        int ycorrect = bottom - b.getBounds().bottom;
        if (this.alignBottom) {
            ycorrect = ycorrect - ((bottom - top) / 2 - b.getBounds().height() / 2);
        }

        ycorrect -= this.baselineOffset;
        canvas.translate(x, ycorrect);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // Bounds are reset to width by height on every call, so getSize and draw both see the
        // fixed size whatever the resource's own size is.
        Drawable d = super.getDrawable();
        d.setBounds(0, 0, this.width, this.height);
        return d;
    }

    @Override
    public int getSize(@NonNull Paint p, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable d = this.getDrawable();
        Rect rect = d.getBounds();
        // With no metrics object nothing is adjusted and alignBottom keeps its last value; the
        // returned width is rect.right, since bounds start at 0.
        if (fm != null) {
            Paint.FontMetricsInt pfm = p.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = rect.bottom - rect.top;
            if (drHeight > fontHeight) {
                this.alignBottom = false;
                // Example: font height 40 and image height 60 give offset 10, so ascent and top
                // move up by 10 and descent and bottom move down by 10.
                int offset = (drHeight - fontHeight) / 2;
                fm.ascent = pfm.ascent - offset;
                fm.top = pfm.ascent - offset;
                fm.bottom = pfm.descent + offset;
                fm.descent = pfm.descent + offset;
            }
            else {
                this.alignBottom = true;
                // A 75-pixel image gives ascent and top of -75, with descent and bottom at 0.
                fm.ascent = -rect.bottom;
                fm.descent = 0;
                fm.top = fm.ascent;
                fm.bottom = 0;
            }
        }
        return rect.right;
    }

    /**
     * This constructor leaves width, height and baselineOffset at 0, so the drawable gets empty
     * bounds unless the fields are set afterwards.
     */
    public SizedImageSpan(Context context, int drawableId, int verticalAlignment) {
        super(context, drawableId, verticalAlignment);
    }
}
