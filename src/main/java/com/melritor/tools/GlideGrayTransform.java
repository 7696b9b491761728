/*
 * Renders a small source image as an enlarged grid of square cells, one cell per source pixel, for
 * use as a Glide transformation. transform looks up the stored drawing-work record for mImgPath
 * and picks the style. With no record it uses the grayscale grid of circleCrop. With shape type 0
 * it uses drawFancyBitmapAndSave when the record path contains "fancy_", and DrawDataHelper
 * otherwise. With any other type it uses drawShapeBitmapAndSave. The fancy and shape methods read
 * the clicked cell indices from the record's click JSON, draw those cells first, fill the
 * remaining cells in a second pass and save the result under the saved artwork name. mImgPath is
 * read for branching, padding, lookup and the save name.
 */
package com.melritor.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.utils.BitmapUtils;
import com.melritor.utils.DarkModeUtils;
import com.melritor.utils.DrawDataHelper;
import com.melritor.utils.Utils;
import com.gardebex.ad_common.log.LogUtils;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GlideGrayTransform extends BitmapTransformation {

    /**
     * updateDiskCacheKey writes only these bytes, so this transformation adds the same key for
     * every instance, whatever mImgPath or mIsNeedSaveFile hold.
     */
    public static final byte[] ID_BYTES = "com.no.color1".getBytes(Key.CHARSET);
    /**
     * When true, transform first writes the incoming bitmap to mImgPath as a PNG if no file exists
     * there yet.
     */
    public final boolean mIsNeedSaveFile;
    /**
     * Used as a file path, as the database lookup key, for the "jigsaw", "canvas" and padding
     * decisions, and for the saved artwork name.
     */
    public String mImgPath;

    public GlideGrayTransform(String path, boolean isNeedSaveFile) {
        super();
        mImgPath = path;
        mIsNeedSaveFile = isNeedSaveFile;
    }

    /**
     * Draws each non-zero entry of the gray pixel array as a pixSize square shifted by padding, on
     * a pooled ARGB_8888 bitmap. Returns null for a null source.
     */
    public final Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Jigsaw paths aim for the shorter source side as the target width; other paths aim for
        // half the screen width less 30dp.
        boolean isSeries = mImgPath.contains("jigsaw");
        int w = source.getWidth();
        int h = source.getHeight();
        int size = Math.min(w, h);

        int outWidth;
        if (isSeries) {
            outWidth = size;
        } else {
            // For example, a 1080px screen at density 3 gives (1080 - 90) / 2 = 495.
            int outHeight = (UiUtils.INSTANCE.getScreenWidth(MyApp.getContext()) - UiUtils.INSTANCE.dp2px(MyApp.getContext(), 30)) / 2;
            outWidth = outHeight;
        }

        // The array is indexed row-major, width * y + x, as the loop below reads it.
        int points[] = BitmapTool.generateGrayBitmap(source);
        int padding = DrawDataHelper.getPadding(mImgPath, source, outWidth, points);

        // Integer division, kept at least 1 so a source wider than outWidth still gets its cells;
        // e.g. outWidth 500 and width 64 give 7, leaving 52px unused.
        int pixSize = Math.max(1, outWidth / source.getWidth());

        // The output covers the full width and height, as the loops below walk them.
        Bitmap result = pool.get((w * pixSize) + 2* padding, (h * pixSize) + 2* padding, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        int width = source.getWidth();
        int height = source.getHeight();

        Canvas canvas = new Canvas(result);

        // 透明未知色为0, 普通未知色为-1
        canvas.drawColor(0);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pix = points[width * y + x];
                // Zero entries are skipped, so those cells keep the transparent fill from
                // drawColor(0).
                if (pix == 0){
                    continue;
                }
                // 设置颜色
                paint.setColor(pix);
                canvas.drawRect(padding + (x * pixSize), padding + (y * pixSize), padding + (x * pixSize) + pixSize, padding + (y * pixSize) + pixSize, paint);
            }
        }

        return result;
    }

    /**
     * Returns the source unchanged for canvas paths. Otherwise it returns whichever bitmap the
     * selected branch produced, which can be null when a branch fails.
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // canvas临时封面跳过转换
        if (mImgPath.contains("canvas")) {
            return toTransform;
        }
        // The original is saved before any rendering, as an ARGB_8888 PNG, and only when the path
        // has no file yet.
        if (mIsNeedSaveFile) {
            checkAndCopyFileToSave(mImgPath, toTransform);
        }

        // A null record leads to the grayscale grid. Otherwise shape type 0 means plain or fancy
        // rendering, and any other value means a shape rendering.
        DrawWorkProperty drawWorkProperty = DataBaseManager.getInstance().findDrawWorkExist(mImgPath);
        Bitmap result;
        if (drawWorkProperty == null) {
            result = circleCrop(pool, toTransform);
        } else if (drawWorkProperty.getShapeType() == 0) {
            if (drawWorkProperty.getPath().contains("fancy_")) {
                result = drawFancyBitmapAndSave(pool, toTransform, drawWorkProperty);
            } else {
                // The lambda hands DrawDataHelper pooled ARGB_8888 bitmaps of whatever size it
                // asks for.
                result = DrawDataHelper.drawBitmapAndSave(mImgPath, toTransform, drawWorkProperty, (w, h) -> pool.get(w, h, Bitmap.Config.ARGB_8888));
            }
        } else {
            result = drawShapeBitmapAndSave(pool, toTransform, drawWorkProperty);
        }
        // Empties the pool after each rendered image. Bitmaps already taken from it, including
        // result, are not affected.
        pool.clearMemory();
        return result;
    }

    /**
     * First builds one filter bitmap per distinct colored pixel. Clicked cells get their color's
     * filter bitmap. Other colored cells are drawn gray at alpha 200, and near-white cells in
     * their own color. The result is then saved. Returns null for a null source or when any step
     * throws.
     */
    public final Bitmap drawFancyBitmapAndSave(BitmapPool pool, Bitmap source, DrawWorkProperty drawWorkProperty) {
        if (source == null) return null;

        boolean isDark = DarkModeUtils.isDarkMode(MyApp.getContext());
        int[] pixelsDraw = ColorDataHelper.getPixelsFromBitmap(source);

        ArrayList<Integer> pixels;
        int outWidth;

        int width = source.getWidth();
        int height = source.getHeight();

        Map<Integer, Bitmap> mapFilterBitmap = new HashMap<>();

        ColorDataHelper.FancyBitmap fancyBitmap = new ColorDataHelper.FancyBitmap(drawWorkProperty.getPath());
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int originColor = pixelsDraw[y * width + x];
                // 0 and -1 are excluded before the channel test, so neither gets a filter bitmap.
                if (originColor != -1 && originColor != 0) {
                    int red = Color.red(originColor);
                    int green = Color.green(originColor);
                    int blue = Color.blue(originColor);
                    // A pixel counts as colored when any channel is below 250. For example, (250,
                    // 250, 249) is colored but (250, 250, 250) is not.
                    if (red < 250 || green < 250 || blue < 250) {
                        int maskColor = originColor;
                        // The map caches one filter bitmap per color, reused for every cell of
                        // that color.
                        if (mapFilterBitmap.get(maskColor) == null) {
                            Bitmap filterBitmap = ColorDataHelper.crateFilterBitmapWithColor(maskColor, fancyBitmap.bottom, fancyBitmap.middlePixels, fancyBitmap.top, isDark, fancyBitmap.isSoftVip);
                            mapFilterBitmap.put(maskColor, filterBitmap);
                        }
                    }
                }
            }
        }

        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            JavaType type = mapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class);
            // The click JSON must be an array of integers, each a row-major index. With width 40,
            // index 85 gives y = 2 and x = 5.
            ArrayList<Integer> checkIndexList = mapper.readValue(drawWorkProperty.getClickJson(), type);

            int screenWidth = (UiUtils.INSTANCE.getScreenWidth(MyApp.getContext()) - UiUtils.INSTANCE.dp2px(MyApp.getContext(), 30)) / 2;
            outWidth = screenWidth;
            pixels = checkIndexList;

            // A separate pixel array read straight from source. Unlike pixelsDraw, this one is
            // overwritten with -2 as clicked cells are drawn.
            int[] points = new int[source.getWidth() * source.getHeight()];
            source.getPixels(points, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
            int padding = DrawDataHelper.getPadding(mImgPath, source, outWidth, points);

            // Same cell size and output as circleCrop: the full width by height plus padding on
            // each side.
            int pixSize = Math.max(1, outWidth / source.getWidth());
            Bitmap result = pool.get(
                    source.getWidth() * pixSize + 2 * padding,
                    source.getHeight() * pixSize + 2 * padding,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            // 透明未知色为0, 普通未知色为-1
            canvas.drawColor(0);

            for (int i : pixels) {
                int point = i;
                int y = point / source.getWidth();
                int x = point % source.getWidth();

                int index = y * source.getWidth() + x;
                int currentColor = points[index];

                Rect dstRect = new Rect(padding + (x * pixSize), padding + y * pixSize,
                        padding + (x * pixSize + pixSize), padding + y * pixSize + pixSize);
                // A clicked cell whose color has no cached filter (0, -1 or near-white) draws
                // nothing here, but is still marked -2 so the second pass leaves it empty.
                Bitmap filterBitmap = mapFilterBitmap.get(currentColor);
                if (filterBitmap != null) {
                    canvas.drawBitmap(filterBitmap, null, dstRect, null);
                }
                // -2 marks a pixel that has already been drawn
                points[index] = -2;
            }

            // draw other pixel
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            for (int x = 0; x < source.getWidth(); x++) {
                for (int y = 0; y < source.getHeight(); y++) {
                    int currentColor = points[source.getWidth() * y + x];
                    // Unclicked colored cells become gray with alpha 200, using the level from
                    // BitmapTool.calculateGrayLevel.
                    if (currentColor != 0 && currentColor != -2 &&
                            (Color.red(currentColor) < 250 || Color.green(currentColor) < 250 || Color.blue(currentColor) < 250)) {
                        int grayLevel = BitmapTool.calculateGrayLevel(currentColor);
                        paint.setColor(Color.argb(200,grayLevel, grayLevel,grayLevel));
                        canvas.drawRect(padding + (x * pixSize), padding + (y * pixSize),
                                padding + (x * pixSize) + pixSize, padding + (y * pixSize) + pixSize, paint);
                    } else if (currentColor != -2 && Color.red(currentColor) >= 250 && Color.green(currentColor) >= 250 && Color.blue(currentColor) >= 250){
                        paint.setColor(currentColor);
                        canvas.drawRect(padding + (x * pixSize), padding + (y * pixSize),
                                padding + (x * pixSize) + pixSize, padding + (y * pixSize) + pixSize, paint);
                    }
                }
            }
            // The saved copy and the returned bitmap are the same object.
            String savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(mImgPath);
            BitmapTool.saveBitmap(MyApp.getContext(), savedArtworkName, result);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the shape type to a fill and a border drawable, both scaled to one cell. Each clicked
     * cell is drawn as that shape tinted with its color, optionally remapped first. Unclicked
     * near-white cells get the same shape in their own color. The result is saved and the helper
     * bitmaps are recycled. Returns null for a null source, an unmapped shape type or any
     * exception.
     */
    public final Bitmap drawShapeBitmapAndSave(BitmapPool pool, Bitmap source, DrawWorkProperty drawWorkProperty) {
        if (source == null) return null;
        LogUtils.e("dev", "mPath = " + mImgPath + " drawWorkProperty = " + drawWorkProperty.getPath());

        Bitmap shapeBitmap = null;
        Bitmap shapeBorderBitmap = null;
        Bitmap stashColorBitmap = null;
        Map<Integer, Bitmap> colorToBitmapPixels = null;
        Bitmap result;
        try {
            Pair<Integer, Integer> shapeRes = getShapeResID(drawWorkProperty.getShapeType());
            if (shapeRes == null) {
                return null;
            }
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            JavaType type = mapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class);
            ArrayList<Integer> pixels = mapper.readValue(drawWorkProperty.getClickJson(), type);
            int screenWidth = (UiUtils.INSTANCE.getScreenWidth(MyApp.getContext()) - UiUtils.INSTANCE.dp2px(MyApp.getContext(), 30)) / 2;
            int outWidth = screenWidth;
            // Stays null when the record has no color-change JSON, which turns the remapping step
            // below into a no-op.
            HashMap<String, Integer> colorChangePixels = null;

            int[] points = new int[source.getWidth() * source.getHeight()];
            source.getPixels(points, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
            int padding = DrawDataHelper.getPadding(mImgPath, source, outWidth, points);

            int pixSize = Math.max(1, outWidth / source.getWidth());
            result = pool.get(
                    source.getWidth() * pixSize + 2 * padding,
                    source.getHeight() * pixSize + 2 * padding,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            // 透明未知色为0, 普通未知色为-1
            canvas.drawColor(0);
            // JSON object keys are strings, so colors are looked up by their decimal text. Opaque
            // black, for example, is found under "-16777216".
            if (!TextUtils.isEmpty(drawWorkProperty.getColorChangeJson())) {
                JavaType colorChangeType = mapper.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.class);
                colorChangePixels = mapper.readValue(drawWorkProperty.getColorChangeJson(), colorChangeType);
            }

            colorToBitmapPixels = new HashMap<>();
            Bitmap filterBitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), shapeRes.first);
            // Fill and border are scaled to exactly one cell, so each tinted shape fills its
            // destination rect.
            shapeBitmap = BitmapUtils.resizeImage(filterBitmap, pixSize, pixSize);
            Bitmap filterBorderBitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), shapeRes.second);
            shapeBorderBitmap = BitmapUtils.resizeImage(filterBorderBitmap, pixSize, pixSize);
            for (int point : pixels) {
                int y = point / source.getWidth();
                int x = point % source.getWidth();
                // Here points is indexed directly by the click index. This relies on the index
                // being row-major, as y and x above assume.
                int currentColor = points[point];
                if (colorChangePixels != null) {
                    Integer targetColor = colorChangePixels.get(String.valueOf(currentColor));
                    if (targetColor != null) {
                        currentColor = targetColor;
                    }
                }

                // Tinted shapes are cached by the color after remapping, so two source colors
                // mapped to one target share a bitmap.
                Bitmap bitmap = colorToBitmapPixels.get(currentColor);
                if (bitmap == null) {
                    Bitmap tar = ColorDataHelper.crateShapeBitmapWithColor(currentColor, shapeBitmap, shapeBorderBitmap);
                    colorToBitmapPixels.put(currentColor, tar);
                    bitmap = tar;
                }
                Rect dstRect = new Rect(padding + (x * pixSize), padding + y * pixSize,
                        padding + (x * pixSize + pixSize), padding + y * pixSize + pixSize);
                canvas.drawBitmap(bitmap, null, dstRect, null);
                // -2 marks a pixel that has already been drawn
                points[point] = -2;
            }

            for (int x = 0; x < source.getWidth(); x++) {
                for (int y = 0; y < source.getHeight(); y++) {
                    int currentColor = points[source.getWidth() * y + x];
                    // Only unclicked near-white cells are drawn in this pass. Unclicked colored
                    // cells and transparent 0 cells stay empty.
                    if (currentColor == -2 || Color.red(currentColor) < 250 || Color.green(currentColor) < 250 || Color.blue(currentColor) < 250) {
                        continue;
                    }
                    Rect dstRect = new Rect(padding + (x * pixSize), padding + (y * pixSize),
                            padding + (x * pixSize + pixSize), padding + (y * pixSize + pixSize));
                    // A shape bitmap is built for each such cell here rather than taken from
                    // colorToBitmapPixels.
                    stashColorBitmap = ColorDataHelper.crateShapeBitmapWithColor(currentColor, shapeBitmap, shapeBorderBitmap);
                    canvas.drawBitmap(stashColorBitmap, null, dstRect, null);
                }
            }

            String savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(mImgPath);
            BitmapTool.saveBitmap(MyApp.getContext(), savedArtworkName, result);
            // Runs after the save, so the cached shapes have already been drawn into result before
            // they are recycled. Result itself is not passed in.
            clear(colorToBitmapPixels, shapeBitmap, shapeBorderBitmap, stashColorBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Recycles each given bitmap and each map value that is non-null and not yet recycled, then
     * empties the map. colorToBitmapPixels must not be null.
     */
    public final void clear(Map<Integer, Bitmap> colorToBitmapPixels, Bitmap shapeBitmap, Bitmap shapeBorderBitmap, Bitmap stashColorBitmap) {
        if (shapeBorderBitmap != null && !shapeBorderBitmap.isRecycled()) {
            shapeBorderBitmap.recycle();
        }
        if (shapeBitmap != null && !shapeBitmap.isRecycled()) {
            shapeBitmap.recycle();
        }
        if (stashColorBitmap != null && !stashColorBitmap.isRecycled()) {
            stashColorBitmap.recycle();
        }
        for (Bitmap bitmap : colorToBitmapPixels.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        colorToBitmapPixels.clear();
    }

    /**
     * Returns (fill, border) drawable IDs for shape types 1 to 5. Any other value gives null,
     * which makes drawShapeBitmapAndSave return null.
     */
    public final Pair<Integer, Integer> getShapeResID(int shapeType) {
        switch (shapeType) {
            case 1:
                return Pair.create(R.drawable.color_filter_love_new, R.drawable.color_filter_love_border_new);
            case 2:
                return Pair.create(R.drawable.color_filter_star_new, R.drawable.color_filter_star_border_new);
            case 3:
                return Pair.create(R.drawable.color_filter_empty_circle, R.drawable.color_filter_empty_circle_border);
            case 4:
                return Pair.create(R.drawable.color_filter_circle_new, R.drawable.color_filter_circle_border_new);
            case 5:
                return Pair.create(R.drawable.color_filter_radius_new, R.drawable.color_filter_radius_border_new);
            default:
                return null;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    /**
     * Saves only when no file exists at path. The immutable ARGB_8888 copy is what gets written
     * and then recycled, so source itself is left as it was.
     */
    public final void checkAndCopyFileToSave(String path, Bitmap source){
        File file = new File(path);
        if(!file.exists()) {
            Bitmap argb8888 = source.copy(Bitmap.Config.ARGB_8888, false);
            Utils.saveBitmapToPngFile(path, argb8888);
            if(argb8888!=null && !argb8888.isRecycled()){
                argb8888.recycle();
            }
        }
    }
}
