package com.melritor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gardebex.free_diy.view.Styleable;

/**
 * Hue bar: a rounded bar through the spectrum with a thumb at the current hue. Dragging it sets the
 * hue of the connected picker; setCurrentColor moves the thumb, hands the full colour on and keeps it in colors[0].
 */
public class ColorBarView extends View {
    public final int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    /** The current colour, as setCurrentColor left it (the DIY eyedropper reports it to the listener). */
    public final int[] colors = new int[1];
    public final float[] hsv = {0f, 1f, 1f};
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public float barHeight;
    public float barRadius;
    public OnColorChangeListener listener;
    public ColorChangeListener colorChange;
    public ColorAnalytics colorAnalytics;

    public ColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ColorBarView);
        barHeight = typedArray.getDimension(Styleable.ColorBarView_barHeight, 8 * density);
        barRadius = typedArray.getDimension(Styleable.ColorBarView_barRadius, 4 * density);
        typedArray.recycle();
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setColorChange(ColorChangeListener colorChange) {
        this.colorChange = colorChange;
    }

    public void setColorAnalytics(ColorAnalytics colorAnalytics) {
        this.colorAnalytics = colorAnalytics;
    }

    public void setCurrentColor(int color) {
        colors[0] = color;
        Color.colorToHSV(color, hsv);
        if (colorChange != null) {
            colorChange.setHsv(hsv);
        }
        invalidate();
    }

    public float thumbRadius() {
        return getHeight() / 2f;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = h / 2f;
        barRect.set(r, (h - barHeight) / 2f, w - r, (h + barHeight) / 2f);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, hues, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barRadius, barRadius, barPaint);
        float x = barRect.left + barRect.width() * hsv[0] / 360f;
        float r = thumbRadius() - thumbPaint.getStrokeWidth();
        canvas.drawCircle(x, getHeight() / 2f, r, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (barRect.width() <= 0) {
                    return true;
                }
                float x = Math.max(barRect.left, Math.min(barRect.right, event.getX()));
                hsv[0] = 360f * (x - barRect.left) / barRect.width();
                if (hsv[0] >= 360f) {
                    hsv[0] = 0f;
                }
                if (colorChange != null) {
                    colorChange.setHue(hsv[0]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (colorAnalytics != null) {
                    colorAnalytics.trackColorChangeUse(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface ColorChangeListener {
        void setHue(float hue);

        void setHsv(float[] hsv);
    }

    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    public interface ColorAnalytics {
        void trackColorChangeUse(boolean useColorPressed);
    }
}
