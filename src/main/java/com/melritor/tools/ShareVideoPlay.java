/*
 * Adds an intro and an outro to the cell-by-cell replay. Before stepping, processStartEvent counts
 * mStartIndex through 200 frames while drawFrame paints every cell with falling alpha. After the
 * last step, processEndEvent loads the image at oriPath + "_ori" and counts finishIndex through
 * 150 frames; drawImportEnd fades that image in while drawFrame draws nothing. Each counter posts
 * a redraw and sleeps 10 ms per frame, so the two phases take about 2 s and 1.5 s, and both reset
 * afterwards so normal drawing resumes.
 */
package com.melritor.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.model.NewPixelData;
import com.melritor.utils.BitmapUtils;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareVideoPlay extends ShareColorPlay {
    /**
     * Marked volatile so that updates made by the playback loop are visible to whichever thread
     * draws.
     */
    public volatile Bitmap finishBitmap;
    /**
     * Shared by all instances; when both are non-zero the end image is resized to them.
     */
    public static float WIDTH = 0, HEIGHT = 0;
    public final int finishFrame = 150;
    public final int beginFrame = 200;
    public volatile int finishIndex = 0;
    public volatile int mStartIndex = -1;
    public final Paint mAlphaPaint = new Paint();

    public ShareVideoPlay(int size, String oriPath, ColorShareAnimationStatus status) {
        super(size, oriPath, status);
    }

    @Override
    public void drawImportEnd(Canvas canvas) {
        try {
            if(mColorVideoParams.getVideoSharePicEnd() && finishBitmap != null && !finishBitmap.isRecycled()){
                // Alpha grows with finishIndex, so frame 75 of 150 gives 127. The bitmap is drawn
                // at the origin at its own size, which is why it is resized first.
                int alpha = (int) (finishIndex * 1.0f/finishFrame*255);
                mAlphaPaint.setAlpha(alpha);
                canvas.drawBitmap(finishBitmap, 0, 0, mAlphaPaint);
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.i("zjx", "share color video drawImportEnd error ", e);
        }
    }

    @Override
    public void drawFrame(List<Integer> needClearIndexList,
                                   ArrayList<NewPixelData> reorderList,
                                   HashMap<Integer, NewPixelData> indexColorIndexMap,
                                   Map<Integer, Bitmap> bitmapCaches, Canvas canvas, Paint drawBitmapPaint) {
        try {
            if(mColorVideoParams.getVideoSharePicEnd() && finishBitmap != null && !finishBitmap.isRecycled()){
                return;
            }
            // A negative mStartIndex means no intro is running, so the parent's replay drawing is
            // used.
            if(mStartIndex < 0 || !mColorVideoParams.getVideoShareCoverBegin()){
                super.drawFrame(needClearIndexList, reorderList, indexColorIndexMap, bitmapCaches, canvas, drawBitmapPaint);
                return;
            }
            // Alpha is 255 - mStartIndex/200*255: fully opaque at frame 0 and 2 at frame 199 (255
            // - 253), so the whole finished picture fades out.
            int alpha = (int) (Math.abs(mStartIndex) *1.0f/beginFrame*255);
            mAlphaPaint.setAlpha(255-alpha);

            // Unlike the parent, this draws every cell in needClearIndexList, not only the first
            // mIndex + 1.
            for(int i=0; i<needClearIndexList.size(); i++){
                NewPixelData pixelData = indexColorIndexMap.get(needClearIndexList.get(i));
                if(pixelData == null || pixelData.getGrayColor() == -1 || pixelData.getGrayColor() == 0){
                    continue;
                }

                Bitmap drawBitmap = pixelData.getDrawBitmap();
                if(drawBitmap == null){
                    Bitmap originalBitmap = bitmapCaches.get(pixelData.getFinalOriginalColor());
                    if(originalBitmap != null && !originalBitmap.isRecycled()){
                        canvas.drawBitmap(originalBitmap, null, pixelData.getColorRect(), mAlphaPaint);
                    }

                    continue;
                }
                if(drawBitmap.isRecycled()){

                    continue;
                }
                canvas.drawBitmap(drawBitmap, null, pixelData.getColorRect(), mAlphaPaint);
            }
        }catch (Exception e){
            LogUtils.i("zjx", "share color video drawFrame error ", e);
        }
    }

    @Override
    public void processEndEvent() {
        ExploreAtyJigsawItem.recycleBitmap(finishBitmap);
        finishBitmap = null;
        finishIndex = 0;
        // Without the end option or a source path, the outro is skipped.
        if(!mColorVideoParams.getVideoSharePicEnd() || oriPath == null){
            ExploreAtyJigsawItem.recycleBitmap(finishBitmap);
            finishBitmap = null;
            finishIndex = 0;
            return;
        }

        String cache = oriPath + "_ori";
        finishBitmap = BitmapFactory.decodeFile(cache);
        if(finishBitmap != null){
            LogUtils.i("zjx", "finishBitmap wh = " + finishBitmap.getWidth() + " : " + finishBitmap.getHeight());
        }
        if(finishBitmap != null && WIDTH != 0 && HEIGHT != 0){
            finishBitmap = BitmapUtils.resizeImage(finishBitmap, WIDTH, HEIGHT);
        }
        // Frames wait 10 ms only while a listener exists; without one the counter runs straight
        // through.
        for(finishIndex=0; finishIndex<finishFrame; finishIndex++){
            if(videoPlayListener != null){
                videoPlayListener.getVideoState().postValue(null);
                try {
                    Thread.sleep(10);
                }catch (Exception e){
                }
            }
        }
        ExploreAtyJigsawItem.recycleBitmap(finishBitmap);
        finishBitmap = null;
        finishIndex = 0;
    }

    @Override
    public void processStartEvent() {
        if(mColorVideoParams.getVideoShareCoverBegin()){
            for(mStartIndex=0; mStartIndex<beginFrame; mStartIndex++){
                if(videoPlayListener != null){
                    videoPlayListener.getVideoState().postValue(null);
                    try {
                        Thread.sleep(10);
                    }catch (Exception e){
                    }
                }
            }
        }
        // Reset to -1 after the intro so drawFrame goes back to the parent's drawing.
        mStartIndex = -1;
    }
}
