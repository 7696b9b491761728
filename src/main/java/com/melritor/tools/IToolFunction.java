/*
 * Base class for the coloring-screen tools. It turns a touch point into the grid cell under it and
 * handles drag, pinch and long-press by default, while each subclass decides what a single tap
 * does. A tool holds the shared ColorViewHelper and StatusViewHolder until clear() drops them.
 * After that, the helper-based methods do nothing or return null. Gesture methods pass their work
 * to the helper, which clamps the view transform and redraws.
 */
package com.melritor.tools;

import android.view.View;

import com.no.color.cn.R;
import com.melritor.model.NewPixelData;
import com.melritor.model.StatusViewHolder;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class IToolFunction {
    public StatusViewHolder mViewHolder;
    public ColorViewHelper mColorViewHelper;
    public IToolFunction(ColorViewHelper colorViewHelper, StatusViewHolder statusViewHolder){
        mColorViewHelper = colorViewHelper;
        mViewHolder = statusViewHolder;
    }
    /**
     * Reverses the view transform: bitmap x = (x - transX) / scaleX, then divides by the cell size
     * to get a column and a row, and flattens them row by row using the picture width. Example:
     * x=300, transX=100 and scale=2 give 100, which with cell size 10 is column 10; row 5 in a
     * 40-wide picture gives index 5*40+10=210. Returns null when the helper, the map or the cell
     * is missing, or when the cell's color index is -1.
     */
    public NewPixelData getClickNumIndex(int x, int y){
        if(mColorViewHelper == null){
            return null;
        }
        ColorBaseDataHelper colorBaseDataHelper = mColorViewHelper.getColorDataHelper();
        if(colorBaseDataHelper == null){
            return null;
        }
        float scale = mColorViewHelper.getScaleMatrixScaleX();//当前缩放比率
        float sY = mColorViewHelper.getScaleMatrixScaleY();
        float szX = mColorViewHelper.getScaleMatrixTransX();//缩放后左上角偏移量
        float szY = mColorViewHelper.getScaleMatrixTransY();
        int xOfBmp = (int) ((x - szX) / scale);
        int yOfBmp = (int) ((y - szY) / sY);

        // A coordinate equal to the bitmap width or height lies one cell past the grid, so it is
        // rejected here along with anything beyond it.
        if(xOfBmp >= colorBaseDataHelper.getBmpWidth() || yOfBmp >= colorBaseDataHelper.getBmpHeight() || xOfBmp < 0 || yOfBmp < 0){
            return null;
        }
        int xIndex = xOfBmp / colorBaseDataHelper.getOnePixelWidthOfColor();//除像素宽度的索引
        // Rows are divided by the same cell size as columns, so cells are square.
        int yIndex = yOfBmp / colorBaseDataHelper.getOnePixelWidthOfColor();//除像素高度的索引
        int indexInBmp = yIndex * colorBaseDataHelper.getPicWidth() + xIndex;//1维索引

        HashMap<Integer, NewPixelData> pixelIndexMap = colorBaseDataHelper.getMapIndexInBmpAndDataColor();
        if(pixelIndexMap == null){
            return null;
        }
        NewPixelData pixelData = pixelIndexMap.get(indexInBmp);
        if(pixelData == null || pixelData.getColorIndex() == -1) {
            return null;
        }
        return pixelData;
    }

    /**
     * The helper clamps the drag to the picture borders before it redraws.
     */
    public void toolSingleMove(float dx, float dy){
        if(mColorViewHelper != null){
            mColorViewHelper.checkBorderWhenTranslate(dx, dy);
            mColorViewHelper.notifyMoveRefresh();

        }
    }

    public abstract int toolSingleClick(int x, int y);
    public void toolDoubleClick(int x, int y){

    }
    public void toolLongPressStart(){

    }
    public void toolLongPressMove(float x, float y, float dx, float dy){

    }
    /**
     * Logs the bitmap indexes of the cells gathered during the press, then empties the helper's
     * own list in place so the next press starts empty, and redraws with no rect. Any exception is
     * logged and swallowed.
     */
    public void toolLongPressUp(){
        try{
            if(mColorViewHelper != null){
                List<NewPixelData> list = mColorViewHelper.getPixelIndexOfLongTouchList();
                if(list != null){
                    List<Integer> printLog = new ArrayList<>();
                    for(NewPixelData newPixelData : list){
                        printLog.add(newPixelData.getIndexInBmp());

                    }
                    LogUtils.i("zjx", "toolLongPressUp = " + printLog);
                    list.clear();
                }

                mColorViewHelper.notifyClickRefresh(null);
            }
        }catch (Exception e){
            LogUtils.i("zjx", "toolLongPressUp error", e);
        }

    }
    /**
     * The same factor goes to both axes, so the picture keeps its aspect ratio.
     */
    public void toolOnScale(float scale, float focusX, float focusY){
        if(mColorViewHelper != null){
            mColorViewHelper.checkBorderWhenScale(scale, scale, focusX, focusY);
            mColorViewHelper.notifyScaleRefresh();

        }
    }


    /**
     * Marks the tool's button selected and greys out the tip button; mViewHolder must be non-null
     * when this runs.
     */
    public void setViewSelector(View view){
        view.setSelected(true);

        if(mViewHolder.mTipView != null){
            mViewHolder.mTipView.setEnabled(false);
            mViewHolder.mTipView.setImageResource(R.drawable.my_color_tool_tip_un_enable);
        }
    }
    public void setViewUnSelector(View view){
        view.setSelected(false);
    }

    public void clear(){
        mColorViewHelper = null;
        mViewHolder = null;
    }
}
