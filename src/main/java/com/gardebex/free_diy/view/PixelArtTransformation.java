/*
 * Glide bitmap transformation that turns a source picture into the grid-style artwork for the
 * coloring work named by path. transform picks a rendering from the path and the saved
 * DrawWorkProperty. Paths containing "canvas" pass through unchanged, and works with no saved
 * property get the gray preview from drawPixelArt. Jigsaw works and plain shape type 0 works go to
 * DrawDataHelper. "fancy_" works draw textured cells from drawable layers, and shape types 1 to 5
 * draw shaped cells. The fancy and shaped renders replay the saved click indexes as colored cells
 * and store the result in internal storage.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.Resources;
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
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.utils.DrawDataHelper;
import com.melritor.utils.Utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class PixelArtTransformation extends BitmapTransformation {
    /**
     * The key bytes do not depend on path or needsPreprocess, so every instance contributes the
     * same bytes to the disk cache key.
     */
    public static final byte[] cacheKeyBytes = "com.no.color1".getBytes(Key.CHARSET);
    /**
     * When true, transform first writes a copy of the incoming bitmap to path, unless
     * ComposeTraceHelper reports that path as already saved.
     */
    public final boolean needsPreprocess;
    public final String path;

    public PixelArtTransformation(String path, boolean needsPreprocess) {
        this.path = path;
        this.needsPreprocess = needsPreprocess;
    }

    /**
     * Builds the gray preview: each source pixel becomes a square cell of cellSize pixels, with
     * padding on all four sides. Returns null for a null bitmap.
     */
    public final Bitmap drawPixelArt(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String str = this.path;
        boolean contains = str.contains("jigsaw");
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For jigsaw paths the target size is the bitmap's shorter side. Otherwise it is half of
        // the screen width minus 30dp, rounded to pixels. Example: 1080 px wide at density 3 gives
        // (1080 - 90) / 2 = 495.
        int size = contains ? min : (DisplayUtils.defaultDisplayMetrics("context").widthPixels - ((int) ((30.0f * DisplayUtils.defaultDisplayMetrics("context").density) + 0.5f))) / 2;
        int[] pixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Visible pixels become opaque gray, nearly transparent ones are cleared
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int grayColor;
            // A pixel with alpha below 20 becomes 0, and the draw loop skips 0, so that cell stays
            // transparent. Every other pixel turns opaque, even if it was partly transparent.
            if (Color.alpha(color) < 20 || color == 0) {
                grayColor = 0;
            } else {
                int gray = BitmapUtils.luminance(color);
                grayColor = Color.argb(255, gray, gray, gray);
            }
            pixels[i] = grayColor;
        }
        // The padding is computed from the grayed pixels, not the original colors.
        int padding = DrawDataHelper.getPadding(str, bitmap, size, pixels);
        // Integer division, kept at least 1 so a bitmap wider than size still gets a drawing area.
        int cellSize = Math.max(1, size / bitmap.getWidth());
        // The output covers the full width and height of the bitmap, so every cell fits on the
        // canvas.
        Bitmap result = bitmapPool.get((bitmap.getWidth() * cellSize) + padding + padding, (bitmap.getHeight() * cellSize) + padding + padding, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0);
        // Pixels are stored row by row, so the pixel at (x, y) is at y * width + x. The nesting
        // order of the loops does not change the drawing.
        for (int x = 0; x < bitmapWidth; x++) {
            for (int y = 0; y < bitmapHeight; y++) {
                int color = pixels[y * bitmapWidth + x];
                if (color != 0) {
                    paint.setColor(color);
                    // Example: with padding 10 and cellSize 16, pixel (2, 3) fills the square from
                    // (42, 58) to (58, 74).
                    int left = padding + x * cellSize;
                    int top = padding + y * cellSize;
                    canvas.drawRect(left, top, left + cellSize, top + cellSize, paint);
                }
            }
        }
        return result;
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // Returns before any saving or pool clearing, so the "canvas" case leaves everything as it
        // was.
        boolean contains = this.path.contains("canvas");
        String str = this.path;
        if (contains) {
            return bitmap;
        }
        if (this.needsPreprocess && !ComposeTraceHelper.isSaved(str)) {
            // The copy is saved as ARGB_8888 and recycled afterwards, so only the incoming bitmap
            // stays in use.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            Utils.saveBitmapToFile(copy, str);
            if (copy != null && !copy.isRecycled()) {
                copy.recycle();
            }
        }
        // A null property means there is no saved progress for this path, so the gray preview is
        // shown.
        DrawWorkProperty findDrawWorkExist = DataBaseManager.getInstance().findDrawWorkExist(str);
        if (findDrawWorkExist == null) {
            bitmap = drawPixelArt(bitmapPool, bitmap);
        } else if (str.contains("_DiyJigsaw") || str.contains("jigsaw")) {
            // Jigsaw works at step 0 get the gray preview. Later steps are drawn by
            // DrawDataHelper, which gets its ARGB_8888 bitmaps from the pool through the lambda.
            bitmap = findDrawWorkExist.getCurrentStep() == 0 ? drawPixelArt(bitmapPool, bitmap) : DrawDataHelper.drawBitmapAndSave(str, bitmap, findDrawWorkExist, (w, h) -> bitmapPool.get(w, h, Bitmap.Config.ARGB_8888));
        } else if (findDrawWorkExist.getShapeType() == 0) {
            // Shape type 0 covers fancy works, picked by "fancy_" in the stored path, as well as
            // plain works drawn by DrawDataHelper.
            if (findDrawWorkExist.getPath().contains("fancy_")) {
                Bitmap fancyResult = null;
                // A null source leaves fancyResult null, so transform returns null.
                if (bitmap != null) {
                    ThemeUtils.init(PremiumState.getContext());
                    Paint sharedPaint = ColorDataHelper.sDrawPaint;
                    int[] sourcePixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(sourcePixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    int sourceWidth = bitmap.getWidth();
                    int sourceHeight = bitmap.getHeight();
                    HashMap fancyLayers = new HashMap();
                    String fancyPath = findDrawWorkExist.getPath();
                    int[] middlePixels;
                    Bitmap topBitmap;
                    Bitmap bottomBitmap;
                    if (fancyPath.contains("fancy_")) {
                        // The style name sits between the last '_' and the file extension
                        String style = fancyPath.substring(fancyPath.lastIndexOf("_") + 1, fancyPath.lastIndexOf("."));
                        style.contains("soft");
                        Resources resources = PremiumState.getContext().getResources();
                        // Each layer drawable is named after the style plus a suffix. Example: the
                        // path "fancy_soft.png" gives style "soft", so the lookups are
                        // "soft_bottom", "soft_middle" and "soft_top".
                        int bottomId = resources.getIdentifier(style.concat("_bottom"), "drawable", PremiumState.getContext().getPackageName());
                        bottomBitmap = bottomId != -1 ? BitmapFactory.decodeResource(resources, bottomId) : null;
                        int middleId = resources.getIdentifier(style.concat("_middle"), "drawable", PremiumState.getContext().getPackageName());
                        // The middle layer is kept as a pixel array rather than a bitmap.
                        middlePixels = middleId != -1 ? BitmapUtils.getPixels(BitmapFactory.decodeResource(resources, middleId)) : null;
                        int topId = resources.getIdentifier(style.concat("_top"), "drawable", PremiumState.getContext().getPackageName());
                        topBitmap = topId != -1 ? BitmapFactory.decodeResource(resources, topId) : null;
                        AndroidLogger.info("dbg", "vip fancy is " + style + " bottom_res = " + bottomId + " middle_res =" + middleId + " top_res= " + topId);
                    } else {
                        topBitmap = null;
                        bottomBitmap = null;
                        middlePixels = null;
                    }
                    // Makes one icon for each distinct color that is not opaque white (-1), not
                    // transparent (0) and not near-white (all channels at least 250). The map
                    // check means each color reaches createColorIcon only once.
                    for (int x = 0; x < sourceWidth; x++) {
                        for (int y = 0; y < sourceHeight; y++) {
                            int color = sourcePixels[y * sourceWidth + x];
                            if (color != -1 && color != 0
                                    && (Color.red(color) < 250 || Color.green(color) < 250 || Color.blue(color) < 250)
                                    && (Bitmap) fancyLayers.get(color) == null) {
                                Bitmap layer = ColorDataHelper.createColorIcon(color, bottomBitmap, middlePixels, topBitmap);
                                fancyLayers.put(color, layer);
                            }
                        }
                    }
                    try {
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        // The click JSON is read as a list of integer pixel indexes into the
                        // source bitmap. A parse failure, like any other exception in this block,
                        // is caught below and leaves the result null.
                        ArrayList clickedIndexes = (ArrayList) objectMapper.readValue(findDrawWorkExist.getClickJson(), objectMapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));
                        Context context = PremiumState.getContext();
                        Intrinsics.f(context, "context");
                        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                        Context densityContext = PremiumState.getContext();
                        Intrinsics.f(densityContext, "context");
                        // Uses the same screen-based size as the non-jigsaw case in drawPixelArt.
                        int size = (widthPixels - ((int) ((30.0f * densityContext.getResources().getDisplayMetrics().density) + 0.5f))) / 2;
                        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        int padding = DrawDataHelper.getPadding(str, bitmap, size, pixels);
                        int cellSize = Math.max(1, size / bitmap.getWidth());
                        // Like drawPixelArt, this output uses the full width and height.
                        fancyResult = bitmapPool.get((bitmap.getWidth() * cellSize) + padding * 2, (bitmap.getHeight() * cellSize) + padding * 2, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(fancyResult);
                        canvas.drawColor(0);
                        Iterator it = clickedIndexes.iterator();
                        while (it.hasNext()) {
                            int index = (Integer) it.next();
                            // Indexes are row-major. Example: index 37 in a 10 px wide bitmap is
                            // row 3, column 7.
                            int row = index / bitmap.getWidth();
                            int column = index % bitmap.getWidth();
                            int color = pixels[index];
                            Rect rect = new Rect(padding + column * cellSize, padding + row * cellSize, padding + cellSize + column * cellSize, padding + cellSize + row * cellSize);
                            // White and near-white pixels have no icon, so no layer is drawn for
                            // them, but they are still marked below.
                            Bitmap layer = (Bitmap) fancyLayers.get(color);
                            if (layer != null) {
                                canvas.drawBitmap(layer, null, rect, null);
                            }
                            // Mark the pixel as already drawn
                            pixels[index] = -2;
                        }
                        // The flags value 3 combines Paint.ANTI_ALIAS_FLAG and
                        // Paint.FILTER_BITMAP_FLAG.
                        Paint fillPaint = new Paint(3);
                        for (int x = 0; x < bitmap.getWidth(); x++) {
                            for (int y = 0; y < bitmap.getHeight(); y++) {
                                int color = pixels[bitmap.getWidth() * y + x];
                                // Colored pixels that were never clicked are drawn as gray cells
                                // at alpha 200. Transparent pixels and clicked pixels marked -2
                                // are skipped.
                                if (color != 0 && color != -2 && (Color.red(color) < 250 || Color.green(color) < 250 || Color.blue(color) < 250)) {
                                    int gray = BitmapUtils.luminance(color);
                                    fillPaint.setColor(Color.argb(200, gray, gray, gray));
                                    int left = padding + x * cellSize;
                                    int top = padding + y * cellSize;
                                    canvas.drawRect(left, top, left + cellSize, top + cellSize, fillPaint);
                                } else if (color != -2 && Color.red(color) >= 250 && Color.green(color) >= 250 && Color.blue(color) >= 250) {
                                    fillPaint.setColor(color);
                                    int left = padding + x * cellSize;
                                    int top = padding + y * cellSize;
                                    canvas.drawRect(left, top, left + cellSize, top + cellSize, fillPaint);
                                }
                            }
                        }
                        // Stored under the file name DataBaseManager gives for this path. An
                        // exception here or anywhere earlier in the try block makes the result
                        // null.
                        BitmapUtils.saveToInternal(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(str), fancyResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                        fancyResult = null;
                    }
                }
                bitmap = fancyResult;
            } else {
                bitmap = DrawDataHelper.drawBitmapAndSave(str, bitmap, findDrawWorkExist, (w, h) -> bitmapPool.get(w, h, Bitmap.Config.ARGB_8888));
            }
        } else if (bitmap != null) {
            AndroidLogger.log(FinishedArtworkChecker.concatStrings("mPath = ", str, " drawWorkProperty = ").append(findDrawWorkExist.getPath()).toString());
            int shapeType = findDrawWorkExist.getShapeType();
            // Shape types 1 to 5 each map to a pair of drawable ids, with the fill shape first and
            // its border second: love, star, empty circle, circle and rounded. Any other type
            // gives null, and so a null result.
            Pair<Integer, Integer> pair = shapeType != 1 ? shapeType != 2 ? shapeType != 3 ? shapeType != 4 ? shapeType != 5 ? null : new Pair<>(Integer.valueOf(DrawableIds.color_filter_radius_new), Integer.valueOf(DrawableIds.color_filter_radius_border_new)) : new Pair<>(Integer.valueOf(DrawableIds.color_filter_circle_new), Integer.valueOf(DrawableIds.color_filter_circle_border_new)) : new Pair<>(Integer.valueOf(DrawableIds.color_filter_empty_circle), Integer.valueOf(DrawableIds.color_filter_empty_circle_border)) : new Pair<>(Integer.valueOf(DrawableIds.color_filter_star_new), Integer.valueOf(DrawableIds.color_filter_star_border_new)) : new Pair<>(Integer.valueOf(DrawableIds.color_filter_love_new), Integer.valueOf(DrawableIds.color_filter_love_border_new));
            if (pair != null) {
                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    ArrayList clickedIndexes = (ArrayList) objectMapper.readValue(findDrawWorkExist.getClickJson(), objectMapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));
                    Context context = PremiumState.getContext();
                    Intrinsics.f(context, "context");
                    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                    Context densityContext = PremiumState.getContext();
                    Intrinsics.f(densityContext, "context");
                    int size = (widthPixels - ((int) ((densityContext.getResources().getDisplayMetrics().density * 30.0f) + 0.5f))) / 2;
                    int[] pixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    int padding = DrawDataHelper.getPadding(str, bitmap, size, pixels);
                    int cellSize = Math.max(1, size / bitmap.getWidth());
                    Bitmap result = bitmapPool.get((bitmap.getWidth() * cellSize) + padding + padding, (bitmap.getHeight() * cellSize) + padding + padding, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(result);
                    canvas.drawColor(0);
                    // When present, the color-change JSON maps a color written as a decimal string
                    // to a replacement color. Keys must match String.valueOf(color), for example
                    // "-16777216" for opaque black.
                    HashMap colorChanges = !TextUtils.isEmpty(findDrawWorkExist.getColorChangeJson()) ? (HashMap) objectMapper.readValue(findDrawWorkExist.getColorChangeJson(), objectMapper.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.class)) : null;
                    HashMap layerCache = new HashMap();
                    Bitmap shapeSource = BitmapFactory.decodeResource(PremiumState.getContext().getResources(), ((Integer) pair.first).intValue());
                    float f = (float) cellSize;
                    // Both the shape and its border are scaled to cellSize by cellSize, so a
                    // merged layer fills exactly one cell.
                    Bitmap shapeLayer = BitmapScaleUtils.scaleBitmap(shapeSource, f, f, true);
                    Bitmap borderLayer = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(PremiumState.getContext().getResources(), ((Integer) pair.second).intValue()), f, f, true);
                    Iterator it = clickedIndexes.iterator();
                    while (it.hasNext()) {
                        Integer index = (Integer) it.next();
                        int row = index.intValue() / bitmap.getWidth();
                        int column = index.intValue() % bitmap.getWidth();
                        int color = pixels[index.intValue()];
                        if (colorChanges != null) {
                            Integer changedColor = (Integer) colorChanges.get(String.valueOf(color));
                            if (changedColor != null) {
                                color = changedColor.intValue();
                            }
                        }
                        // layerCache is keyed on the color after replacement, so each distinct
                        // color is merged once and reused for every cell of that color.
                        Bitmap layer = (Bitmap) layerCache.get(Integer.valueOf(color));
                        if (layer == null) {
                            layer = ColorDataHelper.mergeColorLayer(color, shapeLayer, borderLayer);
                            layerCache.put(Integer.valueOf(color), layer);
                        }
                        int columnOffset = column * cellSize;
                        int rowOffset = row * cellSize;
                        canvas.drawBitmap(layer, null, new Rect(padding + columnOffset, rowOffset + padding, (padding + cellSize) + columnOffset, rowOffset + padding + cellSize), null);
                        // Mark the pixel as already drawn
                        pixels[index.intValue()] = -2;
                    }
                    Bitmap whiteLayer = null;
                    // Unlike the fancy branch, colored pixels that were never clicked stay
                    // transparent here. Only near-white pixels are filled, each with a shaped
                    // layer made fresh for that cell instead of one taken from layerCache.
                    for (int x = 0; x < bitmap.getWidth(); x++) {
                        for (int y = 0; y < bitmap.getHeight(); y++) {
                            int color = pixels[(bitmap.getWidth() * y) + x];
                            if (color != -2 && Color.red(color) >= 250 && Color.green(color) >= 250 && Color.blue(color) >= 250) {
                                Rect rect = new Rect(padding + (x * cellSize), padding + (y * cellSize), padding + cellSize + (x * cellSize), padding + cellSize + (y * cellSize));
                                whiteLayer = ColorDataHelper.mergeColorLayer(color, shapeLayer, borderLayer);
                                canvas.drawBitmap(whiteLayer, null, rect, null);
                            }
                        }
                    }
                    BitmapUtils.saveToInternal(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(str), result);
                    // These layers are recycled only after all drawing and the save are finished,
                    // when no more cells need them.
                    if (borderLayer != null && !borderLayer.isRecycled()) {
                        borderLayer.recycle();
                    }
                    if (shapeLayer != null && !shapeLayer.isRecycled()) {
                        shapeLayer.recycle();
                    }
                    if (whiteLayer != null && !whiteLayer.isRecycled()) {
                        whiteLayer.recycle();
                    }
                    for (Bitmap cached : (Collection<Bitmap>) layerCache.values()) {
                        if (cached != null && !cached.isRecycled()) {
                            cached.recycle();
                        }
                    }
                    layerCache.clear();
                    bitmap = result;
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        // Runs on every path except the "canvas" pass-through, including when the result is null.
        bitmapPool.clearMemory();
        return bitmap;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
