/*
 * Renders a pixel-art coloring work into an enlarged bitmap and saves it. Each source pixel
 * becomes a scale-by-scale square offset by a padding. Pixels listed in the work's click JSON are
 * drawn in their own color, optionally remapped by the color-change JSON, and are then marked -2
 * in the pixel copy so the second pass skips them. The second pass draws the remaining pixels as
 * translucent grey by luminance, or draws near-white ones as they are. Any exception returns null.
 */
package com.melritor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.MyApp;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.tools.BitmapTool;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DrawDataHelper {

    /**
     * Lets the caller supply the target bitmap once its size is known; it must be mutable for the
     * Canvas to draw on it.
     */
    public interface BitmapListener{
        Bitmap getBitmap(int width,int height);
    }

    public static Bitmap drawBitmapAndSave(String savePath,Bitmap bitmap, DrawWorkProperty localWork, BitmapListener listener){
        if (bitmap==null)
            return null;
        try {
            ObjectMapper om=new ObjectMapper();
            om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
            String drawListStr=localWork.getClickJson();
            ArrayList<Integer> drawIndexArray= om.readValue(drawListStr, om.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));
            // Half the screen width less 30dp; for a 1080px screen at density 3 this is (1080 -
            // 90) / 2 = 495.
            int minWidth = (UiUtils.INSTANCE.getScreenWidth(MyApp.getContext())- UiUtils.INSTANCE.dp2px(MyApp.getContext(), 30))/2;

            int[] pixels = new int[bitmap.getWidth()*bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            // Padding is computed from the unmodified pixels, before the fill pass overwrites
            // entries with -2.
            int suggestPadding = getPadding(localWork.getPath(), bitmap, minWidth, pixels);

            // Integer division, kept at least 1 so a bitmap wider than minWidth still gets its cells.
            int scale = Math.max(1, minWidth / bitmap.getWidth());
            //计算截图宽高
            int width = suggestPadding * 2 + bitmap.getWidth() * scale;
            // For a 50px-wide bitmap with minWidth 495: scale = 9, padding = 99, width = 99*2 +
            // 50*9 = 648.
            int height = suggestPadding * 2 + bitmap.getHeight() * scale;
            Bitmap resultBitmap;
            if (listener!=null){
                resultBitmap = listener.getBitmap(width,height);
            }else {
                resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);

            HashMap<String, Integer> colorMap = null;
            String colorChangeMapStr =localWork.getColorChangeJson();
            if (!TextUtils.isEmpty(colorChangeMapStr)) {
                colorMap = om.readValue(colorChangeMapStr, om.getTypeFactory().constructParametricType(HashMap.class , String.class, Integer.class));
            }
            /**
             * 填色位置
             * */
            for (int integer : drawIndexArray) {
                // Indices are row-major: with width 50, index 123 is row 2 (i) and column 23 (j).
                int i = integer / bitmap.getWidth();
                int j = integer % bitmap.getWidth();
                int color = pixels[integer];
                if (colorMap != null) {
                    // The color-change map is keyed by the decimal string of the ARGB int, so
                    // lookups use String.valueOf of the original pixel.
                    Integer colorInt = colorMap.get(String.valueOf(color));
                    if (colorInt != null)
                        color = colorInt;
                }
                paint.setColor(color);
                canvas.drawRect(j * scale + suggestPadding, i * scale + suggestPadding, j * scale + suggestPadding + scale, i * scale + suggestPadding + scale, paint);
                //标记为已绘制
                pixels[integer]=-2;
            }

            /**
             * 黑白位置
             ***/
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    int colorInt = pixels[i + j * bitmap.getWidth()];
                    // Fully transparent black (0) and already drawn cells (-2) are skipped; any
                    // other pixel with a channel below 250 becomes grey at alpha 200.
                    if (colorInt != 0 && colorInt!=-2 && (Color.red(colorInt)<250 || Color.green(colorInt)<250 || Color.blue(colorInt)<250)) {
                        int color = BitmapUtils.luminance(colorInt);
                        paint.setColor(Color.argb(200,color,color,color));
                        canvas.drawRect(i * scale + suggestPadding, j * scale + suggestPadding, i * scale + suggestPadding + scale, j * scale + suggestPadding + scale, paint);
                    }else if (colorInt !=-2 && (Color.red(colorInt)>= 250 && Color.green(colorInt)>= 250 && Color.blue(colorInt)>= 250)) {//未涂色区域是全白色，将白色画在空白区域上
                        paint.setColor(colorInt);
                        canvas.drawRect(i * scale + suggestPadding, j * scale + suggestPadding, i * scale + suggestPadding + scale, j * scale + suggestPadding + scale, paint);
                    }
                }
            }
            LogUtils.e("zjx","save path = " + savePath);
            // The file name comes from DataBaseManager for savePath, and the same bitmap is
            // returned to the caller.
            BitmapUtils.saveToInternal(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(savePath), resultBitmap);
            return resultBitmap;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 for paths containing "jigsaw", "pintu", "package" or "create", for challenge
     * jigsaws, or when BitmapTool.needPadding rejects the pixels; that check comes last, so it
     * runs only after every path test passes. Otherwise the padding is a share of minWidth chosen
     * by bitmap width: up to 30px gives 30%, up to 60px gives 20%, and anything wider gives 10%. A
     * 50px bitmap with a minWidth of 495 gives 99.
     */
    public static int getPadding(String path, Bitmap bitmap, int minWidth, int[] pixels) {
        int suggestPadding = 0;
        if (!path.contains("jigsaw") && !path.contains("pintu") && !path.contains("package") && !path.contains("create") && !ExploreChallengeItem.isChallengeJigsaw(path) && BitmapTool.needPadding(pixels, bitmap.getWidth(), bitmap.getHeight())) {
            float fw = (float) bitmap.getWidth();
            if (fw <= 30) {
                suggestPadding = (int) (minWidth * 0.3f);
            } else if (fw <= 60) {
                suggestPadding = (int) (minWidth * 0.2f);
            } else {
                suggestPadding = (int) (minWidth * 0.1f);
            }

        }
        return suggestPadding;
    }
}
