/*
 * Turns one decoded picture into the per-cell data, palette and helper bitmaps for numbered cell
 * coloring, and turns that data back into saved images and a database record. The constructor
 * reads the pixels, then runs the init steps in a fixed order: initObject creates the collections,
 * initOnePixelWidth and initDetailTextPaint set the cell sizes and paints, initOnePixelData counts
 * colors and builds palette entries and NewPixelData cells, initScale sets the zoom bounds, and
 * initColorFromDb replays saved clicks. All steps share mPixels, mMapIndexInBmpAndDataColor,
 * mSelectColorList, mSelectColorRemoveData and mDrawClickIndexList. saveBitmapToDb later reads the
 * same state to render a PNG and store progress.
 */
package com.melritor.tools;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.ArrayMap;
import android.util.SparseIntArray;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.livedata.LiveDataBus;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.MyApp;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.common.ColorConstants;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.http.LiveDataApi;
import com.melritor.model.ColorShape;
import com.melritor.model.NewPixelData;
import com.melritor.model.NewSelectColorData;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.utils.BitmapUtils;
import com.melritor.utils.DarkModeUtils;
import com.melritor.utils.DrawDataHelper;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColorDataHelper extends ColorBaseDataHelper {
    /**
     * Saved work record loaded by initColorChangeFromDb and read once more by initColorFromDb,
     * which then sets it to null, so it is only valid during construction.
     */
    public DrawWorkProperty mUserWorkProperty;
    public Paint mGrayPaint;
    public boolean isDarkMode;
    /**
     * Original palette colors in color-index order, followed by picture width and height; written
     * as JSON with each save.
     */
    public List<Integer> mColorAndWHJson;
    public TextPaint mTextPaint;
    /**
     * Side length budget for the saved image: half of the screen width after removing 30dp. For
     * example, a 1080-pixel screen at density 3 gives (1080 - 90) / 2 = 495.
     */
    public final int resultWidth;

    /**
     * Shared paint; drawContentBitmap and crateShapeBitmapWithColor set an xfermode or color
     * filter on it and clear it again before returning, so other callers get it back without
     * either.
     */
    public final static Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Throws IllegalArgumentException when the picture cannot be decoded or has no pixels; on
     * success the instance holds a complete palette and cell map.
     */
    public ColorDataHelper(String originalPath) {
        LogUtils.i("dev","ColorDataHelper init "+Thread.currentThread());
        mOriginalPath =  originalPath;
        Bitmap bitmap  = null;
        // Decode errors on this path are only logged, which leaves bitmap null so that the check
        // below turns them into an exception.
        if (mOriginalPath.contains("town")) {
            try {
                bitmap = TownPresenter.decodeFile(mOriginalPath);
            } catch (Exception e) {
                LogUtils.i("dev","ColorDataHelper crate error ",e);
            }
        } else {
            bitmap = BitmapTool.decodeOfflineFile(mOriginalPath);
        }

        if (bitmap == null) throw new IllegalArgumentException("bitmap is null");

        mPicWidth = bitmap.getWidth();
        mPicHeight = bitmap.getHeight();

        mPixels = getPixelsFromBitmap(bitmap);
        resultWidth =  (UiUtils.INSTANCE.getScreenWidth(MyApp.getContext()) - UiUtils.INSTANCE.dp2px(MyApp.getContext(), 30)) / 2;

        // The padding needs the decoded bitmap, so it is computed before the bitmap is recycled on
        // the next line.
        saveBitmapPadding = DrawDataHelper.getPadding(mOriginalPath, bitmap, resultWidth, mPixels);
        bitmap.recycle();
        
        if (mPixels.length == 0) throw new IllegalArgumentException("pixels is null");

        // Order matters: collections must exist before they are filled, fillBitmap reads
        // mTextPaint, isDarkMode and mOnePixelWidthOfColor, and initColorFromDb needs both the
        // cell map and mUserWorkProperty set up by initOnePixelData.
        initObject();
        initOnePixelWidth();
        initDetailTextPaint();
        initOnePixelData(mOriginalPath);
        initScale();
        initColorFromDb();
        // The number of cells restored from the database; saveBitmapToDb compares the current
        // click count with it to tell whether anything new was drawn.
        mInitDrawSize = mDrawClickIndexList.size();
        mDrawSize = mInitDrawSize;
    }

    /**
     * Loads the saved record for this path, restores the duration and, for create paths, the
     * reward flags, then adds one palette entry per counted color with its cell count. The display
     * color comes from the saved change map when it has an entry, else the original color. Any
     * database or JSON error is only printed, so the map stays null and every entry keeps its
     * original color. Returns the map for fillAllColorData.
     */
    public final HashMap<String,Integer> initColorChangeFromDb(String originalPath, SparseIntArray mColorDataArr) {
        HashMap<String, Integer> colorChangeMap = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mUserWorkProperty =
                    DataBaseManager.getInstance().findUserWorkByOriginalPath(originalPath);
            if (mUserWorkProperty != null) {
                if (mUserWorkProperty.getColorChangeJson() != null) {
                    // Reading into a raw HashMap gives JSON object keys as Strings, so lookups
                    // below convert the integer color key with String.valueOf.
                    colorChangeMap = mapper.readValue(mUserWorkProperty.getColorChangeJson(),
                            HashMap.class);
                }
                setDuration(mUserWorkProperty.getDuration());
            }

            // && binds tighter than ||, so any "create" path qualifies, while the other three path
            // kinds qualify only when the picture is 100 pixels wide.
            if (originalPath.contains("create") || mPicWidth == 100 && (originalPath.contains("painting") || originalPath.contains("scenery") || originalPath.contains("jigsaw"))) {
                CreateGift createGift =
                        DataBaseManager.getInstance().findCreateGiftByPath(originalPath);
                if(createGift != null){
                    isCreateFirstRewardClaimed = createGift.getIsClaimed();
                    isCreateSecondRewardClaimed = createGift.getIsSecondClaimed();
                }

            }
            LogUtils.i("color dataHelper find mUserWorkProperty " + mUserWorkProperty);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Integer colorChange;
        for (int i = 0; i < mColorDataArr.size(); i++) {
            NewSelectColorData bitmapDrawSelectColorData = null;
            int colorKey = mColorDataArr.keyAt(i);
            if (colorChangeMap != null) {
                // For example, opaque black, key -16777216, is looked up as the string
                // "-16777216".
                colorChange = colorChangeMap.get(String.valueOf(colorKey));
                if (colorChange != null) {
                    bitmapDrawSelectColorData =
                            new NewSelectColorData(colorChange, mColorDataArr.valueAt(i),
                                    colorKey);
                }
            }
            if (bitmapDrawSelectColorData == null) {
                bitmapDrawSelectColorData =
                        new NewSelectColorData(colorKey, mColorDataArr.valueAt(i), colorKey);
            }
            mSelectColorList.add(bitmapDrawSelectColorData);
        }
        // Sorts by the natural ordering of NewSelectColorData; initOnePixelData numbers the
        // entries in this sorted order.
        handleSelectorColorList(mSelectColorList);
        return colorChangeMap;
    }

    /**
     * Replays the saved list of clicked pixel indices: each known index marks its cell as drawn
     * with its original color, joins mDrawClickIndexList and raises its palette entry's completed
     * count. An entry whose completed count reaches its cell count moves from mSelectColorList to
     * mSelectColorRemoveData. Afterwards it restores the shape type and drops the saved record.
     */
    public void initColorFromDb(){
        if(mUserWorkProperty != null){
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            Map<Integer, Boolean> map = new ArrayMap<>();
            try {
                ArrayList<Integer> readList = mapper.readValue(mUserWorkProperty.getClickJson(),
                        ArrayList.class);

                for (int index = 0; index < readList.size(); index++) {
                    Integer colorIndexKey = readList.get(index);
                    try {
                        // Indices that are not in the cell map, for example from a picture of
                        // another size, are skipped.
                        NewPixelData pixelData = mMapIndexInBmpAndDataColor.get(colorIndexKey);
                        if (pixelData != null) {
                            NewSelectColorData selectColorData =
                                    getSelectColorDataByColorIndex(pixelData.getColorIndex());
                            // The map keeps duplicate saved indices from counting twice: a saved
                            // list [5, 5, 9] adds only 5 and 9.
                            if (selectColorData != null && (map.get(colorIndexKey) == null)) {
                                map.put(colorIndexKey, true);
                                pixelData.setDrawnColor(pixelData.getOriginalColor());
                                mDrawClickIndexList.add(colorIndexKey);
                                selectColorData
                                        .setColorCompCount(selectColorData.getColorCompCount() + 1);
                                // For example, a color with 3 cells leaves the open list after its
                                // third restored cell.
                                if (selectColorData.getColorCompCount()
                                        == selectColorData.getColorValueCount()) {
                                    mSelectColorList.remove(selectColorData);
                                    mSelectColorRemoveData.add(selectColorData);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (mSelectColorRemoveData.size() > 0) {
                    handleSelectorColorList(mSelectColorRemoveData);
                }

                mDbTotalDrawSize = mUserWorkProperty.getTotalStep();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When several shapes share the saved type the last match wins; with no match the
            // default chosen in initObject stays.
            int shapeType = mUserWorkProperty.getShapeType();
            for (ColorShape shape : mAllColorShapes) {
                if (shape.shapeType == shapeType) {
                    mCurrentColorShape = shape;
                }
            }
        }
        // Cleared whether or not a record was found, so later code never sees the loaded record
        // again.
        mUserWorkProperty = null;
    }

    /**
     * Creates every collection the init steps fill and picks the first built-in shape as the
     * default.
     */
    public final void initObject(){
        mSelectColorList = new ArrayList<>();
        mMapIndexInBmpAndDataColor = new HashMap<>();
        mPixelDataListColor = new ArrayList<>();
        mDrawClickIndexList = new ArrayList<>();
        mValidPixelDataListColor = new ArrayList<>();
        mSelectColorRemoveData = new ArrayList<>();
        mColorAndWHJson = new ArrayList<>();
        mWhiteDataListColor = new ArrayList<>();
        mAllColorShapes = ColorConstants.getInitColorShape();
        mCurrentColorShape = mAllColorShapes.get(0);
    }

    /**
     * Sets the thumbnail cell width to screen width divided by four times the picture width,
     * rounded. For example, a 1080-pixel screen and a 100-pixel picture give 1080 / 400 = 2.7,
     * which rounds to 3. A wide picture can round to 0: on that screen any width above 540 does.
     * The color canvas cell width comes from the table below, where wider pictures get smaller
     * cells.
     */
    public final void initOnePixelWidth() {
        //small 图中一个cell 的宽， color 图中一个cell 的宽
        mOnePixelWidthOfSmall = (int) Math.round((UiUtils.INSTANCE.getScreenWidth(MyApp.getContext()) / ((mPicWidth * 4.0d))));
        if (mPicWidth < 200) {
            mOnePixelWidthOfColor = 40;
        } else if (mPicWidth < 250) {
            mOnePixelWidthOfColor = 16;
        } else if (mPicWidth < 300) {
            mOnePixelWidthOfColor = 14;
        } else if (mPicWidth < 350) {
            mOnePixelWidthOfColor = 12;
        } else if (mPicWidth < 400) {
            mOnePixelWidthOfColor = 10;
        } else if (mPicWidth < 450) {
            mOnePixelWidthOfColor = 9;
        } else if (mPicWidth < 500) {
            mOnePixelWidthOfColor = 8;
        } else if (mPicWidth < 550) {
            mOnePixelWidthOfColor = 7;
        } else if (mPicWidth < 600) {
            mOnePixelWidthOfColor = 7;
        } else if (mPicWidth < 650) {
            mOnePixelWidthOfColor = 6;
        } else if (mPicWidth < 700) {
            mOnePixelWidthOfColor = 6;
        } else if (mPicWidth < 750) {
            mOnePixelWidthOfColor = 5;
        } else if (mPicWidth < 800) {
            mOnePixelWidthOfColor = 5;
        } else {
            mOnePixelWidthOfColor = 5;
        }
        LogUtils.i("dev",
                "mOnePixelWidthOfColor = " + mOnePixelWidthOfColor + " mOnePixelWidthOfSmall = " + mOnePixelWidthOfSmall);
    }

    /**
     * Makes two passes over the pixels in row-major order (index = x + y * width, so (3, 2) in a
     * 100-wide picture is 203). The first pass counts colors. The palette is then built, numbered
     * from 1 in sorted order, given its bitmaps and summed into mTotalDrawSize. The second pass
     * creates one NewPixelData per pixel.
     */
    public final void initOnePixelData(String originalPath) {
        SparseIntArray mColorDataArr = new SparseIntArray();
        for (int i = 0; i < mPicWidth; i++) {
            for (int k = 0; k < mPicHeight; k++) {
                fillColorArray(mColorDataArr, i + k * mPicWidth);
            }
        }

        HashMap<String, Integer> colorChangeMap = initColorChangeFromDb(originalPath, mColorDataArr);

        // Layer bitmaps exist only for paths containing "fancy_"; otherwise its fields are null
        // and fillBitmap gets null filter bitmaps.
        FancyBitmap fancyBitmap = new FancyBitmap(originalPath);

        for (int i = 0; i < mSelectColorList.size(); i++) {
            NewSelectColorData data = mSelectColorList.get(i);
            // Numbering starts at 1 so that -1 can mark cells without a palette color.
            data.setColorIndex(i + 1);
            fillBitmap(data, fancyBitmap.bottom, fancyBitmap.middlePixels, fancyBitmap.top,
                    fancyBitmap.isSoftVip);
            // The total to draw is the sum of every palette entry's cell count, that is, the
            // number of colorable cells.
            mTotalDrawSize = mTotalDrawSize + data.getColorValueCount();
            mColorAndWHJson.add(data.getOriginalColor());
        }

        mColorAndWHJson.add(mPicWidth);
        mColorAndWHJson.add(mPicHeight);

        for (int i = 0; i < mPicWidth; i++) {
            for (int k = 0; k < mPicHeight; k++) {
                fillAllColorData(i, k, i + k * mPicWidth, colorChangeMap);
            }
        }
    }

    /**
     * Builds one palette entry's number bitmaps at the largest zoom (cell width times mMaxScale),
     * with text half the cell size, plus its two layered filter bitmaps. textoY places the
     * baseline so the glyphs are centered vertically: with a cell of 80, top -40 and bottom 10,
     * the baseline is (80 - 10 + 40) / 2 = 55.
     */
    public final void fillBitmap(NewSelectColorData data, Bitmap bottom, int[] middlePixels, Bitmap top,
            boolean isSoftVip) {
        int rectSize = (int) (mOnePixelWidthOfColor * mMaxScale);
        mTextPaint.setTextSize((int) (rectSize * 0.5f));
        RectF rectFBorder = new RectF(0, 0, rectSize, rectSize);
        Paint.FontMetricsInt ffm = mTextPaint.getFontMetricsInt();
        float textoY = (rectSize - ffm.bottom - ffm.top) / 2.0f;

        String colorIndex = String.valueOf(data.getColorIndex());
        // Plain number bitmap, used before the cell is selected; the next one has a gray
        // background and bold text for the selected state.
        Bitmap bitmap = getBitmap(rectSize, rectFBorder, textoY, colorIndex, false);

        Bitmap selectBitmap = getBitmap(rectSize, rectFBorder, textoY, colorIndex, true);

        data.setColorIndexBitmap(bitmap);

        data.setSelectColorIndexBitmap(selectBitmap);

        Bitmap bitmapCreate =
                crateFilterBitmapWithColor(data.getOriginalColor(), bottom, middlePixels, top,
                        isDarkMode, isSoftVip);
        Bitmap bitmapCreateBg =
                createFilterBitmapWithBgColor(data.getOriginalColor(), bottom, middlePixels, top);
        data.setColorDrawBitmap(bitmapCreate);
        data.setColorDrawBgBitmap(bitmapCreateBg);
    }

    /**
     * Same layering as crateFilterBitmapWithColor, but over a #222226 fill overlaid with the color
     * at alpha 153 of 255. Returns null when any layer is missing or allocation fails.
     */
    public static Bitmap createFilterBitmapWithBgColor(int color, Bitmap bottom,
            int[] middlePixels, Bitmap top) {
        if (bottom == null || middlePixels == null || top == null) {
            return null;
        }
        Bitmap bottomBitmap = createBitmapSafely(bottom.getWidth(), bottom.getHeight());
        if (bottomBitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas();
        canvas.setBitmap(bottomBitmap);
        canvas.drawColor(Color.parseColor("#222226"));
        canvas.drawColor(Color.argb(153, Color.red(color), Color.green(color), Color.blue(color)));
        drawContentBitmap(color, bottom, middlePixels, top, bottomBitmap, canvas);
        return bottomBitmap;
    }

    /**
     * Picks the background and then draws the three layers. Soft pictures fill with the color and
     * then #4D000000 in both modes; other pictures use #222226 in dark mode and white otherwise.
     * Returns null when any layer is missing or allocation fails.
     */
    public static Bitmap crateFilterBitmapWithColor(int color, Bitmap bottom, int[] middlePixels,
            Bitmap top, boolean isDarkMode, boolean isSoftVip) {
        if (bottom == null || middlePixels == null || top == null) {
            return null;
        }
        Bitmap bottomBitmap = createBitmapSafely(bottom.getWidth(), bottom.getHeight());
        if (bottomBitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas();
        canvas.setBitmap(bottomBitmap);
        if (isDarkMode) {
            if (isSoftVip) {
                canvas.drawColor(color);
                canvas.drawColor(Color.parseColor("#4D000000"));
            } else {
                canvas.drawColor(Color.parseColor("#222226"));
            }
        } else {
            if (isSoftVip) {
                canvas.drawColor(color);
                canvas.drawColor(Color.parseColor("#4D000000"));
            } else {
                canvas.drawColor(Color.WHITE);
            }
        }
        drawContentBitmap(color, bottom, middlePixels, top, bottomBitmap, canvas);
        return bottomBitmap;
    }

    /**
     * Paints the three layers onto canvas. The bottom layer becomes a solid fill of color in its
     * own shape. The middle layer supplies only alpha and is tinted with a darker color. The top
     * layer is drawn unchanged. middlePixels needs at least the bottom layer's width × height
     * entries, since it becomes a bitmap of that size.
     */
    public static void drawContentBitmap(int color, Bitmap bottom, int[] middlePixels, Bitmap top,
            Bitmap bottomBitmap, Canvas canvas) {
        final Paint paint = sPaint;

        // Offscreen layer: the color fill followed by a DST_IN draw of bottom keeps the color only
        // where bottom has alpha, and restore() composites that result onto the background.
        canvas.saveLayer(0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        // Draw the framebuffer into the offscreen
        canvas.drawColor(color);

        // destination in
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        canvas.drawBitmap(bottom, 0, 0, paint);

        canvas.restore();
        // Reset so that later draws with the shared paint use normal blending.
        paint.setXfermode(null);
        // Each channel drops by 60, clamped at 0: color (100, 40, 200) gives (40, 0, 140).
        int shaderBmpRed = Color.red(color) - 60;
        if (shaderBmpRed < 0) shaderBmpRed = 0;
        int shaderBmpGreen = Color.green(color) - 60;
        if (shaderBmpGreen < 0) shaderBmpGreen = 0;
        int shaderBmpBlue = Color.blue(color) - 60;
        if (shaderBmpBlue < 0) shaderBmpBlue = 0;
        int[] shaderBmpPixels = new int[middlePixels.length];
        for (int k = 0; k < shaderBmpPixels.length; k++) {
            shaderBmpPixels[k] =
                    Color.argb(Color.alpha(middlePixels[k]), shaderBmpRed, shaderBmpGreen,
                            shaderBmpBlue);
        }
        Bitmap shaderBmp =
                Bitmap.createBitmap(shaderBmpPixels, bottom.getWidth(), bottom.getHeight(),
                        Bitmap.Config.ARGB_8888);

        canvas.saveLayer(0, 0, bottom.getWidth(), bottom.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(shaderBmp, 0, 0, paint);

        canvas.restore();

        canvas.drawBitmap(top, 0, 0, paint);
        // Detaches the target so the canvas holds no reference to it.
        canvas.setBitmap(null);
    }

    /**
     * Draws the color number centered in a new ARGB_4444 square; when withBg is true it first
     * fills the square with the translucent gray paint and uses bold text. The bold flag stays on
     * mTextPaint until the next call sets it.
     */
    public final Bitmap getBitmap(int rectSize, RectF rectFBorder, float textoY, String colorIndex,
            boolean withBg) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(rectSize, rectSize, Bitmap.Config.ARGB_4444);
        canvas.setBitmap(bitmap);
        mTextPaint.setFakeBoldText(withBg);
        if (withBg) {
            canvas.drawRect(rectFBorder, mGrayPaint);
        }
        canvas.drawText(colorIndex, rectSize / 2.0f, textoY, mTextPaint);
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Sorts in place; both the open list and the finished list go through here.
     */
    public void handleSelectorColorList(ArrayList<NewSelectColorData> list){
        Collections.sort(list);
    }

    /**
     * Reads dark mode here; fillBitmap and fillAllColorData depend on it. In light mode the text
     * keeps TextPaint's default color.
     */
    public final void initDetailTextPaint() {
        isDarkMode = DarkModeUtils.isDarkMode(MyApp.getContext());
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setDither(true);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFilterBitmap(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        if (isDarkMode) {
            mTextPaint.setColor(Color.parseColor("#84848A"));
        }

        mGrayPaint = new Paint();
        mGrayPaint.setStyle(Paint.Style.FILL);
        mGrayPaint.setColor(Color.parseColor("#ff888888"));
        // setAlpha replaces the alpha of the opaque gray set just above.
        mGrayPaint.setAlpha(155);
    }

    /**
     * Fits the full color canvas to the screen width for the minimum zoom, capped at 0.7. It then
     * derives the zoom where numbers appear and the zoom where they are fully shown from how many
     * cells fit across the screen. For example, 1080 px, 100 cells and cell width 40 give a canvas
     * of 4000 and a minimum of 0.27, so about 100 cells fit. That uses the else branch: 1080 /
     * 3200 = 0.3375 (80 cells across) and 1080 / 560 ≈ 1.93 (14 cells across).
     */
    public final void initScale(){
        mBmpWidth = mPicWidth * mOnePixelWidthOfColor;
        mBmpHeight = mPicHeight * mOnePixelWidthOfColor;
        int mScreenWidth = UiUtils.INSTANCE.getScreenWidth(MyApp.getContext());
        float scaleW = mScreenWidth * 1.0f / mBmpWidth;

        LogUtils.i("dev",
                "screenW = " + mScreenWidth + "  picWidth = " + mPicWidth * mOnePixelWidthOfColor+" minScale = "+scaleW);

        // min scale 不能大于0.7
        mMinScale = Math.min(scaleW, 0.7f);

        // number of cells across the screen at the minimum scale
        int temp = (int) (mScreenWidth / (mOnePixelWidthOfColor * mMinScale));
        // With 20 or fewer cells across at minimum zoom, numbers show just above minimum zoom and
        // are full when temp - 6 cells span the screen.
        if (temp <= 20){
            mShowNumScale = mMinScale +0.1f;
            mShowFullNumScale = mScreenWidth * 1.0f / (temp - 6) / mOnePixelWidthOfColor;
        }else {
            mShowNumScale = mScreenWidth * 1.0f / (mOnePixelWidthOfColor * 80);
            mShowFullNumScale = mScreenWidth * 1.0f / (mOnePixelWidthOfColor * 14);
        }
        LogUtils.i("dev", "mShowNumScale  = " + mShowNumScale + " mShowFullNumScale = " + mShowFullNumScale);
    }

    /**
     * Builds one cell: its display color, palette entry, bitmaps and two rects, one in color
     * canvas pixels and one in thumbnail pixels. With cell width 40, (3, 2) gives Rect(120, 80,
     * 160, 120). Cells that fillColorArray skipped find no palette entry, so they keep index -1
     * and null bitmaps. In dark mode near-white cells are also collected into mWhiteDataListColor.
     */
    public final void fillAllColorData(int x, int y, int index, HashMap<String, Integer> colorChangeMap) {
        int originalColor = mPixels[index];

        //优先取本地保存的，如果是新写入的，就取 selectionColorList 中。相当于做了本地关联，mSelectColorList 中的是新生成的
        Integer colorChange = null;
        if (colorChangeMap != null) {
            colorChange = colorChangeMap.get(String.valueOf(originalColor));
        }
        //compat 已保存的本地颜色 colorChange。
        int finalOriginalColor = colorChange != null ? colorChange : originalColor;

        NewSelectColorData selectColorData =
                getSelectColorDataByChangeColorAndOriginalColor(finalOriginalColor, originalColor);
        int colorIndex = -1;
        Bitmap mark = null;
        Bitmap selectMark = null;
        Bitmap bitmapCreate = null;
        Bitmap bitmapCreateBg = null;

        if (selectColorData != null) {
            colorIndex = selectColorData.getColorIndex();
            mark = selectColorData.getColorIndexBitmap();
            selectMark = selectColorData.getSelectColorIndexBitmap();
            bitmapCreate = selectColorData.getColorDrawBitmap();
            bitmapCreateBg = selectColorData.getColorDrawBgBitmap();
        }


        // The gray version is taken from the display color, so a changed color also changes the
        // undrawn gray.
        int mGrayColor = BitmapTool.colorToGray(finalOriginalColor);

        NewPixelData pixeData;
        pixeData = new NewPixelData(colorIndex, finalOriginalColor, originalColor, mGrayColor, index,
                selectMark, 0, mark, new Rect(x * mOnePixelWidthOfColor, y * mOnePixelWidthOfColor,
                x * mOnePixelWidthOfColor + mOnePixelWidthOfColor,
                y * mOnePixelWidthOfColor + mOnePixelWidthOfColor),
                new Rect(x * mOnePixelWidthOfSmall, y * mOnePixelWidthOfSmall,
                        x * mOnePixelWidthOfSmall + mOnePixelWidthOfSmall,
                        y * mOnePixelWidthOfSmall + mOnePixelWidthOfSmall), bitmapCreate,
                bitmapCreateBg);

        mMapIndexInBmpAndDataColor.put(index, pixeData);
        mPixelDataListColor.add(pixeData);

        // pixels without a color index are not drawable
        if (pixeData.getColorIndex() != -1) {
            mValidPixelDataListColor.add(pixeData);
        }

        if (isDarkMode) {
            int newFinalOriginalColor = pixeData.getFinalOriginalColor();
            if (Color.red(newFinalOriginalColor) >= 250 && Color.green(newFinalOriginalColor) >= 250 && Color.blue(
                    newFinalOriginalColor) >= 250) {
                mWhiteDataListColor.add(pixeData);
            }
        }
    }

    /**
     * Counts one pixel's color in the array. White, the all-zero color and any color with every
     * RGB channel at 250 or more, whatever its alpha, are not counted. get returns 0 for an absent
     * key, so a color met 3 times ends with count 3.
     */
    public final void fillColorArray(SparseIntArray mColorDataArr, int i) {
        int color = mPixels[i];
        if (color != Color.WHITE && color != 0) {
            if (Color.red(color) >= 250 && Color.green(color) >= 250 && Color.blue(color) >= 250) {
                return;
            }
            mColorDataArr.put(color, mColorDataArr.get(color) + 1);
        }
    }

    /**
     * Returns false when nothing is drawn yet, or when nothing changed and needSaveCurrent is
     * false. Otherwise it renders the artwork and inserts a record with clicks, progress, color
     * changes, palette and shape. Any exception gives false.
     */
    @Override
    public boolean saveBitmapToDb(boolean drawPadding, boolean needSaveCurrent) {
        if (mPixels == null || mPicWidth == 0 || mPicHeight == 0 || mDrawClickIndexList == null
                || mDrawClickIndexList.size() == 0) {
            return false;
        }

        String colorChangeJson = saveColorChange();
        // The inner clause is true only for a record without a stored total whose restored count
        // already covers every cell. Outside that case, a load with 10 restored clicks, no new
        // ones, no color change and needSaveCurrent false returns false here.
        if (!(mDbTotalDrawSize == 0 && mInitDrawSize >= mTotalDrawSize)
                && mInitDrawSize == mDrawClickIndexList.size()
                && colorChangeJson == null
                && !needSaveCurrent) {
            return false;
        }

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String readList;
            // Repairs the click list before its size is compared with mTotalDrawSize and before it
            // is serialized.
            isDataError();
            int shapeType = 0;
            // The shaped rendering is used only when every colorable cell is drawn and a
            // non-default shape is chosen.
            if (mCurrentColorShape != null && mDrawClickIndexList.size() == mTotalDrawSize
                    && mCurrentColorShape.shapeType != 0) {
                // 已经填充好图案
                saveBitmapWithShape(drawPadding);
                shapeType = mCurrentColorShape.shapeType;
            } else {
                saveBitmap(drawPadding);
            }

            readList = mapper.writeValueAsString(mDrawClickIndexList);
            String colorAndWh = mapper.writeValueAsString(mColorAndWHJson);
            DrawWorkProperty newProperty = new DrawWorkProperty(readList, mOriginalPath, mDrawSize,
                    mTotalDrawSize, colorChangeJson, colorAndWh, shapeType, getDuration());
            DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(newProperty);
            LogUtils.i("save DrawWorkProperty " + newProperty);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Runs only when mDrawSize disagrees with the click list. It rebuilds the list, dropping
     * unknown indices, indices of cells without a palette color and duplicates, then sets
     * mDrawSize to the new size.
     */
    public final void isDataError() {
        if (mDrawSize != mDrawClickIndexList.size()){
            List<Integer> cleanList = new ArrayList<>();
            LogUtils.i("save bitmap progress error drawSize = "+mDrawSize+" click Draw size "+mDrawClickIndexList.size());
            for (Integer index: mDrawClickIndexList) {
                NewPixelData pixelData = mMapIndexInBmpAndDataColor.get(index);
                if (pixelData != null){
                    if ((pixelData.getColorIndex() != -1) && !cleanList.contains(index)) {
                        cleanList.add(index);
                    }
                }
                mDrawClickIndexList = cleanList;
                mDrawSize =  mDrawClickIndexList.size();
            }
        }
    }

    /**
     * 保存作品，根据图案填充
     */
    public final void saveBitmapWithShape(boolean drawPadding) {
        String picName = DataBaseManager.getInstance().getSavedArtworkName(mOriginalPath);
        // The previous artwork file is removed first, so a failed render leaves no file rather
        // than a stale one.
        MyApp.getContext().deleteFile(picName);

        int padding = drawPadding ? saveBitmapPadding : 0;
        // Whole pixels per cell, at least 1: 495 / 100 gives 4, so a 100 × 100 picture renders at
        // 400 + 2 × padding.
        int cellSize = Math.max(1, resultWidth / mPicWidth);
        Bitmap bmp = Bitmap.createBitmap(cellSize * mPicWidth + padding * 2,
                cellSize * mPicHeight + padding * 2, Bitmap.Config.ARGB_8888);
        Map<Integer, Bitmap> shapeColorMap = initColorShapeBitmap(cellSize, mCurrentColorShape);

        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.TRANSPARENT);
        // Source shapes are scaled to this size and then drawn into each cellSize square, so they
        // shrink by a factor of mOnePixelWidthOfColor.
        float shapeSize = cellSize * mOnePixelWidthOfColor;
        Bitmap resultShapeBitmap = null;
        for (int x = 0; x < mPicWidth; x++) {
            for (int y = 0; y < mPicHeight; y++) {
                NewPixelData pixelData = mMapIndexInBmpAndDataColor.get(mPicWidth * y + x);
                if (pixelData == null) continue;
                Rect destRect =
                        new Rect(padding + cellSize * x, padding + cellSize * y, padding + cellSize * x + cellSize,
                                padding + cellSize * y + cellSize);

                // Shape bitmaps are keyed by the original palette color, which
                // getFinalOriginalColor keeps after a color change. A cell outside the palette
                // misses the cache and is drawn only when it is near-white.
                Bitmap mColorShapeBitmap = shapeColorMap.get(pixelData.getFinalOriginalColor());
                if (mColorShapeBitmap == null || mColorShapeBitmap.isRecycled()) {
                    // white cells have no cached shape, build one on demand
                    int mGrayColor = pixelData.getFinalOriginalColor();
                    if (Color.red(mGrayColor) >= 250 && Color.green(mGrayColor) >= 250 && Color.blue(mGrayColor) >= 250) {
                        // Built once from the first near-white color met and reused for every
                        // later near-white cell, even if its shade differs a little; other
                        // unmatched cells stay transparent.
                        if (resultShapeBitmap == null) {
                            Bitmap shapeBitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), mCurrentColorShape.colorShapeResId);
                            Bitmap borderShapeBitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), mCurrentColorShape.colorShapeBorderResId);
                            shapeBitmap = BitmapUtils.resizeImage(shapeBitmap, shapeSize, shapeSize);
                            borderShapeBitmap = BitmapUtils.resizeImage(borderShapeBitmap, shapeSize, shapeSize);
                            resultShapeBitmap =
                                    crateShapeBitmapWithColor(mGrayColor, shapeBitmap, borderShapeBitmap);

                            if (!borderShapeBitmap.isRecycled()) {
                                borderShapeBitmap.recycle();
                            }

                            if (shapeBitmap != null && !shapeBitmap.isRecycled()) {
                                shapeBitmap.recycle();
                            }
                        }

                        if (resultShapeBitmap != null) {
                            canvas.drawBitmap(resultShapeBitmap, null, destRect, null);
                        }
                    }
                } else {
                    canvas.drawBitmap(mColorShapeBitmap, null, destRect, null);
                }
            }
        }

        if (resultShapeBitmap != null && !resultShapeBitmap.isRecycled()) {
            resultShapeBitmap.recycle();
        }

        // The tinted shapes are owned here after initColorShapeBitmap returns them, so they are
        // recycled once drawing ends.
        for (Bitmap bitmap : shapeColorMap.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        shapeColorMap.clear();
        BitmapTool.saveBitmap(MyApp.getContext(),
                DataBaseManager.getInstance().getSavedArtworkName(mOriginalPath), bmp);
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    //save current bitmap into local
    public final void saveBitmap(boolean drawPadding)  {
        String picName = DataBaseManager.getInstance().getSavedArtworkName(mOriginalPath);
        MyApp.getContext().deleteFile(picName);
        int padding = drawPadding ? saveBitmapPadding : 0;
        int cellSize = Math.max(1, resultWidth / mPicWidth);
        Bitmap bmp = Bitmap.createBitmap(cellSize * mPicWidth + padding * 2,
                cellSize * mPicHeight + padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.TRANSPARENT);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        int[] pixels = new int[mPicWidth * mPicHeight];
        RectF rectF = new RectF();
        for (int x = 0; x < mPicWidth; x++) {
            for (int y = 0; y < mPicHeight; y++) {
                int index = mPicWidth * y + x;
                NewPixelData pixelData = mMapIndexInBmpAndDataColor.get(index);
                if (pixelData == null) continue;
                if (pixelData.getColorIndex() != -1) {
                    int drawnColor = pixelData.getDrawnColor();
                    if (drawnColor != 0) {
                        pixels[index] = drawnColor;
                        paint.setColor(drawnColor);
                        Bitmap bitmap = pixelData.getDrawBitmap();
                        if (bitmap != null && !bitmap.isRecycled()) {
                            rectF.set(padding + cellSize * x, padding + cellSize * y,
                                    padding + cellSize * x + cellSize,
                                    padding + cellSize * y + cellSize);
                            canvas.drawBitmap(bitmap, null, rectF, null);
                            continue;
                        }
                    } else {
                        paint.setColor((pixels[index] = pixelData.getGrayColor()));
                        // Only this cell is affected, because the next setColor replaces the alpha
                        // along with the color.
                        paint.setAlpha(200);
                    }
                } else {
                    paint.setColor((pixels[index] = pixelData.getFinalOriginalColor()));
                }
                canvas.drawRect(padding + cellSize * x, padding + cellSize * y,
                        padding + cellSize * x + cellSize, padding + cellSize * y + cellSize,
                        paint);
            }
        }

        // town pictures also keep a one-pixel-per-cell copy
        if (mOriginalPath.contains("town")) {
            String picNameSmall =
                    DataBaseManager.getInstance().getTownSmallSavedArtworkName(mOriginalPath);
            MyApp.getContext().deleteFile(picNameSmall);
            // This thumbnail is handed to observers with the progress count and a completion flag,
            // so it is not recycled here.
            Bitmap bmpSmall = Bitmap.createBitmap(pixels, mPicWidth, mPicHeight, Bitmap.Config.ARGB_8888);
            BitmapTool.saveBitmap(MyApp.getContext(), picNameSmall, bmpSmall);

            LogUtils.i("dev","onTownPicDrawRefresh "+mOriginalPath);
            LiveDataBus.INSTANCE.of(LiveDataApi.class)
                    .onTownPicDrawRefresh()
                    .postValue(new LiveDataTown(bmpSmall, mOriginalPath, mDrawSize, mDrawSize == mTotalDrawSize));
        }

        BitmapTool.saveBitmap(MyApp.getContext(), picName, bmp);
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    /**
     * Returns JSON mapping each changed entry's original color to its current color, for example
     * {"-65536":-16776961}, or null when no entry differs. Entries that differ only from their
     * change-original color still produce output, which can then be "{}". Integer keys are written
     * as strings, which matches the String lookups on load.
     */
    public final String saveColorChange() {
        boolean colorChange = false;
        Map<Integer, Integer> colorChangeMap = new HashMap<>();
        ArrayList<NewSelectColorData> colorDataEntryList = new ArrayList<>();
        colorDataEntryList.addAll(mSelectColorList);
        colorDataEntryList.addAll(mSelectColorRemoveData);
        for (NewSelectColorData colorData : colorDataEntryList) {
            if (colorData.getColorValue() != colorData.getChangeOriginalColor()) {
                colorChange = true;
            }
            if (colorData.getColorValue() != colorData.getOriginalColor()) {
                colorChangeMap.put(colorData.getOriginalColor(), colorData.getColorValue());
            }
        }

        if (colorChange || !colorChangeMap.isEmpty()) {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                String colorChangeJson = mapper.writeValueAsString(colorChangeMap);
                return colorChangeJson;
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fills a row-major ARGB array using the bitmap width as stride; the caller must pass a live
     * bitmap.
     */
    public static int[] getPixelsFromBitmap(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Override
    public Map<Integer, Bitmap> initColorShapeBitmap(float cellSize, ColorShape colorShape) {
        Map<Integer, Bitmap> colorShapeMap = new HashMap<>();
        if (colorShape == null) {
            return colorShapeMap;
        }
        float targetWidth = cellSize * mOnePixelWidthOfColor;
        float targetHeight = cellSize * mOnePixelWidthOfColor;

        Bitmap shapeBitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), colorShape.colorShapeResId);
        Bitmap borderShapeBitmap =
                BitmapFactory.decodeResource(MyApp.getContext().getResources(), colorShape.colorShapeBorderResId);

        shapeBitmap = BitmapUtils.resizeImage(shapeBitmap, targetWidth, targetHeight);
        borderShapeBitmap = BitmapUtils.resizeImage(borderShapeBitmap, targetWidth, targetHeight);

        ArrayList<NewSelectColorData> colorDataEntryList = new ArrayList<>();
        colorDataEntryList.addAll(mSelectColorList);
        colorDataEntryList.addAll(mSelectColorRemoveData);
        for (NewSelectColorData colorData : colorDataEntryList) {
            Bitmap bitmap =
                    crateShapeBitmapWithColor(colorData.getColorValue(), shapeBitmap, borderShapeBitmap);
            if (bitmap != null) {
                colorShapeMap.put(colorData.getOriginalColor(), bitmap);
            }
        }

        if (borderShapeBitmap != null && !borderShapeBitmap.isRecycled()) {
            borderShapeBitmap.recycle();
        }

        if (shapeBitmap != null && !shapeBitmap.isRecycled()) {
            shapeBitmap.recycle();
        }
        return colorShapeMap;
    }

    /**
     * Draws the border at full color, then the shape with a SRC_ATOP color filter. The shape keeps
     * its own alpha but takes colorInt as its color, so the result is a colored silhouette over
     * its border. Output size follows the border bitmap; null when allocation fails.
     */
    public static Bitmap crateShapeBitmapWithColor(int colorInt, Bitmap shapeBitmap, Bitmap borderShapeBitmap) {
        Bitmap bitmap =
                createBitmapSafely(borderShapeBitmap.getWidth(), borderShapeBitmap.getHeight());
        if (bitmap == null) {
            return null;
        }

        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        Paint paint = sPaint;
        canvas.drawBitmap(borderShapeBitmap, 0, 0, paint);
        paint.setColorFilter(new PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(shapeBitmap, 0, 0, paint);
        paint.setColorFilter(null);
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Catches only OutOfMemoryError and returns null for it; each caller in this class checks for
     * null before drawing.
     */
    public static Bitmap createBitmapSafely(int width, int height) {
        try {
            return Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the three decorative layers for paths containing "fancy_". The name between the last
     * "_" and the last "." selects drawables name_bottom, name_middle and name_top, and a name
     * containing "soft" sets isSoftVip. For other paths every field stays null or false.
     */
    public static class FancyBitmap {
        public Bitmap bottom;
        public int[] middlePixels;
        public Bitmap middle;
        public Bitmap top;
        public boolean isSoftVip;

        public FancyBitmap(String originalPath) {
            if (originalPath.contains("fancy_")) {
                String fancyName =
                        originalPath.substring(originalPath.lastIndexOf("_") + 1, originalPath.lastIndexOf("."));
                if (fancyName.contains("soft")) {
                    isSoftVip = true;
                }
                Resources resources = MyApp.getContext().getResources();
                int bottomRes = resources.getIdentifier(fancyName + "_bottom", "drawable",
                        MyApp.getContext().getPackageName());
                if (bottomRes != -1) {
                    bottom = BitmapFactory.decodeResource(resources, bottomRes);
                }
                int middleRes = resources.getIdentifier(fancyName + "_middle", "drawable",
                        MyApp.getContext().getPackageName());
                if (middleRes != -1) {
                    middle = BitmapFactory.decodeResource(resources, middleRes);
                    // Kept as raw ARGB because drawContentBitmap only needs each pixel's alpha
                    // from this layer.
                    middlePixels = BitmapTool.getPixelsFromBitmap(middle);
                }
                int topRes = resources.getIdentifier(fancyName + "_top", "drawable",
                        MyApp.getContext().getPackageName());
                if (topRes != -1) {
                    top = BitmapFactory.decodeResource(resources, topRes);
                }

                LogUtils.i("dev", "vip fancy is " + fancyName + " bottom_res = " + bottomRes + " " + "middle_res ="
                        + middleRes + " top_res= " + topRes);
            }
        }
    }
}
