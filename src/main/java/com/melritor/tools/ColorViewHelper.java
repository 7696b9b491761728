/*
 * Holds the shared view state for a pixel coloring canvas: one draw matrix that maps bitmap
 * coordinates to the screen, the visible bitmap rectangle derived from it, and buckets of visible
 * pixel data split by draw state. Pan and zoom go through checkBorderWhenTranslate or
 * checkBorderWhenScale, which change the matrix, pull it back against an edge rectangle, then
 * recompute the visible rect and re-bucket pixels. The notify methods then pass the change to
 * every registered OnSelectorColorChange in registration order. resetPosition must run before any
 * border check, since it creates the touch and edge rectangles. Progress and completion go through
 * savePicIndex and calculateCompleteCount to the single OnViewColorChangeListener, and destroy
 * drops listeners and buckets.
 */
package com.melritor.tools;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.MyApp;
import com.melritor.model.NewPixelData;
import com.melritor.model.NewSelectColorData;
import com.melritor.ui.view.NewSmallUnderView;
import com.gardebex.free_diy.view.BitmapUtils;
import com.melritor.utils.DarkModeUtils;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 该view 中的数据属性
 */
public class ColorViewHelper {
    /**
     * Screen size and panel heights, read by resetPosition and updateDisplayRect.
     */
    public final ColorViewConfigure mColorViewConfigure;
    /**
     * Source of bitmap size, scale limits, pixel lists and color cards; every bucket and progress
     * count reads from it.
     */
    public final ColorBaseDataHelper mColorHelper;
    /**
     * Top offset of the drawn bitmap at fit scale, set only by resetPosition.
     */
    public float yOffset;
    /**
     * Read once in the constructor from the app context, so a later theme switch is not seen here;
     * in dark mode white pixels join the bucketing.
     */
    public final boolean mIsDarkMode;
    //绘制的矩阵 唯一
    public Matrix mDrawMatrix;

    /**
     * Created by the first registration and set back to null by clearAllListener, so every notify
     * loop checks for null first.
     */
    public List<OnSelectorColorChange> mColorChangeListeners;
    public OnViewColorChangeListener mOnViewColorChangeListener;
    // 缩放 移动以后的矩阵
    public Rect mThumbDisplayRect;

    //触碰的矩阵 触碰用的rect值 移动点不要超过这个范围
    public Rect mViewTouchRect;
    // 移动边界检查用的区域
    public Rect mViewEdgeRect;

    //包含 原始 选中 已绘制 存在的pixelData
    public final List<NewPixelData> mPixelIndexOfNoDrawList;
    /**
     * Visible undrawn pixels whose original color equals mSelectorColor.
     */
    public final List<NewPixelData> mPixelIndexOfSelectorList;
    /**
     * Visible pixels with drawn color 0, not of the selected color, whose gray value is neither -1
     * nor 0.
     */
    public final List<NewPixelData> mPixelIndexOfUnderGrayList;
    /**
     * Visible pixels already painted in their original color.
     */
    public final List<NewPixelData> mPixelIndexOfAboveList;
    //长按的pixel 可看着 待确认的 数据
    public final List<NewPixelData> mPixelIndexOfLongTouchList;
    //绘制的色块颜色
    public int mSelectorColor;
    /**
     * Passed to the data helper on save; set to true by colorChangeReset.
     */
    public boolean isResetColor;

    /**
     * Visible pixels with color index -1, filled by updateDisplayData.
     */
    public ArrayList<NewPixelData> mWhitePixelDataListColor;

    /**
     * True when every color card has its completed count equal to its value count; an empty card
     * list also gives true. savePicIndex sets it once the draw size reaches the total.
     */
    public boolean mIsAllDown;

