/*
 * Pairs this text view with a private outlineView that copies its text, typeface, size and gravity
 * on each measure, gets the same specs and bounds, and is drawn first so the stroke shows around
 * the fill. The first measure also posts StrokeTextViewMeasurer once with the original width and
 * height modes.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gardebex.free_diy.view.Styleable;
import com.gardebex.free_diy.view.StrokeTextViewMeasurer;

/**
 * TextView with an outline: a second TextView drawn beneath it in stroke_color with a
 * stroke_width stroke. After the first measure the view grows by the stroke width where its size
 * was not exact (StrokeTextViewMeasurer).
 */
public class StrokeTextView extends AppCompatTextView {
    public static int ZERO;
    /**
     * Never added to a parent; this view measures, lays out and draws it by hand.
     */
    public final TextView outlineView;
    public boolean widthAdjusted;
    public boolean heightAdjusted;
    public boolean measurePosted;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from the same attributes, so it starts with the same text styling as this view.
        outlineView = new TextView(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.StrokeTextView);
        // Without attributes the stroke is white and 0 wide.
        int strokeColor = typedArray.getColor(Styleable.StrokeTextView_stroke_color, 0xFFFFFFFF);
        float strokeWidth = typedArray.getDimension(Styleable.StrokeTextView_stroke_width, 0f);
        typedArray.recycle();
        TextPaint paint = outlineView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        // STROKE paints only glyph outlines, not their interiors.
        paint.setStyle(Paint.Style.STROKE);
        outlineView.setTextColor(strokeColor);
        outlineView.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineView.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = outlineView.getText();
        // Copies the text only when it differs, so that measuring does not reset the outline's
        // text each pass.
        if (text == null || !text.equals(getText())) {
            outlineView.setText(getText());
        }
        // Typeface, pixel size and gravity are synced on each measure so the outline glyphs line
        // up with the fill even after runtime changes.
        outlineView.setTypeface(getTypeface());
        outlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        outlineView.setGravity(getGravity());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Same specs as this view, so both get matching text layouts.
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
        // Guards the one posted adjustment; it is never cleared, so later measures do not post
        // again.
        if (!measurePosted) {
            measurePosted = true;
            post(new StrokeTextViewMeasurer(this, MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getMode(heightMeasureSpec)));
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: drawing the fill after the outline covers the stroke's inner half and
        // leaves only the outer edge visible.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }
}
