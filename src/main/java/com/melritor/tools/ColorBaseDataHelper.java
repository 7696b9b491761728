/*
 * Holds the shared state of one picture being coloured: source pixels and sizes, canvas sizes,
 * zoom limits and thresholds, lists of pixel and palette data, a map from flat bitmap index to
 * pixel data, progress counters, elapsed time and reward flags. Subclasses supply building the
 * shape bitmaps and saving to the database. The tool classes read the index map and picture width
 * through the getters here to walk neighbouring cells. Getters return the fields themselves, so a
 * caller that changes a returned list or map changes this helper's state.
 */
package com.melritor.tools;

import android.graphics.Bitmap;

import com.melritor.model.ColorShape;
import com.melritor.model.NewPixelData;
import com.melritor.model.NewSelectColorData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state lives in public fields, so other code can change it directly as well as through the
 * setters; among the numeric fields only mMaxScale starts non-zero, at 6.
 */
public abstract class ColorBaseDataHelper {

    //图片原始图片
    public int[] mPixels;
    //图片宽度
    public int mPicWidth;
    //图片高度
    public int mPicHeight;

    //画布宽度
    public int mBmpWidth;
    //画布高度
    public int mBmpHeight;

    //最小缩放
    public float mMinScale;

    //画的小格子大小
    public int mOnePixelWidthOfSmall;

    //画的大格子
    public int mOnePixelWidthOfColor;

    //颜色view显示数字的最小值
    public float mShowNumScale;

    //颜色view显示填充颜色的最小值
    public float mShowFullNumScale;

    //保存需要设置颜色的数据列表
    public ArrayList<NewPixelData> mValidPixelDataListColor;
    //保存白色的数据列表
    public ArrayList<NewPixelData> mWhiteDataListColor;
    //选中的颜色值列表
    public ArrayList<NewSelectColorData> mSelectColorList;

    //被选的颜色 用来统计
    public ArrayList<NewSelectColorData> mSelectColorRemoveData;
    //填充的时候颜色 列表
    public ArrayList<NewPixelData> mPixelDataListColor;


    //由index 得到像素点
    public HashMap<Integer, NewPixelData> mMapIndexInBmpAndDataColor;

    //原图路径
    public String mOriginalPath;

    //所有图形
    public List<ColorShape> mAllColorShapes;

    //当前图形
    public ColorShape mCurrentColorShape;

    //是否第一次奖励
    public boolean isCreateFirstRewardClaimed;
    //是否第二次奖励
    public boolean isCreateSecondRewardClaimed;

    //最大缩放
    public float mMaxScale = 6;

    //刚进入时 已经数据绘制的总数
    public int mInitDrawSize = 0;

    //实时 已经数据绘制的总数
    public int mDrawSize = 0;

    //总数
    public int mTotalDrawSize = 0;

    //数据库总数
    public int mDbTotalDrawSize = 0;

    //涂色时间
    public int duration = 0;

    //保存内部图片边距
    public int saveBitmapPadding = 0;

    public List<Integer> mDrawClickIndexList;


    public abstract Map<Integer, Bitmap> initColorShapeBitmap(float scale, ColorShape colorShape);

    public abstract boolean saveBitmapToDb(boolean forMvScreenShot, boolean forSaveFinishState);

    public ArrayList<NewPixelData> getPixelDataListColor() {
        return mPixelDataListColor;
    }


    /**
     * Keys are flat indices into the picture with mPicWidth as the row stride; the bomb, bucket
     * and finger tools step through it by ±1 and ±mPicWidth.
     */
    public HashMap<Integer, NewPixelData> getMapIndexInBmpAndDataColor() {
        return mMapIndexInBmpAndDataColor;
    }


    public int getPicWidth() {
        return mPicWidth;
    }

    public int getPicHeight() {
        return mPicHeight;
    }

    public int getBmpWidth() {
        return mBmpWidth;
    }

    public int getBmpHeight() {
        return mBmpHeight;
    }

