/*
 * Saturation/value picker for one hue. A rounded rectangle is filled by a vertical white-to-black
 * gradient multiplied with a horizontal white-to-hue gradient, and a thumb is drawn over it as two
 * circles. The thumb centre is kept inside the view, inset by bigCircleRadius on every side. Its x
 * maps to saturation from 0 at left to 1 at right, and its y to value from 1 at top to 0 at
 * bottom; both are kept in pickHsv. ColorBarView sets the hue through setHue, and touches move the
 * thumb; both report selectedColor to ColorListener, while setHsv updates without calling it.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.Styleable;
import com.gardebex.free_diy.view.TextSelectionUtils;
import com.gardebex.free_diy.view.ThemeUtils;

// 自定义取色器
public class ColorPickView extends View implements ColorBarView.ColorChangeListener {
    public LinearGradient horizontalGradient;
    public LinearGradient verticalGradient;

    public int selectedColor;
    /**
     * Hue with saturation and value fixed at 1, so HSVToColor gives the pure hue used as the right
     * end of the horizontal gradient.
     */
    public final float[] hueHsv = {1f, 1f, 1f};
    /**
     * Colour under the thumb; selectedColor is recomputed from it after each change.
     */
    public final float[] pickHsv = {1f, 1f, 1f};

    public final Paint gradientPaint;
    public final Paint smallCirclePaint;
    public final Paint bigCirclePaint;

    public RectF bounds;

    public final float bigCircleRadius;
    public final float smallCircleRadius;
    public final float pickRadius;

    public float pickX;
    public float pickY;

    public int viewHeight;
    public int viewWidth;

    public ComposeShader composeShader;
    public ColorListener colorListener;//取色器颜色改变回调
    public ColorBarView.ColorAnalytics colorAnalytics;

    public ColorPickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.ColorPickView);
        bigCircleRadius = ta.getDimension(Styleable.ColorPickView_bigCircleRadius, 0);
        smallCircleRadius = ta.getDimension(Styleable.ColorPickView_smallCircleRadius, 0);
        pickRadius = ta.getDimension(Styleable.ColorPickView_pickRadius, 0);
        ta.recycle();

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        bigCirclePaint = new Paint();

        if (ThemeUtils.isNightMode(getContext())) {
            bigCirclePaint.setColor(Color.parseColor("#F5F5F5"));
        } else {
            bigCirclePaint.setColor(Color.WHITE);
        }

        bigCirclePaint.setAntiAlias(true);
        bigCirclePaint.setStyle(Paint.Style.FILL);

        smallCirclePaint = new Paint();
        smallCirclePaint.setStyle(Paint.Style.FILL);
        smallCirclePaint.setAntiAlias(true);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);

        // Nothing is measured yet. With a nonzero bigCircleRadius r, both spans equal -2r, and
        // pickX = pickY = 0 give saturation (0 - r)/(-2r) = 0.5 and value 1 - 0.5 = 0.5. With r =
        // 0 the spans are 0 and both stay 1.
        updateSaturation();
        updateValue();

        selectedColor = Color.HSVToColor(pickHsv);
    }

    @Override
    public final void setHue(float hue) {
        hueHsv[0] = hue;
        updateGradients();

        pickHsv[0] = hue;
        selectedColor = Color.HSVToColor(pickHsv);

        if (colorListener != null) {
            colorListener.onColorChanged(selectedColor);
        }
        invalidate();
    }

    @Override
    public final void setHsv(float[] hsv) {
        // Saturation sets x across the inset span. With width 300, radius 10 and saturation 0.5, x
        // is 280 * 0.5 + 10 = 150.
        pickX = (getMeasuredWidth() - bigCircleRadius * 2) * hsv[1] + bigCircleRadius;
        clampX();

        pickY = TextSelectionUtils.scaleOffset(1, hsv[2], (getMeasuredHeight() - bigCircleRadius * 2), bigCircleRadius);
        clampY();

        pickHsv[1] = hsv[1];
        pickHsv[2] = hsv[2];
        hueHsv[0] = hsv[0];
        pickHsv[0] = hsv[0];

        selectedColor = Color.HSVToColor(pickHsv);
        updateGradients();

        invalidate();
    }

    /**
     * Inverse of the x placement. Width 300 and radius 10 give a span of 280, so pickX 150 yields
     * (150 - 10)/280 = 0.5. A zero span leaves saturation unchanged instead of dividing by zero.
     */
    public final void updateSaturation() {
        float s = getMeasuredWidth() - 2 * bigCircleRadius;
        if (s == 0) return;
        pickHsv[1] = (1f / (s)) * (pickX - bigCircleRadius);
    }

    /**
     * Value falls from top to bottom. Height 200 and radius 10 give a span of 180, so pickY 10
     * yields 1 and pickY 190 yields 0.
     */
    public final void updateValue() {
        float v = getMeasuredHeight() - 2 * bigCircleRadius;
        if (v == 0) return;
        pickHsv[2] = 1f - ((1f / (v)) * (pickY - bigCircleRadius));
    }

    /**
     * Keeps the thumb centre at least bigCircleRadius from each edge, so the big circle stays
     * inside the view. While the view is larger than 2r, the saturation and value derived
     * afterwards stay within 0 to 1.
     */
    public final void clampX() {
        if (pickX < bigCircleRadius) {
            pickX = bigCircleRadius;
        } else if (pickX > getMeasuredWidth() - bigCircleRadius) {
            pickX = getMeasuredWidth() - bigCircleRadius;
        }
    }

    public final void clampY() {
        if (pickY < bigCircleRadius) {
            pickY = bigCircleRadius;
        } else if (pickY > getMeasuredHeight() - bigCircleRadius) {
            pickY = getMeasuredHeight() - bigCircleRadius;
        }
    }

    /**
     * Rebuilds only the hue gradient, using the cached viewWidth. The composed shader is replaced
     * only once verticalGradient exists; until then onDraw builds it on the first draw.
     */
    public final void updateGradients() {
        horizontalGradient = new LinearGradient(bigCircleRadius, bigCircleRadius, viewWidth - bigCircleRadius, bigCircleRadius, Color.WHITE, Color.HSVToColor(hueHsv), Shader.TileMode.CLAMP);
        if (verticalGradient != null) {
            composeShader = new ComposeShader(verticalGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (viewHeight == 0) viewHeight = getMeasuredHeight();
        if (viewWidth == 0) viewWidth = getMeasuredWidth();

        // The composed shader is built here only when none exists yet. After that, onSizeChanged
        // and updateGradients replace it.
        if (composeShader == null) {
            if (horizontalGradient == null) {
                horizontalGradient = new LinearGradient(bigCircleRadius, bigCircleRadius, viewWidth - bigCircleRadius, bigCircleRadius, Color.WHITE, Color.HSVToColor(hueHsv), Shader.TileMode.CLAMP);
            }
            if (verticalGradient == null) {
                verticalGradient = new LinearGradient(bigCircleRadius, bigCircleRadius, bigCircleRadius, viewHeight - bigCircleRadius, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            }
            composeShader = new ComposeShader(verticalGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY);
        }

        gradientPaint.setShader(composeShader);

        smallCirclePaint.setColor(selectedColor);
        canvas.drawRoundRect(bounds, pickRadius, pickRadius, gradientPaint);
        // Drawn in order: the gradient rectangle, then the big circle in white (light grey at
        // night), then the small circle in the selected colour on top.
        canvas.drawCircle(pickX, pickY, bigCircleRadius, bigCirclePaint);
        canvas.drawCircle(pickX, pickY, smallCircleRadius, smallCirclePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The thumb is placed from pickHsv on every size change. pickHsv is not recomputed here.
        pickX = (w - bigCircleRadius * 2) * pickHsv[1] + bigCircleRadius;
        pickY = (h - bigCircleRadius * 2) * (1f - pickHsv[2]) + bigCircleRadius;

        viewHeight = this.getMeasuredHeight();
        viewWidth = this.getMeasuredWidth();

        // verticalGradient is rebuilt first so that the updateGradients call below composes it
        // with the new hue gradient at the new size.
        verticalGradient = new LinearGradient(bigCircleRadius, bigCircleRadius, bigCircleRadius, viewHeight - bigCircleRadius,
                Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        updateGradients();

        // Matches the gradient endpoints, inset by bigCircleRadius, so the gradient spans exactly
        // the area the thumb centre can reach.
        bounds = new RectF(bigCircleRadius, bigCircleRadius, viewWidth - bigCircleRadius,
                viewHeight - bigCircleRadius);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Down and move are handled alike. The touch point is clamped, converted to saturation
            // and value, and the new colour is reported at once.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pickX = event.getX();
                clampX();

                pickY = event.getY();
                clampY();

                updateSaturation();
                updateValue();

                selectedColor = Color.HSVToColor(pickHsv);

                if (colorListener != null) {
                    colorListener.onColorChanged(selectedColor);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger only reports use to ColorAnalytics with true; the colour was
                // already reported during the move.
                if (colorAnalytics != null) {
                    colorAnalytics.trackColorChangeUse(true);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setColorAnalytics(ColorBarView.ColorAnalytics colorAnalytics) {
        this.colorAnalytics = colorAnalytics;
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    public interface ColorListener {
        void onColorChanged(int color);
    }
}
