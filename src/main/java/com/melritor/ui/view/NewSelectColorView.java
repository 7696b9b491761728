/*
 * Draws one round palette swatch: a circle filled with the colour, a darker ring, a progress arc
 * for percent when selected, and the colour number centred in it until finished. setColor derives
 * the ring, arc and text colours from the fill. onSizeChanged computes centre, radius, arc boxes
 * and text baseline, which onDraw needs before it draws anything. Only setFinish invalidates;
 * after setSelect, setPercent, setColorIndex or setColor, the caller must invalidate for the
 * change to show.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.ScreenUtils;

/**
 * 上面的颜色
 */
public class NewSelectColorView extends androidx.appcompat.widget.AppCompatImageView {

    // 绘制区域参数：中心点、半径
    public int centerX, centerY, radius, colorIndex;
    // 文本绘制参数
    public final float textSize;
    public final TextPaint textPaint;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint percentPaint;

    // 边框颜色与特殊样式控制
    public int darkBorderColor, borderColor;
    /**
     * True when every channel is at least 200; then text and arc use a darkened border colour
     * instead of white.
     */
    public boolean isBrightColor; // 标记是否为亮颜色

    // 状态控制标记
    public boolean isSelected = false;
    public boolean isFinished = false;
    // 完成百分比：0 到 1
    public float percent = 0;

    // 绘制区域缓存
    public final RectF outerRect;
    public final RectF innerRect;

    // 文本垂直位置缓存，避免每次绘制都重新计算
    public float textBaseline;
    // 布局边距
    public final int padding = ScreenUtils.dpToPx(getContext(), 3.0F);

    public final int strokeWidthFinal;
    public final int innerStrokeWidth;
    public final int outerInset;

    public NewSelectColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        outerInset = ScreenUtils.dpToPx(context, 4.0F);
        strokeWidthFinal = ScreenUtils.dpToPx(context, 2.0F);
        innerStrokeWidth = ScreenUtils.dpToPx(context, 1.5F);

        outerRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        innerRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);

        Paint fill = new Paint();
        this.fillPaint = fill;
        fill.setAntiAlias(true);
        fill.setColor(-1);
        fill.setDither(true);
        Paint.Style fillStyle = Paint.Style.FILL;
        fill.setStyle(fillStyle);
        TextPaint text = new TextPaint();
        this.textPaint = text;
        text.setAntiAlias(true);
        text.setColor(-1);
        this.textSize = (float) ScreenUtils.dpToPx(context, 18.0F);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTypeface(DateParser.getTypeface(this.getContext()));
        Paint stroke = new Paint();
        this.strokePaint = stroke;
        stroke.setAntiAlias(true);
        stroke.setDither(true);
        stroke.setStyle(Paint.Style.STROKE);
        Paint percentStroke = new Paint();
        this.percentPaint = percentStroke;
        percentStroke.setAntiAlias(true);
        percentStroke.setDither(true);
        percentStroke.setStyle(Paint.Style.STROKE);
        percentStroke.setStrokeWidth((float) strokeWidthFinal);
    }

    /**
     * Clamps at zero: (100, 120) gives 0 and (230, 120) gives 110.
     */
    public static int subtractNonNegative(int value, int delta) {
        int result = value - delta;
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    public int getColorIndex() {
        return this.colorIndex;
    }

    public boolean getIsBrightColor() {
        return this.isBrightColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both centres stay 0 until onSizeChanged sees a nonzero size, so nothing is drawn before
        // layout.
        if (this.centerX > 0 && this.centerY > 0) {
            // Selected swatches fill a circle of 0.9 × centerX with a ring of outerInset width;
            // unselected ones fill radius minus innerStrokeWidth with a thinner ring.
            if (this.isSelected) {
                this.strokePaint.setStrokeWidth((float) outerInset);
                canvas.drawCircle((float) this.centerX, (float) this.centerY, (float) this.centerX * 0.9F, this.fillPaint);
            }else{
                this.strokePaint.setStrokeWidth((float) innerStrokeWidth);
                canvas.drawCircle((float) this.centerX, (float) this.centerY, (float) (radius - innerStrokeWidth), this.fillPaint);
            }

            if (this.isSelected) {
                canvas.drawArc(this.outerRect, 0.0F, 360.0F, false, this.strokePaint);
                // The arc starts at 270°, the top, and sweeps clockwise by 360 × percent, so
                // percent 0.25 covers the top-right quarter.
                canvas.drawArc(this.innerRect, 270.0F, 360.0F * this.percent, false, this.percentPaint);
            } else {
                canvas.drawArc(this.outerRect, 0.0F, 360.0F, false, this.strokePaint);
            }

            if (!this.isFinished) {
                String text = String.valueOf(this.colorIndex);
                canvas.drawText(text, this.outerRect.centerX(), this.textBaseline, this.textPaint);
            }

        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = this.getWidth();
        int height = this.getHeight();
        this.centerX = width / 2;
        this.centerY = height / 2;
        this.radius = (int) ((float) this.centerX * 0.9F);
        // Worked at 2 px per dp in a 100 × 100 view: centre 50, radius 45, outerRect 8..92,
        // halfStroke 2 and innerRect 8..92.
        this.outerRect.set(outerInset, outerInset, (float) (width - (outerInset)), (float) (height - (outerInset)));
        float halfStroke = (float) this.strokeWidthFinal / 2.0F;
        // 内圈按宽度取正方形
        this.innerRect.set((float) this.padding + halfStroke, (float) this.padding + halfStroke, (float) (width - this.padding) - halfStroke, (float) (width - this.padding) - halfStroke);
        TextPaint paint = this.textPaint;
        paint.setTextSize((float) ((int) this.textSize));
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the font's top-to-bottom box vertically: h 100 with top −40 and bottom 10 gives
        // (100 − 50) >> 1 = 25 and baseline 100 − 25 − 10 = 65, so the glyph box spans 25..75.
        int baseline = height - ((height - (fontMetrics.bottom - fontMetrics.top)) >> 1) - fontMetrics.bottom;
        this.textBaseline = (float) baseline;
    }

    public void setColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Bright colours get a border 120 darker per channel, so (230, 220, 210) gives (110, 100,
        // 90); other colours get a white (−1) border, text and arc.
        if (red >= 200 && green >= 200 && blue >= 200) {
            this.isBrightColor = true;
            this.borderColor = Color.rgb(subtractNonNegative(red, 120), subtractNonNegative(green, 120), subtractNonNegative(blue, 120));
        } else {
            this.isBrightColor = false;
            this.borderColor = -1;
        }

        // The ring is always the fill darkened by 30 per channel, floored at 0.
        this.darkBorderColor = Color.rgb(subtractNonNegative(red, 30), subtractNonNegative(green, 30), subtractNonNegative(blue, 30));
        this.fillPaint.setColor(color);
        this.strokePaint.setColor(this.darkBorderColor);
        this.percentPaint.setColor(this.borderColor);
        this.textPaint.setColor(this.borderColor);
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public void setFinish(boolean finished) {
        this.isFinished = finished;
        this.invalidate();
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setSelect(boolean selected) {
        this.isSelected = selected;
    }
}
