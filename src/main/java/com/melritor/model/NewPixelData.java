/*
 * Holds one colour entry as plain public fields. The entry has its palette index, its original,
 * gray and drawn colour values, its position value, and the bitmaps and rectangles used to draw
 * it. Only the drawn, gray and original colours have setters. mFinalOriginalColor is fixed at
 * construction, so it keeps its value after setOriginalColor changes mOriginalColor. The bitmap
 * and Rect arguments are stored as given, not copied.
 */
package com.melritor.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class NewPixelData {

    public int mColorIndex;
    public int mOriginalColor;
    public final int mFinalOriginalColor;
    public int mGrayColor;
    public int mIndexInBmp;
    public final Bitmap mSelectBitmap;
    public int mDrawnColor;
    /**
     * This is the only bitmap field that is not final. It has no setter, so it can be replaced
     * only by assigning the public field directly.
     */
    public Bitmap mBitmap;
    public final Rect mColorRect;
    public final Rect mSmallColorRect;
    public final Bitmap mDrawBitmap;
    public final Bitmap mDrawBgBitmap;

    /**
     * Arguments are assigned directly by position. smallColorRect sits tenth, between the colour
     * rect and the draw bitmaps, so swapping the two Rect arguments would not be caught by the
     * compiler.
     */
    public NewPixelData(int mColorIndex, int mOriginalColor, int mFinalOriginalColor, int mGrayColor, int mIndexInBmp, Bitmap mSelectBitmap, int mDrawnColor,
                        Bitmap mBitmap, Rect mColorRect, Rect smallColorRect, Bitmap mDrawBitmap, Bitmap mDrawBgBitmap) {
        this.mColorIndex = mColorIndex;
        this.mOriginalColor = mOriginalColor;
        this.mGrayColor = mGrayColor;
        this.mIndexInBmp = mIndexInBmp;
        this.mDrawnColor = mDrawnColor;
        this.mColorRect = mColorRect;
        this.mSmallColorRect = smallColorRect;
        this.mBitmap = mBitmap;
        // This is taken from its own argument rather than copied from mOriginalColor, so callers
        // may pass two different values.
        this.mFinalOriginalColor = mFinalOriginalColor;
        this.mSelectBitmap = mSelectBitmap;
        this.mDrawBitmap = mDrawBitmap;
        this.mDrawBgBitmap = mDrawBgBitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getColorIndex() {
        return mColorIndex;
    }

    public Rect getColorRect() {
        return mColorRect;
    }

    public Bitmap getDrawBgBitmap() {
        return mDrawBgBitmap;
    }

    public Bitmap getDrawBitmap() {
        return mDrawBitmap;
    }

    public int getDrawnColor() {
        return mDrawnColor;
    }

    public int getFinalOriginalColor(){
        return mFinalOriginalColor;
    }

    public int getGrayColor() {
        return mGrayColor;
    }

    public int getIndexInBmp() {
        return mIndexInBmp;
    }

    public int getOriginalColor() {
        return mOriginalColor;
    }

    public Bitmap getSelectBitmap() {
        return mSelectBitmap;
    }

    public Rect getSmallColorRect() {
        return mSmallColorRect;
    }

    public void setDrawnColor(int mDrawnColor) {
        this.mDrawnColor = mDrawnColor;
    }

    public void setGrayColor(int mGrayColor) {
        this.mGrayColor = mGrayColor;
    }

    public void setOriginalColor(int mOriginalColor) {
        this.mOriginalColor = mOriginalColor;
    }
}
