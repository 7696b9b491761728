/*
 * Replays a finished picture cell by cell for sharing. run() steps mIndex toward totalSize,
 * sleeping between steps and posting a redraw signal each time, and drawFrame() paints the cells
 * up to mIndex. The start and end hooks are empty here, so subclasses can add an intro or an
 * outro. isRun and isSkip are checked on every step, which lets other code stop or fast-forward
 * playback.
 */
package com.melritor.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.model.NewPixelData;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareColorPlay extends IShareColorPlay {

    public ShareColorPlay(int size, String oriPath, ColorShareAnimationStatus status) {
        super(size, oriPath, status);
    }

    public void processStartEvent() {

    }

    public void processEndEvent() {

    }

    @Override
    public void run() {
        try {
            LogUtils.i("zjx", "start share video play");
            long sleepTime = 1;
            // Short replays step every 10 ms so they last at most 30 s. The product check caps
            // this at 3000 steps (3000 * 10 = 30000), and the long literal keeps the product from
            // overflowing. Longer replays, such as 4000 steps, step every 1 ms.
            if(totalSize < 5000 && totalSize * 10L <= 30000){
                sleepTime = 10;
            }
            processStartEvent();
            // Starts from the current mIndex rather than from 0.
            for(int i=mIndex; i<totalSize; i++){
                if(!isRun){
                    break;
                }
                mIndex = i;
                if(videoPlayListener != null){
                    videoPlayListener.getVideoState().postValue(null);
                }
                Thread.sleep(sleepTime);
                // Skipping sets i to totalSize - 2, so the loop's increment lands on the last
                // step, which is still drawn; with two or fewer steps the flag stays set.
                if(isSkip){
                    if(totalSize > 2){
                        i = totalSize - 2;
                        isSkip = false;
                    }
                }
            }
            isRun = false;
            isSkip = false;
            // The end event fires only when playback reached the last step rather than being
            // stopped by isRun, and only when a listener is attached.
            if(mIndex >= totalSize-1){
                if(videoPlayListener != null){
                    processEndEvent();
                    videoPlayListener.onVideoPlayEnd().postValue(null);
                }
            }
            LogUtils.i("zjx", "end share video play");
        }catch (Exception e){
            LogUtils.i("zjx", "error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void drawFrame(List<Integer> needClearIndexList,
                                       ArrayList<NewPixelData> reorderList,
                                       HashMap<Integer, NewPixelData> indexColorIndexMap,
                                       Map<Integer, Bitmap> bitmapCaches, Canvas canvas, Paint drawBitmapPaint) {
        if(reorderList == null){
            return;
        }
        int size = reorderList.size();
        if(mIndex >= size || mIndex < 0){
            return;
        }
        // Optional background pass: every cell in reorderList is drawn with the cached bitmap for
        // its final original color, skipping cells whose gray color is -1 or 0.
        if(mColorVideoParams.getVideoShareBackground()){
            for(int i=0; i<size; i++){
                NewPixelData pixelData = reorderList.get(i);
                if(pixelData == null || pixelData.getGrayColor() == -1 || pixelData.getGrayColor() == 0){
                    continue;
                }
                Bitmap originalBitmap = bitmapCaches.get(pixelData.getFinalOriginalColor());
                if(originalBitmap != null && !originalBitmap.isRecycled()){
                    canvas.drawBitmap(originalBitmap, null, pixelData.getColorRect(), drawBitmapPaint);
                }
            }
        }

        if(indexColorIndexMap == null){
            return;
        }
        // Draws the first mIndex + 1 cells of needClearIndexList (mIndex 2 gives cells 0 to 2) and
        // stops early if that list is shorter. Each cell uses its own draw bitmap, falling back to
        // the cached original-color bitmap; recycled bitmaps are skipped.
        for(int i=0; i<= mIndex; i++){
            if(i >= needClearIndexList.size()){
                return;
            }
            NewPixelData pixelData = indexColorIndexMap.get(needClearIndexList.get(i));
            if(pixelData == null || pixelData.getGrayColor() == -1 || pixelData.getGrayColor() == 0){
                continue;
            }

            Bitmap drawBitmap = pixelData.getDrawBitmap();
            if(drawBitmap == null){
                Bitmap originalBitmap = bitmapCaches.get(pixelData.getFinalOriginalColor());
                if(originalBitmap != null && !originalBitmap.isRecycled()){
                    canvas.drawBitmap(originalBitmap, null, pixelData.getColorRect(), null);
                }

                continue;
            }
            if(drawBitmap.isRecycled()){

                continue;
            }
            canvas.drawBitmap(drawBitmap, null, pixelData.getColorRect(), null);
        }
    }
}
