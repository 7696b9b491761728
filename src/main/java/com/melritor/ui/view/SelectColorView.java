/*
 * Draws a numbered circular color swatch on top of the image content. `setColor` sets the swatch
 * color, picks gray or white text by brightness, and derives a slightly more saturated, darker
 * ring color. `onSizeChanged` computes the center, radius and two text baselines. `onDraw` then
 * draws either the larger selected style or the plain ringed style, and hides the number once
 * finished. `setSelect`, `setColorIndex` and `setColor` do not invalidate, so their changes show
 * on the next redraw; `setFinish` invalidates itself.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.DateParser;

public class SelectColorView extends AppCompatImageView {

    public int strokeWidth;
    public Paint fillPaint;
    public Paint borderPaint;
    public Paint ringPaint;
    public RectF bounds;
    public Paint textPaint;
    public int radius;
    public int centerX;
    public int centerY;
    public int colorIndex;
    public final float smallTextSize;
    public float textBaseline;
    public float selectedTextBaseline;
    public final float largeTextSize;
    public boolean selecting = false;
    public boolean finished = false;
    public int color;

    public boolean isBrightColor = false;
    public float percent = 0.0f;

    public SelectColorView(Context context) {
        this(context, null);
    }

    public SelectColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 2.3 dp rounded to whole pixels; at density 3 this is 6.9 + 0.5 = 7.4, which truncates to
        // 7.
        strokeWidth = (int) (2.3f * getContext().getResources().getDisplayMetrics().density + 0.5f);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStrokeWidth(strokeWidth);

        bounds = new RectF(0, 0, 0, 0);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        // Scales 78 px by screen width relative to 1080 px, capped at 1. A 720 px wide screen
        // gives 52 px large text and 41.6 px small text.
        largeTextSize = Math.min(1.0f, getContext().getResources().getDisplayMetrics().widthPixels / 1080f) * 78f;
        smallTextSize = largeTextSize * 0.8f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(DateParser.getTypeface(getContext()));

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getWidth();
        int height = getHeight();

        centerX = width / 2;
        centerY = height / 2;
        // 80% of half the width; a 100 px wide view gets radius 40.
        radius = (int) ((width / 2) * 0.8f);

        bounds.set(0, 0, width, height);

        // baselines that center the number vertically for each text size
        textPaint.setTextSize((int) largeTextSize);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int textHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        // Half the leftover height above the text box. With height 100, top −40 and bottom 10, the
        // text height is 50, the blank is 25 and the baseline is 65. The glyph box then spans 25
        // to 75, centered in the view.
        int blank = (getHeight() - textHeight) >> 1;
        selectedTextBaseline = getHeight() - blank - fontMetricsInt.bottom;

        textPaint.setTextSize((int) smallTextSize);
        Paint.FontMetricsInt fontMetricsInt1 = textPaint.getFontMetricsInt();
        int textHeight1 = fontMetricsInt1.bottom - fontMetricsInt1.top;
        int blank1 = (getHeight() - textHeight1) >> 1;
        textBaseline = getHeight() - blank1 - fontMetricsInt1.bottom;
    }


    public void drawCircleAndText(Canvas canvas) {
        float textBaselineTmp = 0f;
        // Center stays 0 until `onSizeChanged` runs, so nothing is drawn before layout.
        if (centerX > 0 && centerY > 0) {
            if (selecting) {
                textPaint.setTextSize((int) largeTextSize);
                // Three concentric circles make a white band inside a colored edge around a
                // colored core. With `centerX` 50 and stroke 7: color to 50, white to 43, color to
                // 37.4.
                canvas.drawCircle(centerX, centerY, centerX, borderPaint);
                canvas.drawCircle(centerX, centerY, centerX - strokeWidth, fillPaint);
                canvas.drawCircle(centerX, centerY, centerX - strokeWidth * 1.8f, borderPaint);
                textBaselineTmp = selectedTextBaseline;
            } else {
                textPaint.setTextSize((int) smallTextSize);
                // The ring color shows as a band of `strokeWidth / 2` around the swatch; integer
                // division makes 7 give 3.
                canvas.drawCircle(centerX, centerY, radius, ringPaint);
                canvas.drawCircle(centerX, centerY, radius - strokeWidth / 2, borderPaint);
                textBaselineTmp = textBaseline;
            }
            if (!finished) {
                // Drawn after the circles so the number sits on top, horizontally centered by the
                // align-center paint.
                canvas.drawText(String.valueOf(colorIndex), bounds.centerX(), textBaselineTmp, textPaint);
            }
        }
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public void setColor(int color) {
        borderPaint.setColor(color);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Bright when value is at least 0.65 with saturation under 0.3, or when every channel
        // exceeds 200. For example, 0xFFF0F0F0 has all channels at 240 and counts as bright.
        if ((hsv[2] >= 0.65f && hsv[1] < 0.3f) || (Color.red(color) > 200 && Color.green(color) > 200 && Color.blue(color) > 200)) {
            isBrightColor = true;
        } else {
            isBrightColor = false;
        }

        // light colors get gray text so the number stays readable
        if (isBrightColor) {
            textPaint.setColor(Color.GRAY);
        } else {
            textPaint.setColor(Color.WHITE);
        }

        float[] ringColor = new float[3];
        Color.colorToHSV(color, ringColor);
        // Shifts saturation up and value down by 0.1 each, so a value of 0.5 becomes 0.4,
        // darkening the ring against the swatch.
        ringColor[1] += 0.1f;
        ringColor[2] -= 0.1f;

        ringPaint.setColor(Color.HSVToColor(ringColor));

        this.color = color;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public int getColor() {
        return this.color;
    }

    public boolean getIsBrightColor() {
        return isBrightColor;
    }

    public void setSelect(boolean select) {
        // No `invalidate` here; the new style appears only when the view is next redrawn.
        selecting = select;
    }

    public void setFinish(boolean f) {
        finished = f;
        // Redraws immediately so the number disappears or reappears at once.
        invalidate();
    }

    public void setPercent(float p) {
        percent = p;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image content draws first, so the swatch and number are painted over it.
        super.onDraw(canvas);
        drawCircleAndText(canvas);
    }
}