    public ColorViewHelper(ColorViewConfigure configure, ColorBaseDataHelper colorHelper) {
        mColorHelper = colorHelper;
        mColorViewConfigure = configure;
        mDrawMatrix = new Matrix();
        mThumbDisplayRect = new Rect();
        mPixelIndexOfNoDrawList = new ArrayList<>();
        mPixelIndexOfSelectorList = new ArrayList<>();
        mPixelIndexOfUnderGrayList = new ArrayList<>();
        mPixelIndexOfAboveList = new ArrayList<>();
        mPixelIndexOfLongTouchList = new ArrayList<>();
        mWhitePixelDataListColor = new ArrayList<>();
        boolean isAllDown = true;
        // Stops at the first card that is still unfinished.
        for(NewSelectColorData selectColorData : colorHelper.getSelectColorList()) {
            if(selectColorData.getColorCompCount() != selectColorData.getColorValueCount()) {
                isAllDown = false;
                break;
            }
        }
        mIsAllDown = isAllDown;
        mIsDarkMode = DarkModeUtils.isDarkMode(MyApp.getContext());
    }

    public void registerChangeListener(OnSelectorColorChange listener) {
        if(mColorChangeListeners == null) {
            mColorChangeListeners = new ArrayList<>();
        }
        // Listeners are notified in the order they were added.
        mColorChangeListeners.add(listener);

        if(listener != null) {
            // Gives the listener this helper right after it joins the list.
            listener.onRegister(this);
        }
    }

    public final void clearAllListener() {
        if(mColorChangeListeners != null) {
            // Each listener gets clear() before the list is dropped, so it can release what it
            // holds.
            for(OnSelectorColorChange item : mColorChangeListeners) {
                item.clear();
            }
            mColorChangeListeners.clear();
            mColorChangeListeners = null;
        }
        mOnViewColorChangeListener = null;
    }

    // 切换颜色
    public void setSelectorColor(int color) {
        mSelectorColor = color;
        LogUtils.i("dev", "setSelectorColor = " + mSelectorColor);
        // Color listeners are told first, then the adapter listener gets the new color.
        if (mColorChangeListeners != null && mColorChangeListeners.size() > 0) {
            for (OnSelectorColorChange listener : mColorChangeListeners) {
                listener.onColorSelectorChange();
            }
        }
        if(mOnViewColorChangeListener != null) {
            mOnViewColorChangeListener.onAdapterColorSelect(mSelectorColor);
        }
    }

    // 移动 后 缩放后各种需要刷新的东西 像左下角 的色卡直接刷新
    public void notifyMoveRefresh() {
        if (mColorChangeListeners != null && mColorChangeListeners.size() > 0) {
            for (OnSelectorColorChange listener : mColorChangeListeners) {
                listener.onMoveChange();
            }
        }
    }

    // 刷新
    public void notifyScaleRefresh() {
        // The scale is read once, so all listeners receive the same value.
        float scale = getScaleMatrixScaleX();
        if (mColorChangeListeners != null && mColorChangeListeners.size() > 0) {
            for (OnSelectorColorChange listener : mColorChangeListeners) {
                listener.onScaleChange(scale);
            }
        }
    }

    // 点击刷新
    public void notifyClickRefresh(Rect clickRect) {
        // Pixels are re-bucketed before listeners repaint the clicked rect, so they read the
        // current classes.
        updateDisplayData(4);
        if (mColorChangeListeners != null && mColorChangeListeners.size() > 0) {
            for (OnSelectorColorChange listener : mColorChangeListeners) {
                listener.onClickChange(clickRect);
            }
        }
    }

    // 长移动刷新
    public void notifyLongMoveRefresh() {
        if (mColorChangeListeners != null && mColorChangeListeners.size() > 0) {
            for (OnSelectorColorChange listener : mColorChangeListeners) {
                listener.onLongMoveChange();
            }
        }
    }

    // 双击变色
    public void doubleClickChange(int colorIndex) {
        if (mOnViewColorChangeListener != null) {
            mOnViewColorChangeListener.onDoubleClickColorChange(colorIndex);
        }
    }

    // 更新展示的数据
    public final void updateDisplayRect() {
        final float transX = getScaleMatrixTransX();
        final float transY = getScaleMatrixTransY();
        final float scaleX = getScaleMatrixScaleX();
        final float scaleY = getScaleMatrixScaleY();
        // Inverts the matrix for the top-left screen point: screen x = bitmap x * scale + trans,
        // so bitmap x = -trans / scale. Example: transX -200 and scale 2 give left 100; with
        // screen width 1080, right = 100 + 1 + 540 = 641.
        int left = (int) (-transX / scaleX);
        int top = (int) (-transY / scaleY);
        // The extra 1 covers the pixel cut off by the int truncation, so partly visible pixels
        // still intersect.
        int right = (int) (left + 1 + mColorViewConfigure.mScreenWidth * 1.0f / scaleX);
        int bottom = (int) (top + 1 + mColorViewConfigure.mScreenHeight * 1.0f / scaleY);
        mThumbDisplayRect.set(left, top, right, bottom);
    }

