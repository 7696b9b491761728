/*
 * Draws a town scene's picture layers, each shifted left by a scroll offset that depends on its
 * speed, so different layers move at different rates. drawPics walks the model's pictures in list
 * order. The selfDraw and drawRole hooks may claim a picture first. Otherwise the overridable
 * getters supply its bitmap, x origin and offset, and fillBitmapRect fills the shared mBitmapRect.
 * Repeating pictures are tiled across the width, and other pictures are drawn once if they overlap
 * the visible band.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.melritor.bean.town_data.TownPicBean;

public abstract class BaseBigTownView extends BaseTownView {

    /**
     * Size of the drawing area in pixels; drawPics draws nothing while either is zero, so it must
     * be set before the first draw.
     */
    public int mWidth;
    public int mHeight;

    public BaseBigTownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBigTownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void drawPics(Canvas canvas) {
        if (mWidth == 0 || mHeight == 0 || mData == null) {
            return;
        }
        for (TownPicBean pic : mData.getPics()) {
            if (selfDraw(pic, canvas)) {
                continue;
            }
            if (drawRole(pic, canvas)) {
                continue;
            }
            Bitmap bitmap = getBitmap(pic);
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            float px = getPicX(pic);
            float relativeDistance = getRelativeDistance(pic);
            if (pic.isRepeat()) {
                // Copies are laid side by side until a start passes the right edge. For example,
                // px 0, offset 100, mWidth 400 and tile width 150 give screen x -100, 50, 200 and
                // 350.
                while (px < mWidth + relativeDistance) {
                    fillBitmapRect(pic, px, relativeDistance);
                    canvas.drawBitmap(bitmap, null, mBitmapRect, paint);
                    px += mBitmapRect.width();
                }
            } else {
                if (px >= mWidth + relativeDistance || px + pic.getBigWidth() <= relativeDistance) {
                    continue;
                }
                fillBitmapRect(pic, px, relativeDistance);
                canvas.drawBitmap(bitmap, null, mBitmapRect, paint);
            }
        }
    }

    public Bitmap getBitmap(TownPicBean pic) {
        return pic.getBitmap();
    }

    public float getPicX(TownPicBean pic) {
        return pic.getBigX();
    }

    public void fillBitmapRect(TownPicBean pic, float px, float relativeDistance) {
        float nextPx = px - relativeDistance;
        float bigY = pic.getBigY();
        mBitmapRect.set(nextPx, bigY, nextPx + pic.getBigWidth(), bigY + pic.getBigHeight());
    }

    public float getRelativeDistance(TownPicBean pic) {
        return mData.getRelativeDistanceBySpeed(pic.getSpeed());
    }

    public boolean drawRole(TownPicBean bean, Canvas canvas) {
        return false;
    }

    public boolean selfDraw(TownPicBean bean, Canvas canvas) {
        return false;
    }
}
