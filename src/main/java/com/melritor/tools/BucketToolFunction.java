/*
 * Flood-fills from a tapped pixel: pixels linked to it through their eight neighbours and sharing
 * its original colour are painted with that original colour. toolSingleClick checks the tap, runs
 * bucketFill, refreshes the tapped colour rect and returns -1, 1 or 2, with 2 when
 * calculateCompleteCount reports true. bucketFill drives a breadth-first queue,
 * addToBucketListIfNecessary filters neighbours by colour and by a visited map, and
 * fillCorrectColor paints and records each dequeued pixel. The constructor and clear mark and
 * unmark the bucket view.
 */
package com.melritor.tools;

import com.melritor.model.NewPixelData;
import com.melritor.model.StatusViewHolder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 连续的颜色往外填充
 */
public class BucketToolFunction extends IToolFunction {


    public BucketToolFunction(ColorViewHelper colorViewHelper, StatusViewHolder statusHolder,boolean isShowUnSelect) {
        super(colorViewHelper, statusHolder);

        if (mViewHolder == null) {
            return;
        }

        if (mViewHolder.mBucketView != null) {
            //标识选中哪个了
            setViewSelector(mViewHolder.mBucketView);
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
            // Nothing is filled when the tapped cell has no colour index or already shows its
            // original colour.
            return -1;
        }
        int index = newPixelData.getIndexInBmp();
        int picWidth = mColorViewHelper.getColorDataHelper().getPicWidth();
        if (picWidth <= 0) {
            return -1;
        }
        bucketFill(picWidth, index);
        mColorViewHelper.notifyClickRefresh(newPixelData.getColorRect());

        if (mColorViewHelper.calculateCompleteCount()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Breadth-first search over flat indices laid out row * picWidth + column; the seed's original
     * colour is read once and each later neighbour is compared with it, not with the colour of the
     * cell that reached it.
     */
    public final void bucketFill(int picWidth, int index) {
        Queue<Integer> bucketList = new LinkedList<>();
        // Serves as the visited set: an index is marked when it is queued, so it is queued at most
        // once even when several neighbours reach it.
        HashMap<Integer, Boolean> hasAddPixelMap  = new HashMap<>();
        hasAddPixelMap.put(index, true);
        bucketList.add(index);

        HashMap<Integer, NewPixelData> pixelDataHashMap = mColorViewHelper.getColorDataHelper().getMapIndexInBmpAndDataColor();
        int originalColor = pixelDataHashMap.get(index).getOriginalColor();


        while (bucketList.size() > 0) {
            Integer currentShapeIndex = bucketList.remove();
            fillCorrectColor(currentShapeIndex);

            // 检查周围8个相邻像素，不跨越行边界
            if (currentShapeIndex % picWidth != 0) {
                // Left-side neighbours are only checked off column 0, and their up and down tests
                // use index - 1: with picWidth 4 and 12 entries, index 5 checks 4, 0 and 8, while
                // index 8 skips all three.
                addToBucketListIfNecessary(originalColor, currentShapeIndex - 1, bucketList, hasAddPixelMap);
                if (currentShapeIndex - 1 >= picWidth) {
                    addToBucketListIfNecessary(originalColor, currentShapeIndex - 1 - picWidth, bucketList, hasAddPixelMap);
                }
                if (currentShapeIndex - 1 < pixelDataHashMap.size() - picWidth) {
                    addToBucketListIfNecessary(originalColor, currentShapeIndex - 1 + picWidth, bucketList, hasAddPixelMap);
                }

            }
            // Right-side neighbours are only checked when the index is not in the last column,
            // that is when index % picWidth differs from picWidth - 1.
            if (currentShapeIndex % picWidth != picWidth - 1) {
                addToBucketListIfNecessary(originalColor, currentShapeIndex + 1, bucketList, hasAddPixelMap);
                if (currentShapeIndex + 1 >= picWidth) {
                    addToBucketListIfNecessary(originalColor, currentShapeIndex + 1 - picWidth, bucketList, hasAddPixelMap);
                }
                if (currentShapeIndex + 1 < pixelDataHashMap.size() - picWidth) {
                    addToBucketListIfNecessary(originalColor, currentShapeIndex + 1 + picWidth, bucketList, hasAddPixelMap);
                }

            }

            // Straight up needs a row above (index >= picWidth); straight down needs index < map
            // size - picWidth, so the map's size is treated as the pixel count.
            if (currentShapeIndex >= picWidth) {
                addToBucketListIfNecessary(originalColor, currentShapeIndex - picWidth, bucketList, hasAddPixelMap);
            }
            if (currentShapeIndex < pixelDataHashMap.size() - picWidth) {
                addToBucketListIfNecessary(originalColor, currentShapeIndex + picWidth, bucketList, hasAddPixelMap);
            }
        }

    }

    /**
     * Queues a neighbour only when its original colour equals the seed's and it was not queued
     * before; the drawn colour is not checked, so the search passes through already painted cells
     * of the same colour and reaches unpainted ones beyond them.
     */
    public final void addToBucketListIfNecessary(int originalColor, int nextShapeIndex, Queue<Integer> bucketList,  HashMap<Integer, Boolean> hasAddPixelMap ) {
        HashMap<Integer, NewPixelData> pixelDataHashMap = mColorViewHelper.getColorDataHelper().getMapIndexInBmpAndDataColor();
        if (originalColor == pixelDataHashMap.get(nextShapeIndex).getOriginalColor()) {
            if (!hasAddPixelMap.containsKey(nextShapeIndex)) {
                hasAddPixelMap.put(nextShapeIndex, true);
                bucketList.offer(nextShapeIndex);
            }
        }
    }

    /**
     * Paints one dequeued cell with its original colour and records it via savePicIndex, passing 2
     * as the last argument; cells missing from the map, without a colour index, with original
     * colour 0 or already correct are left alone.
     */
    private void fillCorrectColor(int index) {
        HashMap<Integer, NewPixelData> pixelDataHashMap = mColorViewHelper.getColorDataHelper().getMapIndexInBmpAndDataColor();
        NewPixelData newPixelData = pixelDataHashMap.get(index);
        if (newPixelData == null || newPixelData.getColorIndex() == -1 || newPixelData.getOriginalColor() == 0 || newPixelData.getDrawnColor() == newPixelData.getOriginalColor()) {
            return;
        }
        newPixelData.setDrawnColor(newPixelData.getOriginalColor());
        //记录坐标个数
        mColorViewHelper.savePicIndex(newPixelData.getIndexInBmp(), newPixelData.getOriginalColor(), newPixelData.getFinalOriginalColor(), false, 2);
    }

    @Override
    public void clear() {
        if (mViewHolder != null && mViewHolder.mBucketView != null) {
            setViewUnSelector(mViewHolder.mBucketView);
        }
        super.clear();
    }
}