    // 重置数据 每次重置都执行这一步
    public void resetPosition(int type) {
        // Drops any earlier pan or zoom; the matrix is rebuilt from the fit scale.
        mDrawMatrix.reset();
        // Centers the bitmap horizontally at min scale. Example: screen 1080, bitmap 100 wide, min
        // scale 8 gives (1080 - 800) / 2 = 140.
        final float leftOffset = (mColorViewConfigure.mScreenWidth - mColorHelper.getBmpWidth() * mColorHelper.getMinScale()) / 2.0f;
        // 高度的offset 就是把绘制区域从视图下移一段 距离 适配到有一部分被遮挡的视图
        final float topOffset = (mColorViewConfigure.mScreenHeight - mColorViewConfigure.mNavBarH- mColorViewConfigure.mToolPanelH-
                mColorViewConfigure.mSelectColorH -mColorHelper.getBmpHeight() * mColorHelper.getMinScale()) / 2.0f + mColorViewConfigure.mNavBarH;
        // Centers the bitmap in the height left after nav bar, tool panel and color bar, then
        // moves it down by the nav bar height.
        yOffset = topOffset;

        // 这是非选择色卡的有效区域
        float viewTouchBottom = (mColorViewConfigure.mScreenHeight - mColorViewConfigure.mSelectColorH);
        // New rects on every reset; checkBorder and translate read them, so they are null until
        // the first reset.
        mViewTouchRect = new Rect(0, 0, mColorViewConfigure.mScreenWidth, (int)viewTouchBottom);
        // Middle third of the touch area on each axis. Example: a 1080 x 1800 touch area gives
        // (360, 600, 720, 1200).
        mViewEdgeRect = new Rect((int)(mColorViewConfigure.mScreenWidth * 1.0f / 3),
                (int)(viewTouchBottom * 1.0f / 3), (int)(mColorViewConfigure.mScreenWidth * 2.0f / 3), (int)(viewTouchBottom * 2.0f / 3));
        // Scale first, then translate, so the offsets stay in screen pixels and are not scaled
        // again.
        mDrawMatrix.postScale(mColorHelper.getMinScale(), mColorHelper.getMinScale());
        mDrawMatrix.postTranslate(leftOffset, topOffset);
        updateDisplayRect();
        updateDisplayData(type);
    }

    public void checkBorderWhenTranslate(float x, float y) {
        mDrawMatrix.postTranslate(x, y);
        // Moves first and corrects after; the correction may undo part of the move.
        checkBorder();
    }

    public void checkBorderWhenScale(float scaleX, float scaleY, float focusX,
                                      float focusY) {
        // A rejected scale step leaves the matrix and display data untouched.
        if (checkMaxAndMin(scaleX)) {
            return;
        }
        mDrawMatrix.postScale(scaleX, scaleY, focusX, focusY);
        checkBorder();
    }

    // 判定 当前scale 是否超过最大或者最小不能放大或者缩小
    public final boolean checkMaxAndMin(float scaleValue) {
        // The lower limit is min scale minus 0.15, or 0.1 when min scale is not positive; the
        // upper limit is max scale plus 4. Example: min 1, max 20, current 10: step 3 gives 30 >
        // 24 and is rejected, step 0.08 gives 0.8 < 0.85 and is rejected.
        float localScale = 0.1f;
        if(mColorHelper.mMinScale > 0) {
            localScale = mColorHelper.mMinScale - 0.15f;
        }

        if ((scaleValue * getScaleMatrixScaleX() > mColorHelper.getMaxScale() + 4)
                || (scaleValue * getScaleMatrixScaleX() < localScale)) {
            return true;
        }
        return false;
    }


