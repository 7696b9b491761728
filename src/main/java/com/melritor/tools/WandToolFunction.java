/*
 * Magic-wand tool: tapping a cell whose color is not yet correct fills every cell that shares its
 * original color, saves each change and redraws. Creating the tool selects its button, and clear()
 * deselects that button before dropping the shared references.
 */
package com.melritor.tools;

import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.model.NewPixelData;
import com.melritor.model.StatusViewHolder;

import java.util.ArrayList;

public class WandToolFunction extends IToolFunction {

    public WandToolFunction(ColorViewHelper colorViewHelper, StatusViewHolder statusViewHolder, boolean resetColorIndex){
        super(colorViewHelper, statusViewHolder);
        if(mViewHolder == null){
            return;
        }
        if(mViewHolder.mWandView != null){
            setViewSelector(mViewHolder.mWandView);
        }
        NewSelectorColorAdapter adapter = mViewHolder.mAdapter;
        // When resetColorIndex is true, the palette's current color is also deselected.
        if(adapter != null && resetColorIndex){
            adapter.unselectCurrentColor();
        }
    }



    @Override
    public int toolSingleClick(int x, int y){
        NewPixelData pixelData = getClickNumIndex(x, y);
        if(mColorViewHelper== null || pixelData == null||
                mColorViewHelper.getColorDataHelper() == null ||
                mColorViewHelper.getColorDataHelper().getMapIndexInBmpAndDataColor() == null
        || pixelData.getColorIndex() == -1 || pixelData.getDrawnColor() == pixelData.getOriginalColor()){
            return -1;
        }

        if(mColorViewHelper.getColorDataHelper().getPicWidth() > 0){
            fillAllClickColors(pixelData.getOriginalColor());
            int result = 1;
            mColorViewHelper.notifyClickRefresh(pixelData.getColorRect());

            boolean result1 = mColorViewHelper.calculateCompleteCount();

            if(result1){
                result = 2;
            }

            return result;
        }
        return -1;
    }

    /**
     * The argument is compared with each cell's original color. Cells with color index -1, with a
     * different original color, or already drawn in that color are skipped; the rest are set to
     * their original color and saved one by one.
     */
    public final void fillAllClickColors(int colorIndex){
        ArrayList<NewPixelData> pixelIndexMap = mColorViewHelper.getColorDataHelper().getPixelDataListColor();
        if(pixelIndexMap != null && pixelIndexMap.size() > 0){
            for(NewPixelData pixelData : pixelIndexMap){
                if(pixelData.getColorIndex() == -1 || pixelData.getOriginalColor() != colorIndex || pixelData.getDrawnColor() == colorIndex){
                    continue;
                }
                pixelData.setDrawnColor(pixelData.getOriginalColor());
                mColorViewHelper.savePicIndex(pixelData.getIndexInBmp(), colorIndex, pixelData.getFinalOriginalColor(), false, 4);
            }
        }
    }

    @Override
    public void clear(){
        if(mViewHolder != null) {
            if (mViewHolder.mWandView != null) {
                setViewUnSelector(mViewHolder.mWandView);
            }


        }
        super.clear();
    }
}
