/*
 * Paints along a long-press drag. On press start it sets the sampling spacing to one colour cell's
 * on-screen width; on each move it samples points along the drag vector at about that spacing,
 * turns each point into a flat pixel index and fills it through the parent's fillIndex. When a
 * fill returns a positive index that differs from lastIndex, the cells around that index are
 * filled too, widening the stroke. The row and column bounds are fixed from the picture size at
 * construction.
 */
package com.melritor.tools;

import com.melritor.model.NewPixelData;
import com.melritor.model.StatusViewHolder;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

//涂色的手指工具函数类
public class ColorFingerToolFunction extends FingerToolFunction {

    //要计算的点的间距
    public float mDistanceCount = 100;

    /**
     * Grid bounds for checkBoardCalculateAndFill1, set once in the constructor: rows 0 to
     * picHeight - 1 and columns 0 to picWidth - 1.
     */
    public final int topRow,bottomRow;
    public final int leftColumn,rightColumn;
    /**
     * Centre of the last neighbour pass, or the drawn index when fillIndex returned 0; a repeat of
     * the same centre does not trigger another pass.
     */
    public int lastIndex = 0;
    public final int picHeight;


    public ColorFingerToolFunction(ColorViewHelper colorViewHelper, StatusViewHolder statusHolder,boolean isShowUnSelect) {
        super(colorViewHelper, statusHolder,isShowUnSelect);

        ColorBaseDataHelper colorBaseDataHelper = colorViewHelper.getColorDataHelper();
        picHeight = colorBaseDataHelper.getPicHeight();
        int picWidth = colorBaseDataHelper.getPicWidth();

        LogUtils.i("ColorFingerToolFunction picWidth = "+picWidth+" picHeight = "+picHeight);

        topRow = 0;
        bottomRow = picHeight - 1;
        leftColumn = 0;
        rightColumn = picWidth - 1;
    }

    //长按开始
    @Override
    public void toolLongPressStart() {

        if(mColorViewHelper == null){
            return;
        }

        // The long-touch pixel list held by mColorViewHelper is emptied at the start of each
        // press.
        List<NewPixelData> pixelIndexOfLongTouchList = mColorViewHelper.getPixelIndexOfLongTouchList();
        if(pixelIndexOfLongTouchList != null){
            pixelIndexOfLongTouchList.clear();
        }

        ColorBaseDataHelper mDataHelper = mColorViewHelper.getColorDataHelper();
        if(mDataHelper == null) {
            return;
        }

        float scale = mColorViewHelper.getScaleMatrixScaleX();

        ArrayList<NewPixelData> pixelDataListColor = mDataHelper.getPixelDataListColor();
        if (pixelDataListColor != null && pixelDataListColor.size() > 0) {
            NewPixelData pixelData = pixelDataListColor.get(0);
            if(pixelData != null)  {
                // Spacing becomes one colour cell times the current zoom, truncated: a 20-pixel
                // cell at scale 2.5 gives 50. If the list is empty or its first entry is null, the
                // previous spacing stays, 100 at first.
                mDistanceCount = (int) (mDataHelper.getOnePixelWidthOfColor()* scale);
            }
        }

    }


    //长按移动
    @Override
    public void toolLongPressMove(float deltaX, float deltaY, float start_x, float start_y) {

        if(mColorViewHelper == null || mColorViewHelper.getColorDataHelper() == null){
            return;
        }

        //移动的距离
        double distance = Math.sqrt((Math.abs(deltaX) * Math.abs(deltaX) + Math.abs(deltaY) * Math.abs(deltaY)));
        //得到要多少个点
        int count = (int) ((distance / mDistanceCount) + 1);
        //得到每个点的间距
        double disNewX = deltaX / count;
        double disNewY = deltaY / count;

        // Samples count points from the start, each step being delta / count: a drag of (30, 40)
        // with spacing 50 gives distance 50, count 2 and offsets (0, 0) and (15, 20), so the end
        // of the drag itself is not sampled.
        for (int i = 0; i < count; i++) {

            int clickX = (int) (disNewX * i + start_x);
            int clickY = (int) (disNewY * i + start_y);
            clickX = getClickX(clickX);
            clickY = getClickY(clickY);
            int drawIndex = getShapeIndex( clickX,clickY);
            int backColorIndex = fillIndex(drawIndex);
            // A -2 from fillIndex is replaced by the drawn index when the picture is at least 50
            // rows tall, so such points still get a neighbour pass.
            if(backColorIndex == -2 && picHeight >= 50){
                backColorIndex = drawIndex;
            }
            // Neighbours are filled only for positive results that differ from lastIndex; a result
            // of 0 only moves lastIndex to the drawn index.
            if ( backColorIndex > 0&& lastIndex != backColorIndex) {
                checkBoardCalculateAndFill1(backColorIndex);
            }else if(backColorIndex == 0){
                lastIndex = drawIndex;
            }

        }

         // The view is refreshed once after all sampled points, not once per point.
         if(mColorViewHelper != null){
                mColorViewHelper.notifyLongMoveRefresh();
         }


    }

    /**
     * Visits up to 8 neighbours, using the picture width as the row stride. Stops at the first neighbour
     * whose fill returns 0, and lastIndex is updated either way.
     */
    public final void checkBoardCalculateAndFill1(int index) {
        ColorBaseDataHelper helper = mColorViewHelper.getColorDataHelper();
        if(helper == null){
            return ;
        }

        int picHeight = helper.getPicWidth();

        // Row and column come from the width stride: width 10 and index 23 give row 2, column 3.
        final int row = index/picHeight;
        final int column = index%picHeight;

        List<Integer> randomList = new ArrayList<>();

        // Candidates are listed up, down, left, up-left, down-left, right, up-right, down-right;
        // because the loop below can stop early, this order decides which neighbours get filled.
        if (row > topRow) {
            addIndex(index - picHeight,randomList);
        }
        if (row < bottomRow) {
            addIndex(index + picHeight,randomList);
        }
        if(column > leftColumn) {
            addIndex(index - 1,randomList);
            if (row > topRow) {
                addIndex(index - picHeight - 1,randomList);
            }
            if (row < bottomRow) {
                addIndex(index + picHeight - 1,randomList);
            }
        }
        if(column < rightColumn) {
            addIndex(index + 1,randomList);
            if (row > topRow) {
                addIndex(index - picHeight + 1,randomList);
            }
            if (row < bottomRow) {
                addIndex(index + picHeight + 1,randomList);
            }
        }

        for(Integer idx:randomList){
            if(fillIndex(idx) == 0){
                lastIndex = index;
                return;
            }
        }

        lastIndex = index;
    }

    /**
     * Keeps indices from 1 up to width * height inclusive and silently drops any other index.
     */
    public final void addIndex(int index,List<Integer> indexList){
        if(index > 0 && index <= mColorViewHelper.getColorDataHelper().getPicHeight()*mColorViewHelper.getColorDataHelper().getPicWidth()){
            indexList.add(index);
        }
    }
}