    // 检查边框 防止移动到边界边
    public final void checkBorder() {
        // Current on-screen bounds of the whole bitmap.
        final RectF rect = getMatrixRectF();
        float deltaX = 0;
        float deltaY = 0;

        // An image edge that has passed the far side of the edge rect is pulled back to touch it,
        // so part of the image stays in the middle third. Example: edge bottom 1200 and image top
        // 1300 give deltaY -100.
        if (rect.top > mViewEdgeRect.bottom) {
            deltaY = mViewEdgeRect.bottom - rect.top;
        }

        // The bottom check runs after the top check and wins if both hold; the same goes for right
        // over left.
        if (rect.bottom < mViewEdgeRect.top) {
            deltaY = mViewEdgeRect.top - rect.bottom;
        }

        if (rect.left > mViewEdgeRect.right) {
            deltaX = mViewEdgeRect.right - rect.left;
        }

        if (rect.right < mViewEdgeRect.left) {
            deltaX = mViewEdgeRect.left - rect.right;
        }

        // Always applied, with zero delta when nothing is out of range, and the display data is
        // refreshed either way.
        mDrawMatrix.postTranslate(deltaX, deltaY);
        updateDisplayRect();
        updateDisplayData(3);
    }

    public RectF getMatrixRectF() {
        RectF rect = new RectF();
        // Bitmap size in bitmap units; mapRect turns it into screen coordinates with the current
        // matrix.
        rect.set(0, 0, getColorDataHelper().getBmpWidth(), getColorDataHelper().getBmpHeight());
        mDrawMatrix.mapRect(rect);
        return rect;
    }

    // 按显示区域对像素数据分类
    public void updateDisplayData(int type) {
        // Rebuilds the four display buckets and the white list from scratch; the long touch list
        // is not touched here.
        ArrayList<NewPixelData> pixelDataListColor = mColorHelper.getValidPixelDataListColor();
        // With no pixel data or no display rect, the old buckets are kept as they are.
        if(pixelDataListColor == null || pixelDataListColor.size() == 0 || mThumbDisplayRect == null) {
            return;
        }
        mPixelIndexOfSelectorList.clear();
        mPixelIndexOfNoDrawList.clear();
        mPixelIndexOfAboveList.clear();
        mPixelIndexOfUnderGrayList.clear();
        mWhitePixelDataListColor.clear();

        // In dark mode the white pixels are appended to a copy, so the helper's own valid list is
        // not changed.
        if(mIsDarkMode) {
            ArrayList<NewPixelData> dataList = new ArrayList<>(pixelDataListColor);
            ArrayList<NewPixelData> whiteDataList = mColorHelper.getWhiteDataListColor();
            if(whiteDataList == null) {
                // Returns after the clear, so all buckets stay empty in this case.
                return;
            }
            dataList.addAll(whiteDataList);
            pixelDataListColor = dataList;
        }

        for(NewPixelData pixelData : pixelDataListColor) {
            // Pixels outside the visible rect go into no bucket.
            if(!Rect.intersects(mThumbDisplayRect, pixelData.getColorRect())) {
                continue;
            }
            if(pixelData.getColorIndex() != -1) {
                // 当前没有绘制
                if(pixelData.getDrawnColor() != pixelData.getOriginalColor()) {
                    // Only a pixel with drawn color 0 can enter the gray list, and it then also
                    // lands in the no-draw list below.
                    if(pixelData.getDrawnColor() == 0) {
                        // 当前颜色 选中的颜色 有效的 灰色
                        if(pixelData.getOriginalColor() != mSelectorColor
                                && pixelData.getGrayColor() != -1 && pixelData.getGrayColor() != 0) {
                            mPixelIndexOfUnderGrayList.add(pixelData);
                        }
                    }
                    // Each undrawn pixel goes to exactly one of selector or no-draw, by whether
                    // its original color is the selected one.
                    if(pixelData.getOriginalColor() == mSelectorColor) {
                        mPixelIndexOfSelectorList.add(pixelData);
                    }else{
                        // 未绘制的 全部数据 可能有些没有执行数据 所以不管 mSelectorColor了
                        mPixelIndexOfNoDrawList.add(pixelData);
                    }
                }else {
                    // 已经绘制的
                    mPixelIndexOfAboveList.add(pixelData);
                }
            }else{
                // 白色点的问题
                mWhitePixelDataListColor.add(pixelData);
            }
        }
    }

