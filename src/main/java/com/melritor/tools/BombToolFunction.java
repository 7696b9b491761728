/*
 * Fills the correct colours around a tapped pixel in a roughly round patch: the tapped row gets 7
 * cells on each side, and the seven rows above and below it get half-widths 7, 7, 6, 6, 5, 4 and
 * 2. The constructor marks the bomb view as selected and, when asked, clears the palette
 * selection; clear removes that mark before the parent's cleanup. toolSingleClick returns -1 when
 * nothing is filled, 2 when calculateCompleteCount reports true after the fill, and 1 otherwise.
 */
package com.melritor.tools;

import com.melritor.model.NewPixelData;
import com.melritor.model.StatusViewHolder;

import java.util.HashMap;

/**
 * 点击一个像素，一圈一圈的向外扩散
 */
public class BombToolFunction extends IToolFunction {


    public BombToolFunction(ColorViewHelper colorViewHelper, StatusViewHolder statusHolder,boolean isShowUnSelect) {
        super(colorViewHelper, statusHolder);

        if (mViewHolder == null) {
            return;
        }

        if (mViewHolder.mBombView != null) {
            //标识选中哪个了
            setViewSelector(mViewHolder.mBombView);
        }

        if (mViewHolder.mAdapter != null && isShowUnSelect) {
            mViewHolder.mAdapter.unselectCurrentColor();
        }

    }

    @Override
    public int toolSingleClick(int clickX, int clickY) {
        NewPixelData newPixelData = getClickNumIndex(clickX, clickY);
        if (mColorViewHelper == null
                || newPixelData == null
                || mColorViewHelper.getColorDataHelper() == null
                || mColorViewHelper.getColorDataHelper().getMapIndexInBmpAndDataColor() == null) {
            return -1;
        }
        //已经涂过不处理
        if (newPixelData.getColorIndex() == -1 || newPixelData.getDrawnColor() == newPixelData.getOriginalColor()) {
            // A tapped cell with no colour index, or one already showing its original colour, ends
            // the tap here without filling anything.
            return -1;
        }
        int index = newPixelData.getIndexInBmp();
        int picWidth = mColorViewHelper.getColorDataHelper().getPicWidth();
        // Rows are reached by stepping the flat bitmap index by picWidth, so a non-positive width
        // leaves no usable row stride.
        if (picWidth <= 0) {
            return -1;
        }
        fillLineByShapeIndexAndRange(index, 7);
        int range;
        // Loop row r lies r + 1 rows from the tap; for picWidth 100 and tap index 5050, row 0
        // fills 15 cells centred on 4950 and 5150, and row 6 fills 5 cells centred on 4350 and
        // 5750.
        for (int row = 0; row < 7; row++) {
            if (row <= 1) {
                range = 7;
            } else if (row <= 3) {
                range = 6;
            } else if (row <= 4) {
                range = 5;
            } else if (row <= 5) {
                range = 4;
            } else {
                range = 2;
            }

            fillLineByShapeIndexAndRange((index - picWidth * (1 + row)), range);
            fillLineByShapeIndexAndRange((index + picWidth * (1 + row)), range);
        }
        mColorViewHelper.notifyClickRefresh(newPixelData.getColorRect());
        if (mColorViewHelper.calculateCompleteCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Fills the given index plus range cells on each side of it along the flat index, 2 * range +
     * 1 cells in total.
     */
    public final void fillLineByShapeIndexAndRange(int index, int range) {
        fillCorrectColor(index);
        for (int i = 0; i < range; i++) {
            fillCorrectColor(index - i - 1);
            fillCorrectColor(index + i + 1);
        }
    }

    /**
     * Paints one cell with its original colour and records it through savePicIndex, passing 1 as
     * the last argument; cells missing from the map, without a colour index, with original colour
     * 0 or already correct are skipped, so a cell reached by overlapping rows is recorded only
     * once.
     */
    public final void fillCorrectColor(int index) {
        HashMap<Integer, NewPixelData> pixelDataHashMap = mColorViewHelper.getColorDataHelper().getMapIndexInBmpAndDataColor();
        NewPixelData newPixelData = pixelDataHashMap.get(index);
        if (newPixelData == null || newPixelData.getColorIndex() == -1 || newPixelData.getOriginalColor() == 0 || newPixelData.getDrawnColor() == newPixelData.getOriginalColor()) {
            return;
        }
        newPixelData.setDrawnColor(newPixelData.getOriginalColor());
        //记录坐标个数
        mColorViewHelper.savePicIndex(newPixelData.getIndexInBmp(), newPixelData.getOriginalColor(), newPixelData.getFinalOriginalColor(), false, 1);
    }

    @Override
    public void clear() {
        if (mViewHolder != null && mViewHolder.mBombView != null) {
            setViewUnSelector(mViewHolder.mBombView);
        }
        super.clear();
    }
}
