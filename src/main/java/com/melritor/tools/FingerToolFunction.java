/*
 * Handles finger taps that paint one cell of a numbered picture, which counts as painted when its
 * drawn color is set back to its original color. toolSingleClick paints the tapped cell if its
 * original color matches the selected color and remembers the cell in mClickPixelData.
 * toolDoubleClick paints that remembered cell whatever the selection and then clears it.
 * getClickX/getClickY turn view coordinates into bitmap coordinates, getShapeIndex turns those
 * into a cell index, and fillIndex paints a cell by index and adds it to the long-touch list.
 */
package com.melritor.tools;

import android.graphics.Rect;

import com.no.color.cn.R;
import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.model.NewPixelData;
import com.melritor.model.StatusViewHolder;
import com.gardebex.ad_common.log.LogUtils;

public abstract class FingerToolFunction extends IToolFunction {
    /**
     * Cell from the most recent single click that hit a numbered cell; it is set even when the
     * colors did not match, so a following double click can still paint it.
     */
    public NewPixelData mClickPixelData = null;

    public FingerToolFunction(ColorViewHelper colorViewHelper, StatusViewHolder viewHolder, boolean click) {
        super(colorViewHelper, viewHolder);
        // With no view holder the tip view and adapter cannot be reached, so setup stops after the
        // base constructor.
        if (mViewHolder == null) {
            return;
        }
        if (mViewHolder.mTipView != null) {
            mViewHolder.mTipView.setEnabled(true);
            mViewHolder.mTipView.setImageResource(R.drawable.my_color_tool_tip_selector);
        }
        if (click) {
            NewSelectorColorAdapter adapter = mViewHolder.mAdapter;
            if (adapter != null) {
                adapter.restoreColorIndex();
            }
        }
    }

    @Override
    public void toolDoubleClick(int x, int y) {
        if (mClickPixelData != null && mColorViewHelper != null) {
            int select = mClickPixelData.getColorIndex();
            // A colorIndex of -1 marks a cell with no number, and equal drawn and original colors
            // mean the cell is already painted, so neither case is painted again.
            if (select != -1 && mClickPixelData.getDrawnColor() != mClickPixelData.getOriginalColor()) {
                mClickPixelData.setDrawnColor(mClickPixelData.getOriginalColor());
                boolean change = mColorViewHelper.savePicIndex(mClickPixelData.getIndexInBmp(), mClickPixelData.getOriginalColor(), mClickPixelData.getFinalOriginalColor(), true, 3);
                mColorViewHelper.notifyFingerBomb(mClickPixelData.getColorRect(), mClickPixelData.getOriginalColor());
                // Depending on what savePicIndex reports, the selection is moved to the cell's
                // color or the view is simply refreshed.
                if (!change) {
                    mColorViewHelper.doubleClickChange(select);
                } else {
                    mColorViewHelper.notifyClickRefresh(null);
                }
            }
            // Cleared on every pass here, so a second double click does nothing until a new single
            // click sets it again.
            mClickPixelData = null;
        }
    }

    @Override
    public int toolSingleClick(int x, int y) {
        if (mColorViewHelper == null) {
            return 1;
        }
        Rect rect = mColorViewHelper.getViewTouchRect();
        if (x < rect.left || x > rect.right || y < rect.top || y > rect.bottom) {
            return -1;
        }

        NewPixelData pixelData = getClickNumIndex(x, y);
        if (pixelData == null || pixelData.getColorIndex() == -1) {
            return -1;
        }

        mClickPixelData = pixelData;
        int color = pixelData.getOriginalColor();
        int selectColor = mColorViewHelper.getSelectorColor();
        if (color == selectColor) {
            if (pixelData.getDrawnColor() != pixelData.getOriginalColor()) {
                LogUtils.i("zjx", "newPixelData.getIndexInBmp() = " + pixelData.getIndexInBmp());
                try {
                    pixelData.setDrawnColor(pixelData.getOriginalColor());
                    mColorViewHelper.savePicIndex(pixelData.getIndexInBmp(), pixelData.getOriginalColor(), pixelData.getFinalOriginalColor(), true, 3);
                    mColorViewHelper.notifyClickRefresh(null);
                    mColorViewHelper.notifyFingerBomb(pixelData.getColorRect(), pixelData.getOriginalColor());
                } catch (Exception e) {
                    LogUtils.i("zjx", "toolSingleClick error ", e);
                    return 1;
                }
                return 3;
            } else {
                return 1;
            }
        }

        return -1;
    }

    public int getClickY(int y) {
        float scaleY = mColorViewHelper.getScaleMatrixScaleY();
        // Reverses the view's scale matrix, as in getClickX.
        return (int) ((y - mColorViewHelper.getScaleMatrixTransY()) / scaleY);
    }

    public int getClickX(int x) {
        float scaleX = mColorViewHelper.getScaleMatrixScaleX();
        // Reverses the view's scale matrix, for example x 300, translation 100 and scale 2 give
        // bitmap x (300 - 100) / 2 = 100.
        return (int) ((x - mColorViewHelper.getScaleMatrixTransX()) / scaleX);
    }

    public int getShapeIndex(int clickX, int clickY) {
        ColorBaseDataHelper colorDataHelper = mColorViewHelper.getColorDataHelper();
        int shapeIndex = -1;
        // Row and column 0 are accepted; only out-of-range points give -1.
        if (clickX < colorDataHelper.getBmpWidth() && clickY < colorDataHelper.getBmpHeight() && clickX >= 0 && clickY >= 0) {
            // Integer division finds the cell's column and row, for example cell width 10,
            // picWidth 50 and point (25, 37) give 2 + 3 * 50 = 152.
            shapeIndex = (clickX / colorDataHelper.getOnePixelWidthOfColor()) + (clickY / colorDataHelper.getOnePixelWidthOfColor()) * colorDataHelper.getPicWidth();
        }
        return shapeIndex;
    }

    /**
     * Returns -1 for no numbered cell, -2 when the cell's color is not the selected one, the index
     * itself when the cell is already painted, and 0 when it paints the cell now.
     */
    public int fillIndex(int shapeIndex) {
        NewPixelData mClickPixelData;
        NewPixelData pixelData = mColorViewHelper.getColorDataHelper().getMapIndexInBmpAndDataColor().get(shapeIndex);
        if (pixelData == null || pixelData.getColorIndex() == -1) {
            return -1;
        }

        int color = pixelData.getOriginalColor();
        int selectColor = mColorViewHelper.getSelectorColor();
        if (color == selectColor) {
            if (pixelData.getOriginalColor() == pixelData.getDrawnColor()) {
                return shapeIndex;
            }
            mClickPixelData = pixelData;
            mColorViewHelper.savePicIndex(mClickPixelData.getIndexInBmp(), mClickPixelData.getOriginalColor(), mClickPixelData.getFinalOriginalColor(), true, 3);
            mClickPixelData.setDrawnColor(mClickPixelData.getOriginalColor());
            // Each newly painted cell goes on the helper's long-touch list, and cells that were
            // already painted return earlier and are not added.
            mColorViewHelper.getPixelIndexOfLongTouchList().add(mClickPixelData);
            mColorViewHelper.notifyFingerBomb(mClickPixelData.getColorRect(), mClickPixelData.getOriginalColor());

            return 0;
        }

        return -2;
    }
}