    public void destroy() {
        clearAllListener();
        // Listeners get clear() while the pixel lists still hold their data.
        clearAllData();
    }

    public final void clearAllData() {
        if(mPixelIndexOfAboveList != null) {
            mPixelIndexOfAboveList.clear();
        }
        if(mPixelIndexOfNoDrawList != null) {
            mPixelIndexOfNoDrawList.clear();
        }
        if(mPixelIndexOfSelectorList != null) {
            mPixelIndexOfSelectorList.clear();
        }
        if(mPixelIndexOfUnderGrayList != null) {
            mPixelIndexOfUnderGrayList.clear();
        }
        if(mPixelIndexOfLongTouchList != null) {
            mPixelIndexOfLongTouchList.clear();
        }
    }

    // 保存各种数据
    public boolean saveBitmapToDb(boolean isRestPalette) {
        if(mColorHelper != null) {
            // isResetColor tells the helper whether colorChangeReset has run.
            return mColorHelper.saveBitmapToDb(isRestPalette, isResetColor);
        }
        return false;
    }

    /**
     * Records one painted pixel, updates progress and completion, and returns true when this pixel
     * finished its color card.
     */
    public boolean savePicIndex(int index, int selectColorIndex, int limitRandomColor,
                                boolean isFillColorDouble, int tool) {
        boolean isColorFinished = false;
        // 展示第几步的代码
        if(mColorHelper == null) {
            return false;
        }
        // The click index is stored even when no matching color card is found later.
        List<Integer> drawClickIndexList = mColorHelper.getDrawClickIndexList();
        if(drawClickIndexList != null) {
            drawClickIndexList.add(index);
            ArrayList<NewPixelData> validPixelDataListColor = mColorHelper.getValidPixelDataListColor();
            if(mOnViewColorChangeListener != null && validPixelDataListColor != null){
                // Reports the clicks stored so far against the size of the valid pixel list.
                mOnViewColorChangeListener.totalProgress(drawClickIndexList.size(), validPixelDataListColor.size());
            }
        }
        // Counts advance only when the helper finds a card for this index and color.
        NewSelectColorData colorData = mColorHelper.getSelectColorDataByChangeColorAndOriginalColor(selectColorIndex, limitRandomColor);
        if (colorData != null) {
            colorData.setColorCompCount(colorData.getColorCompCount() + 1);
            if(mOnViewColorChangeListener != null) {
                mOnViewColorChangeListener.currentProgress();
            }
            mColorHelper.setDrawSize(mColorHelper.getDrawSize() + 1);
            // An equality test, so the card finishes once, on the pixel that brings its count to
            // the total.
            if(colorData.getColorCompCount() == colorData.getColorValueCount()) {
                // 没有全绘制 完成了 当前色卡
                if (isFillColorDouble && mOnViewColorChangeListener != null) {
                    mOnViewColorChangeListener.onSingleColorFinished(colorData.getColorIndex());
                }
                isColorFinished = true;
            }
            // Uses >=, so a draw size past the total still counts as finished.
            if(mColorHelper.getDrawSize() >= mColorHelper.getTotalDrawSize()){
                // 所有的不透明的色块 绘制完成 重置 mIsAllDown
                mIsAllDown = true;

                // 重置位置 并通知刷新
                notifyAllColorFinishedReset();

                if (mOnViewColorChangeListener != null) {
                    mOnViewColorChangeListener.onColorAllFinished(tool);
                }
            }
        }
        return isColorFinished;
    }

    // 通知所有的色卡后 的 重置
    public void notifyAllColorFinishedReset() {
        LogUtils.i("dev", "notifyAllColorFinishedReset");
        // Nothing happens, not even the reset, unless both kinds of listener are present.
        if(mOnViewColorChangeListener != null && mColorChangeListeners != null && mColorChangeListeners.size() != 0) {
            // Back to fit scale, then NewSmallUnderView gets a scale change of 0 and every other
            // listener a move refresh.
            resetPosition(5);
            for (OnSelectorColorChange item : mColorChangeListeners) {
                if(item instanceof NewSmallUnderView) {
                    item.onScaleChange(0);
                }else{
                    item.onMoveChange();
                }
            }
        }
    }

