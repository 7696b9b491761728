/*
 * Describes one selectable colour: its current value, its pixel count, its original colour and the
 * bitmaps used to show it. The constructor captures colorValue twice. mColorValue can later be
 * changed through setColorValue, while mChangeOriginalColor keeps the initial value. compareTo
 * orders entries by count from high to low, then by original colour from high to low.
 */
package com.melritor.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class NewSelectColorData implements Comparable<NewSelectColorData> {
    public int mColorValue;
    public final int mOriginalColor;
    public final int mChangeOriginalColor;
    public final int mColorValueCount;

    /**
     * The value -1 marks an entry whose index has not been assigned through setColorIndex yet.
     */
    public int mColorIndex = -1;
    public int mColorCompCount = 0;
    public Bitmap mColorIndexBitmap;
    public Bitmap mSelectColorIndexBitmap;
    public Bitmap mColorDrawBitmap, mColorDrawBgBitmap;
    public boolean isSelected;

    public NewSelectColorData(int colorValue, int colorValueCount, int originalColor) {
        this.mColorValue = colorValue;
        this.mColorValueCount = colorValueCount;
        this.mOriginalColor = originalColor;
        // This is a snapshot of the initial colorValue and is unaffected by later setColorValue
        // calls.
        mChangeOriginalColor = colorValue;
    }

    /**
     * Returning 1 when the other entry has the larger count puts larger counts first. For example,
     * this.count=5 against another.count=10 gives 1, so the 10-count entry sorts ahead. Ties are
     * broken on original colour as signed ints. Opaque ARGB values are negative, so they rank
     * below colours whose alpha is under 0x80.
     */
    @Override
    public int compareTo(@NonNull NewSelectColorData another) {
        if(another.getColorValueCount()>this.mColorValueCount){
            return 1;
        }else if(another.getColorValueCount()<this.mColorValueCount){
            return -1;
        }
        // Equal counts and equal original colours return 0, so duplicates compare as equal.
        if(another.getOriginalColor()>this.mOriginalColor){
            return 1;
        }else if(another.getOriginalColor()<this.mOriginalColor){
            return -1;
        }
        return 0;
    }

    public int getChangeOriginalColor() {
        return mChangeOriginalColor;
    }

    public int getColorCompCount() {
        return mColorCompCount;
    }

    public Bitmap getColorDrawBgBitmap() {
        return mColorDrawBgBitmap;
    }

    public Bitmap getColorDrawBitmap() {
        return mColorDrawBitmap;
    }

    public int getColorIndex() {
        return mColorIndex;
    }

    public Bitmap getColorIndexBitmap() {
        return mColorIndexBitmap;
    }

    public int getColorValue() {
        return mColorValue;
    }

    public int getColorValueCount() {
        return mColorValueCount;
    }

    public int getOriginalColor() {
        return mOriginalColor;
    }

    public Bitmap getSelectColorIndexBitmap() {
        return mSelectColorIndexBitmap;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColorCompCount(int mColorCompCount) {
        this.mColorCompCount = mColorCompCount;
    }

    public void setColorDrawBgBitmap(Bitmap mColorDrawBgBitmap) {
        this.mColorDrawBgBitmap = mColorDrawBgBitmap;
    }

    public void setColorDrawBitmap(Bitmap mColorDrawBitmap) {
        this.mColorDrawBitmap = mColorDrawBitmap;
    }

    public void setColorIndex(int mColorIndex) {
        this.mColorIndex = mColorIndex;
    }

    public void setColorIndexBitmap(Bitmap mColorIndexBitmap) {
        this.mColorIndexBitmap = mColorIndexBitmap;
    }

    public void setColorValue(int mColorValue) {
        this.mColorValue = mColorValue;
    }

    public void setSelectColorIndexBitmap(Bitmap mSelectColorIndexBitmap) {
        this.mSelectColorIndexBitmap = mSelectColorIndexBitmap;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