    public float getMinScale() {
        return mMinScale;
    }

    public ArrayList<NewPixelData> getValidPixelDataListColor() {
        return mValidPixelDataListColor;
    }

    public float getShowNumScale() {
        return mShowNumScale;
    }

    public float getShowFullNumScale() {
        return mShowFullNumScale;
    }


    public int getOnePixelWidthOfColor() {
        return mOnePixelWidthOfColor;
    }

    public int getOnePixelWidthOfSmall() {
        return mOnePixelWidthOfSmall;
    }


    public ArrayList<NewSelectColorData> getSelectColorRemoveData() {
        return mSelectColorRemoveData;
    }

    public String getOriginalPath() {
        return mOriginalPath;
    }

    public ArrayList<NewSelectColorData> getSelectColorList() {
        return mSelectColorList;
    }

    /**
     * Searches the current palette list first and the removed list second, returning the first
     * entry with a matching colour index; returns null when neither list has one or both lists are
     * null.
     */
    public NewSelectColorData getSelectColorDataByColorIndex(int colorIndex) {
        if (mSelectColorList != null) {
            for (NewSelectColorData data : mSelectColorList) {
                if (data.getColorIndex() == colorIndex) {
                    return data;
                }
            }
        }
        if (mSelectColorRemoveData != null) {
            for (NewSelectColorData data : mSelectColorRemoveData) {
                if (data.getColorIndex() == colorIndex) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Same two-list search in the same order, but an entry must match both the changed colour
     * value and the original colour.
     */
    public NewSelectColorData getSelectColorDataByChangeColorAndOriginalColor(Integer colorValue, int originalColor) {
        if (mSelectColorList != null) {
            for (NewSelectColorData data : mSelectColorList) {
                if (data.getColorValue() == colorValue && data.getOriginalColor() == originalColor) {
                    return data;
                }
            }
        }
        if (mSelectColorRemoveData != null) {
            for (NewSelectColorData data : mSelectColorRemoveData) {
                if (data.getColorValue() == colorValue && data.getOriginalColor() == originalColor) {
                    return data;
                }
            }
        }
        return null;
    }


    public ColorShape getCurrentColorShape() {
        return mCurrentColorShape;
    }

    public void setCurrentColorShape(ColorShape mCurrentColorShape) {
        this.mCurrentColorShape = mCurrentColorShape;
    }

    public boolean isCreateFirstRewardClaimed() {
        return isCreateFirstRewardClaimed;
    }

    public void setCreateFirstRewardClaimed(boolean createFirstRewardClaimed) {
        isCreateFirstRewardClaimed = createFirstRewardClaimed;
    }

    public boolean isCreateSecondRewardClaimed() {
        return isCreateSecondRewardClaimed;
    }

    public void setCreateSecondRewardClaimed(boolean createSecondRewardClaimed) {
        isCreateSecondRewardClaimed = createSecondRewardClaimed;
    }

    public float getMaxScale() {
        return mMaxScale;
    }



    public int getInitDrawSize() {
        return mInitDrawSize;
    }

    public int getDrawSize() {
        return mDrawSize;
    }

    /**
     * Only mDrawSize has a setter; mInitDrawSize and mTotalDrawSize change only through their
     * public fields.
     */
    public void setDrawSize(int drawSize) {
        mDrawSize = drawSize;
    }

    public int getTotalDrawSize() {
        return mTotalDrawSize;
    }


    public ArrayList<NewPixelData> getWhiteDataListColor() {
        return mWhiteDataListColor;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Adds to the running total instead of replacing it: calls with 30 and then 15 leave duration
     * at 45, so each call must pass only the newly elapsed time.
     */
    public void setDuration(int elapsedTime) {
        duration += elapsedTime;
    }

    public int getSaveBitmapPadding() {
        return saveBitmapPadding;
    }

    public List<Integer> getDrawClickIndexList() {
        return mDrawClickIndexList;
    }

}