    // 计算 完成色卡 涂色完全完成 填涂全部 填涂色个数
    public boolean calculateCompleteCount() {
        // Gathers every card whose completed count equals its value count: one goes to
        // onSingleColorFinished, more go to onDoubleColorFinished, and none reports nothing and
        // returns false.
        boolean isFill = false;
        if(mColorHelper == null) {
            return isFill;
        }
        ArrayList<NewSelectColorData> strictColorList = mColorHelper.getSelectColorList();
        if(strictColorList != null && strictColorList.size() != 0) {
            List<Integer> fillColorList = new ArrayList<>();
            for(NewSelectColorData item : strictColorList) {
                // 先提交 后检查是否完全结束
                if(item.getColorCompCount() == item.getColorValueCount()) {
                    fillColorList.add(item.getColorIndex());
                }
            }
            if(fillColorList.size() == 1) {
                isFill = true;
                if(mOnViewColorChangeListener != null) {
                    mOnViewColorChangeListener.onSingleColorFinished(fillColorList.get(0));
                }
            }else if(fillColorList.size() > 1) {
                isFill = true;
                if(mOnViewColorChangeListener != null) {
                    mOnViewColorChangeListener.onDoubleColorFinished(fillColorList);
                }
            }
        }
        return isFill;
    }

    public void notifySmallViewMove(float moveX, float moveY) {
        if (mColorChangeListeners != null && mColorChangeListeners.size() > 0) {
            for (OnSelectorColorChange listener : mColorChangeListeners) {
                listener.onSmallViewMoveChange(moveX, moveY);
            }
        }
    }

    public void notifyFingerBomb(Rect rect, int color) {
        if (mColorChangeListeners != null && mColorChangeListeners.size() > 0) {
            for (OnSelectorColorChange listener : mColorChangeListeners) {
                listener.fingerBomb(rect, color);
            }
        }
    }

    // 全局显示 消耗tip 触发
    public void onTipClick() {
        ColorBaseDataHelper colorHelper = getColorDataHelper();
        if(colorHelper == null) {
            return;
        }
        // Turns the target absolute scale into a step from the current one. Example: target 6 at
        // current 2 gives a step of 3.
        float scaleX1 = colorHelper.getShowFullNumScale();
        float scaleX = scaleX1 / getScaleMatrixScaleX();
        // Zoom runs first so translate centers with the new scale and offsets.
        zoom(scaleX, colorHelper);
        translate(colorHelper);
    }

    public final void translate(ColorBaseDataHelper colorHelper) {
        // Searches the full pixel list, not only the valid list.
        ArrayList<NewPixelData> pixelDataListColor = colorHelper.getPixelDataListColor();
        if(pixelDataListColor == null) {
            return;
        }
        NewPixelData selectPixel = null;

        for(NewPixelData pixel : pixelDataListColor) {
            // Takes the first pixel in list order with the selected color that is not yet drawn as
            // its original color.
            if(pixel.getOriginalColor() == mSelectorColor && pixel.getDrawnColor() != pixel.getOriginalColor()){
                selectPixel = pixel;
                break;
            }
        }
        if(selectPixel != null) {
            int centerX = selectPixel.getColorRect().centerX();
            int centerY = selectPixel.getColorRect().centerY();
            float scaleX = getScaleMatrixScaleX();
            float transX = getScaleMatrixTransX();
            float transY = getScaleMatrixTransY();
            // The pixel center shows at center * scale + trans; the move brings it to the touch
            // rect center. Example: center x 50, scale 4, transX 100, touch center x 540: disX =
            // -200 - 100 + 540 = 240, so the point lands at 200 + 100 + 240 = 540.
            float paddingX = centerX * scaleX;
            float paddingY = centerY * scaleX;
            float disX = -paddingX - transX;
            float disY = -paddingY - transY;
            disX = disX + mViewTouchRect.centerX();
            disY = disY + mViewTouchRect.centerY();

            // The border check may shift the result, so near the image edge the pixel can end off
            // center.
            checkBorderWhenTranslate(disX, disY);
            notifyMoveRefresh();
        }
    }

