/*
 * Holds the drawing state of one picture element: a main bitmap, small and big sizes and
 * positions, a progress value, role and finish flags, and a list of animation frames.
 * getIndexAnimationBitmap walks the frames with a counter that wraps by modulo, and clear()
 * recycles each bitmap through ExploreAtyJigsawItem.recycleBitmap and returns every number and
 * flag to zero or false. The frame list is synchronized, and clear() locks it while iterating, so
 * other code iterating the list from getAnimationBitmaps() should lock the same list.
 */
package com.melritor.mvp.presenter;

import android.graphics.Bitmap;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseTownPic {
    /**
     * Single calls such as add, get and size synchronize on the list itself; a loop over it still
     * needs an explicit lock on the list, as clear() takes.
     */
    private final List<Bitmap> mAnimationBitmaps = Collections.synchronizedList(new ArrayList<>());
    /**
     * Grows with each advancing read and is reduced modulo the frame count only when read; only
     * clear() sets it back to 0.
     */
    private int tempAnimationIndex = 0;
    private Bitmap bitmap;
    private float current;
    private float mSmallWidth,mSmallHeight;
    private float smallX,smallY;
    private float mBigWidth,mBigHeight;
    private float bigX,bigY;
    private boolean isRole;
    private boolean isFinish;

    public void clear() {
        // Recycles the main bitmap; the bitmap field keeps its reference here, so getBitmap()
        // still returns that object afterwards.
        ExploreAtyJigsawItem.recycleBitmap(bitmap);
        mBigWidth = 0;
        mBigHeight = 0;
        bigX = 0;
        bigY = 0;
        mSmallWidth = 0;
        mSmallHeight = 0;
        smallX = 0;
        smallY = 0;
        current = 0;
        isRole = false;
        isFinish = false;
        tempAnimationIndex = 0;
        // Locks the list for the whole loop so no other thread changes it mid-iteration, then
        // empties it so later size() calls return 0.
        synchronized (mAnimationBitmaps) {
            for (Bitmap bitmap : mAnimationBitmaps) {
                ExploreAtyJigsawItem.recycleBitmap(bitmap);
            }
            mAnimationBitmaps.clear();
        }
    }

    /**
     * 获得对应移动个数的图片
     *
     * @param needNext 是否需要移动index
     * @return 动画图片
     */
    public Bitmap getIndexAnimationBitmap(boolean needNext) {
        int size = mAnimationBitmaps.size();
        // With no frames loaded, returns null, which also keeps the modulo below from dividing by
        // zero.
        if (size < 1) {
            return null;
        }
        // Example: with 3 frames and the counter at 7, frame 7 % 3 = 1 is returned; with needNext
        // true the counter becomes 8, so the next call returns frame 2.
        Bitmap bm = mAnimationBitmaps.get(tempAnimationIndex % size);
        if (needNext) {
            tempAnimationIndex++;
        }
        return bm;
    }

    /**
     * Returns the live synchronized list, not a copy, so frames are added through it and callers
     * must hold its lock while iterating.
     */
    public List<Bitmap> getAnimationBitmaps() {
        return mAnimationBitmaps;
    }

    public float getBigHeight() {
        return mBigHeight;
    }

    public float getBigWidth() {
        return mBigWidth;
    }

    public float getBigX() {
        return bigX;
    }

    public float getBigY() {
        return bigY;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getCurrent() {
        return current;
    }

    public float getSmallHeight() {
        return mSmallHeight;
    }

    public float getSmallWidth() {
        return mSmallWidth;
    }

    public float getSmallX() {
        return smallX;
    }

    public float getSmallY() {
        return smallY;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isRole() {
        return isRole;
    }

    public void setBigWidthAndHeight(float width, float height) {
        this.mBigWidth = width;
        this.mBigHeight = height;
    }

    public void setBigXAndY(float x, float y) {
        bigX = x;
        bigY = y;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setRole(boolean role) {
        isRole = role;
    }

    public void setSmallWidthAndHeight(float width, float height) {
        this.mSmallHeight = height;
        this.mSmallWidth = width;
    }

    public void setSmallXAndY(float x, float y) {
        this.smallX = x;
        this.smallY = y;
    }
}
