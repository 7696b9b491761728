/*
 * Holds one jigsaw piece's state: its bitmap, its size and position in a small and a big layout, a
 * current value, role and finish flags, and animation frames cycled by index. clear resets numbers
 * to zero and flags to false, and recycles the main bitmap and every frame through
 * ExploreAtyJigsawItem.recycleBitmap. There is no setter for frames, so callers add them through
 * the list that getAnimationBitmaps returns.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JigsawPieceState {
    private Bitmap bitmap;
    private float mSmallWidth;
    private float mSmallHeight;
    private float bigX;
    private float bigY;
    private float smallX;
    private float smallY;
    private float mBigWidth;
    private float mBigHeight;

    private float current;
    private boolean isRole;
    private boolean isFinish;

    /**
     * Single calls lock internally, but traversal needs an explicit lock on the list, as clear
     * does. Callers iterating the returned list must do the same.
     */
    private final List<Bitmap> mAnimationBitmaps =
            Collections.synchronizedList(new ArrayList<>());
    /**
     * Only grows through getIndexAnimationBitmap(true), and clear sets it back to 0.
     */
    private int tempAnimationIndex = 0;

    public void clear() {
        // Main bitmap is recycled first, then sizes, positions, current and flags are zeroed.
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
        synchronized (mAnimationBitmaps) {
            // The loop variable shadows the bitmap field, so only the frames are recycled here.
            for (Bitmap bitmap : mAnimationBitmaps) {
                ExploreAtyJigsawItem.recycleBitmap(bitmap);
            }
            mAnimationBitmaps.clear();
        }
    }

    /**
     * 获取动画的时候的Bitmap
     */
    public Bitmap getIndexAnimationBitmap(boolean isPlus) {
        // An empty list returns null and leaves the index unchanged.
        int size = mAnimationBitmaps.size();
        if (size > 0) {
            // Modulo wraps the index around the frames. With 3 frames and index 4 this returns
            // frame 1, and isPlus true moves the index to 5, so the next call gives frame 2.
            Bitmap anim = mAnimationBitmaps.get(tempAnimationIndex % size);
            if (isPlus) {
                tempAnimationIndex++;
            }
            return anim;

        }
        return null;
    }

    public List<Bitmap> getAnimationBitmaps() {
        return mAnimationBitmaps;
    }

    public float getCurrent() {
        return current;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getSmallHeight() {
        return mSmallHeight;
    }

    public float getSmallWidth() {
        return mSmallWidth;
    }

    public float getSmallY() {
        return smallY;

    }

    public float getSmallX() {
        return smallX;

    }

    public float getBigY() {
        return bigY;

    }

    public float getBigX() {

        return bigX;

    }

    public float getBigWidth() {
        return mBigWidth;
    }

    public float getBigHeight() {
        return mBigHeight;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isRole() {
        return isRole;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSmallWidthAndHeight(float width, float height) {
        mSmallHeight = height;
        mSmallWidth = width;
    }

    public void setSmallXAndY(float x, float y) {
        smallX = x;
        smallY = y;
    }

    public void setBigXAndY(float x, float y) {
        bigX = x;
        bigY = y;
    }

    public void setBigWidthAndHeight(float width, float height) {
        mBigWidth = width;
        mBigHeight = height;
    }

    public void setRole(boolean flag) {
        isRole = flag;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