    public final void zoom(float scaleX, ColorBaseDataHelper colorHelper) {
        // Zooms about the physical screen center, not the touch rect center.
        int centerX = UiUtils.INSTANCE.getScreenWidth(MyApp.getContext()) >> 1;
        int centerY = UiUtils.INSTANCE.getScreenHeight(MyApp.getContext()) >> 1;
        // Clamps to the min and max scale before checkBorderWhenScale, whose own limits are wider.
        float value = getMaxOrMinValue(scaleX, colorHelper);
        LogUtils.i("tipOnClick almostMaxScale = " + scaleX + "  maxOrMinValue = " + value + " showFullNumScale = "
                + colorHelper.getShowFullNumScale() + "  matrixScaleX = " + getScaleMatrixScaleX());
        checkBorderWhenScale(value, value, centerX, centerY);

        notifyScaleRefresh();
    }

    // 获取最大或者最小
    public float getMaxOrMinValue(float scaleX, ColorBaseDataHelper colorHelper){
       // Works on a step factor, so each limit is divided by the current scale. Example: current
       // 2, step 10, max 10: 20 > 10 gives 10 / 2 = 5.
       if(getScaleMatrixScaleX() * scaleX > colorHelper.getMaxScale()){
           scaleX =  colorHelper.getMaxScale()/ getScaleMatrixScaleX();
       }else if(getScaleMatrixScaleX() * scaleX < colorHelper.getMinScale()){
           scaleX =  colorHelper.getMinScale() / getScaleMatrixScaleX();
       }
       return scaleX;
    }

    public void onLongPressUp() {
        if(mOnViewColorChangeListener != null) {
            mOnViewColorChangeListener.onLongPressUp();
        }
    }

    // 根据 color和颜色来改变
    public void onColorChange(int colorIndex, int changeColor) {
        if(mColorHelper != null) {
            ArrayList<NewPixelData> pixelDataListColor = mColorHelper.getValidPixelDataListColor();
            // Changes every pixel of the given card index in the valid list.
            for(NewPixelData pixel : pixelDataListColor) {
                if(pixel.getColorIndex() == colorIndex) {
                    // 已经xx的 变色  未绘制的 色卡积分变得的时候
                    if(pixel.getOriginalColor() == pixel.getDrawnColor()) {
                        pixel.setDrawnColor(changeColor);
                    }
                    pixel.setOriginalColor(changeColor);
                    // Gray is recomputed from the new color so the gray underlay matches it.
                    pixel.setGrayColor(BitmapUtils.toGrayscale(changeColor));
                }
            }
            // Set directly rather than through setSelectorColor, so color listeners and the
            // adapter are not told; only a move refresh goes out.
            mSelectorColor = changeColor;
            notifyMoveRefresh();
        }
    }

    // 重置所有的颜色
    public void colorChangeReset(int selectColorValue) {
        ColorBaseDataHelper colorHelper = getColorDataHelper();
        if(colorHelper == null) {
            return;
        }
        // 需要保存颜色的需要重新保存 反之不用保存
        List<NewSelectColorData> selectColorList = new ArrayList<>();
        List<NewSelectColorData> selectColorList1 = colorHelper.getSelectColorList();
        List<NewSelectColorData> selectColorList2 = colorHelper.getSelectColorRemoveData();
        selectColorList.addAll(selectColorList1);
        selectColorList.addAll(selectColorList2);
        for(NewSelectColorData item : selectColorList) {
            // The card shown with selectColorValue decides the new selected color, read before its
            // value is reset below.
            if(item.getColorValue() == selectColorValue) {
                // 此时已经在rgb8888 的 正常颜色了
                mSelectorColor = item.getOriginalColor();
            }
            item.setColorValue(item.getOriginalColor());
        }
        ArrayList<NewPixelData> pixelDataListColor = colorHelper.getValidPixelDataListColor();
        for(NewPixelData item : pixelDataListColor) {
            // Pixels whose color was changed get their final original color back; a finished pixel
            // stays finished, as in onColorChange.
            int finalOriginalColor = item.getFinalOriginalColor();
            int originalColor = item.getOriginalColor();
            if(originalColor != finalOriginalColor) {
                // 需要修改原始颜色和 灰色和已经完成的
                item.setGrayColor(BitmapUtils.toGrayscale(finalOriginalColor));
                if(item.getDrawnColor() == originalColor) {
                    item.setDrawnColor(finalOriginalColor);
                }
                item.setOriginalColor(finalOriginalColor);
            }
        }
        // Read by saveBitmapToDb when saving.
        isResetColor = true;
        LogUtils.i("dev", "colorChangeReset unColoredSize  = " + colorHelper.getSelectColorList().size() +
                 " colored size = " + colorHelper.getSelectColorRemoveData().size());
        notifyMoveRefresh();
    }

    public float getScaleMatrixTransX() {
        // Android Matrix values are a row-major 3x3 array: indexes 0 and 4 are the x and y scale,
        // 2 and 5 the x and y translation. Each getter copies all nine values.
        float[] values = new float[9];
        mDrawMatrix.getValues(values);
        return values[2];
    }

    public float getScaleMatrixTransY() {
        float[] values = new float[9];
        mDrawMatrix.getValues(values);
        return values[5];
    }

    public float getScaleMatrixScaleX() {
        float[] values = new float[9];
        mDrawMatrix.getValues(values);
        return values[0];
    }

    public float getScaleMatrixScaleY() {
        float[] values = new float[9];
        mDrawMatrix.getValues(values);
        return values[4];
    }

    public ColorBaseDataHelper getColorDataHelper() {
        return mColorHelper;
    }


    public OnViewColorChangeListener getOnViewColorChangeListener() {
        return mOnViewColorChangeListener;
    }


    public List<NewPixelData> getPixelIndexOfAboveList() {
        return mPixelIndexOfAboveList;
    }


    public List<NewPixelData> getPixelIndexOfLongTouchList() {
        return mPixelIndexOfLongTouchList;
    }


    public List<NewPixelData> getPixelIndexOfNoDrawList() {
        return mPixelIndexOfNoDrawList;
    }


    public List<NewPixelData> getPixelIndexOfSelectorList() {
        return mPixelIndexOfSelectorList;
    }


    public List<NewPixelData> getPixelIndexOfUnderGrayList() {
        return mPixelIndexOfUnderGrayList;
    }


    public int getSelectorColor() {
        return mSelectorColor;
    }


    public Rect getThumbDisplayRect() {
        return mThumbDisplayRect;
    }


    public Rect getViewTouchRect() {
        return mViewTouchRect;
    }


    public ArrayList<NewPixelData> getWhitePixelDataListColor() {
        return mWhitePixelDataListColor;
    }


    public boolean isIsAllDown() {
        return mIsAllDown;
    }

    /**
     * Callbacks to the single screen-level listener for progress, completion and selection.
     */
    public interface OnViewColorChangeListener{
        void onColorAllFinished(int tool);
        void onSingleColorFinished(int colorIndex);
        void onDoubleColorFinished(List<Integer> fillColorList);

        void totalProgress(int size, int size1);

        void currentProgress();

        void onToolUseEnd(ToolEnum tools);
        void onAdapterColorSelect(int originalColor);

        void onLongPressUp();

        void onDoubleClickColorChange(int colorIndex);

        void onSmallViewGone(boolean isAnimal, float yOffset, int showFinishColorType);
    }

    /**
     * Per-view callbacks; every one but onRegister is a no-op by default.
     */
    public interface OnSelectorColorChange {
        default void onClickChange(Rect clickRect) {

        }

        default void onColorSelectorChange() {

        }

        default void onScaleChange(float scaleValue) {

        }

        default void onMoveChange() {

        }

        default void onLongMoveChange() {

        }

        default void onSmallViewMoveChange(float moveX, float moveY) {

        }

        default void clear() {

        }

        void onRegister(ColorViewHelper colorViewHelper);

        default void fingerBomb(Rect rect, int index) {

        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void registerViewColorChangeListener(OnViewColorChangeListener listener) {
        mOnViewColorChangeListener = listener;
    }

    public void setResetColor(boolean resetColor) {
        isResetColor = resetColor;
    }
}
