/*
 * Builds a paint-by-number model from a source bitmap. Each pixel color that is not transparent,
 * white or near-white becomes a numbered palette entry, with number tiles and an optional icon.
 * Each pixel becomes a cell region holding its target, gray and original colors. The constructor
 * also restores saved progress from the database: clicked cell indices, color remapping and
 * pattern shape. It then derives the zoom thresholds at which numbers appear. saveDrawProgress
 * later writes the progress back and renders a thumbnail through saveArtworkImage or
 * saveArtworkWithPattern. It does nothing until the constructor has finished and set finished.
 */
package com.gardebex.free_diy.view;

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
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.core.content.res.ResourcesCompat;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.no.color.cn.R;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.http.LiveDataApi;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.utils.NetworkTimeManager;
import com.melritor.utils.DrawDataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The palette lists (frames, pendingFrames), the cell regions (overlays, overlaySparse) and the
 * counters are assigned here but declared in BitmapFrameStore, so other code reading that base
 * type sees the state built below.
 */
public final class ColorDataHelper extends BitmapFrameStore {
    /**
     * Background paint for number tiles; createNumberTile changes its color and alpha in dark
     * mode, and that change stays on this shared paint for later calls.
     */
    public final Paint fillPaint;
    public final boolean isDarkMode;
    /**
     * Half the screen width after a 30dp margin. For example, 1080 px at density 3 gives (1080 -
     * 90) / 2 = 495; the thumbnail code divides it by the image width to get pixels per cell.
     */
    public final int thumbAreaWidth;
    /**
     * Palette colors in ColorItem's natural sort order, followed by the image width and height;
     * saved as JSON, so a reader must treat the last two values as dimensions.
     */
    public final ArrayList colorOrder;

    /**
     * Saved record loaded by the constructor and set back to null at its end; saveDrawProgress
     * builds a fresh local record instead of reusing it.
     */
    public DrawWorkProperty userWorkProperty;
    /**
     * Shared by mergeColorLayer and createColorIcon, which set a color filter or xfermode on it
     * and reset them to null afterwards so the next draw starts plain.
     */
    public static final Paint sDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
    /**
     * Its text size is reset for every palette entry before that entry's tiles are drawn.
     */
    public final TextPaint numberPaint;

    /**
     * Throws IllegalArgumentException when no bitmap can be loaded. For paths containing "town" a
     * loader exception is only logged, which leaves the bitmap null and reaches that throw.
     */
    public ColorDataHelper(String filePath) {
        AndroidLogger.info("zjx", "ColorDataHelper init " + Thread.currentThread());
        mimeType = filePath;
        Bitmap bitmap = null;
        // mimeType holds the file path here, and later lookups and saves use it as the artwork
        // key.
        if(mimeType.contains("town")) {
            try {
                bitmap = TownPresenter.loadBitmap(mimeType);
            }catch (Exception e){
                AndroidLogger.error("zjx", "ColorDataHelper crate error ", e);
            }

        }else{
            bitmap = BitmapUtils.loadBitmap(filePath);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        // The bitmap's width is stored in width and its height in height; every cell index
        // below is width * y + x, so one cell maps to one source pixel.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // Pixels are copied row-major into delays, so cell (x, y) sits at width * y + x. For
        // example, in a 100-wide image (3, 2) is index 203.
        delays = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(delays, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        thumbAreaWidth = (DisplayUtils.defaultDisplayMetrics("context").widthPixels - (int) (30.0F * DisplayUtils.defaultDisplayMetrics("context").density + 0.5F))/2;
        // offset becomes the border added around saved thumbnails when isDeleteSmallPic is set.
        offset = DrawDataHelper.getPadding(filePath, bitmap, thumbAreaWidth, delays);
        // The bitmap can be recycled here because every later step reads the copied pixels in
        // delays.
        BitmapUtil.recycle(bitmap);
        if (delays.length == 0) {
            throw new IllegalArgumentException("pixels is null");
        }

        frames = new ArrayList<>();
        frameSparse = new SparseArray<>();
        overlaySparse = new SparseArray<>();
        overlays = new ArrayList<>();
        indexList = new ArrayList<>();
        pendingOverlays = new ArrayList<>();
        pendingFrames = new ArrayList<>();
        colorOrder =  new ArrayList();
        extraOverlays = new ArrayList<>();

        // The first pattern config is the default; it is replaced at the end only if a saved shape
        // type matches another config.
        listeners = AnalyticsHelper.getPatternConfigs();
        currentListener = listeners.get(0);
        // Size of one cell in the small preview: screen width over four times the image width,
        // rounded. For example, 1080 / (4 * 100) = 2.7 rounds to 3.
        smallPixelWidth = (int) Math.round(DisplayUtils.defaultDisplayMetrics("context").widthPixels/(4*width*1.0));
        // Narrower images get larger cells. For example, width 100 gives 40 and width 320 gives
        // 12, so a 320-wide picture is 3840 units across at scale 1.
        if(width < 200){
            colorPixelWidth = 40;
        }else if(width < 250){
            colorPixelWidth = 16;
        }else if(width < 300){
            colorPixelWidth = 14;
        }else if(width < 350){
            colorPixelWidth = 12;
        }else if(width < 400){
            colorPixelWidth = 10;
        }else if(width < 450){
            colorPixelWidth = 9;
        }else if(width < 500){
            colorPixelWidth = 8;
        }else if(width < 550){
            colorPixelWidth = 7;
        }else if(width < 600){
            colorPixelWidth = 7;
        }else if(width < 650){
            colorPixelWidth = 6;
        }else if(width < 700){
            colorPixelWidth = 6;
        }else if(width < 750){
            colorPixelWidth = 5;
        }else if(width < 800){
            colorPixelWidth = 5;
        }else{
            colorPixelWidth = 5;
        }
        AndroidLogger.info("zjx", "mOnePixelWidthOfColor = "+colorPixelWidth+" mOnePixelWidthOfSmall = "+ smallPixelWidth);

        // Read once; it decides tile colors and whether near-white cells are collected into
        // extraOverlays.
        isDarkMode = ThemeUtils.isDarkMode(PremiumState.getContext());
        numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        numberPaint.setDither(true);
        numberPaint.setAntiAlias(true);
        numberPaint.setFilterBitmap(true);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTypeface(ResourcesCompat.getFont(PremiumState.getContext(), R.font.poppins_medium));
        if (isDarkMode) {
            numberPaint.setColor(Color.parseColor("#E1E1E1"));
        }

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        // setAlpha(155) overrides the alpha of the parsed color, making clicked tiles
        // semi-transparent in light mode.
        fillPaint.setColor(Color.parseColor("#ff888888"));
        fillPaint.setAlpha(155);


        String id = mimeType;
        // Counts pixels per color. It skips 0 (fully transparent), -1 (opaque white) and any color
        // whose red, green and blue are all at least 250. SparseIntArray.get returns 0 for a
        // missing key, so the first sighting stores 1. A 10x10 image with 30 red and 70 white
        // pixels yields one key with count 30.
        SparseIntArray colorCount = new SparseIntArray();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int colorIndex = width * y + x;
                int color = delays[colorIndex];
                if (color == -1|| color == 0) {
                    continue;
                }

                if (Color.red(color) >= 250  && Color.green(color) >= 250 && Color.blue(color) >= 250) {
                } else {
                    int count = colorCount.get(color);
                    colorCount.put(color, count + 1);
                }
            }
        }


        // Second scan, bottom row first and left to right, with the same filter. The order in
        // which seenIndices yields colors becomes the palette rank in sortByColorOrder.
        for (int y = height-1; y >=0; y--) {
            for (int x = 0; x < width; x++) {
                int colorIndex = width * y + x;
                int color = delays[colorIndex];
                if (color == -1|| color == 0) {
                    continue;
                }

                if (Color.red(color) >= 250  && Color.green(color) >= 250 && Color.blue(color) >= 250) {
                } else {
                    seenIndices.add(color);
                }
            }
        }

        // Loaded from JSON, so its keys are decimal strings of the original color ints. The
        // lookups below use String.valueOf(color) to match.
        HashMap<String, Integer> colorChangeMap = null;
        // Any database or JSON failure is printed and swallowed. The picture still builds, without
        // remapping, and possibly without the saved duration or gift flags.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            this.userWorkProperty = DataBaseManager.getInstance().findUserWorkByOriginalPath(id);
            if (this.userWorkProperty != null){
                if (this.userWorkProperty.getColorChangeJson() != null){
                    colorChangeMap = objectMapper.readValue(this.userWorkProperty.getColorChangeJson(), HashMap.class);
                }
                // Adds the saved drawing time to the running total.
                totalDuration = this.userWorkProperty.getDuration() + totalDuration;
            }

            // Gift flags are read only for paths containing "create", or for 100-wide paintings,
            // sceneries or jigsaws. cancelled and paused receive the two claimed flags.
            if (id.contains("create") || (this.width == 100 && (id.contains("painting") || id.contains("scenery") || id.contains("jigsaw")))) {
                CreateGift gift = DataBaseManager.getInstance().findCreateGiftByPath(id);
                if (gift != null){
                    cancelled = gift.getIsClaimed();
                    paused = gift.getIsSecondClaimed();
                }
            }

            AndroidLogger.log("color dataHelper find mUserWorkProperty " + this.userWorkProperty);

        }catch (Exception e){
            e.printStackTrace();
        }

        // One ColorItem per counted color. When the remap has an entry for the original color, the
        // remapped color is passed first; otherwise the original is passed in both color
        // positions. The pixel count is the middle argument.
        for (int i = 0; i < colorCount.size(); i++) {
            ColorItem entry;
            int original = colorCount.keyAt(i);
            if (colorChangeMap != null){
                Integer  newColor = colorChangeMap.get(String.valueOf(original));
                if (newColor != null){
                    entry = new ColorItem(newColor, colorCount.valueAt(i), original);
                }else {
                    entry = null;
                }
            }else {
                entry = null;
            }
            if (entry == null) {
                entry = new ColorItem(original, colorCount.valueAt(i), original);
            }
            frames.add(entry);
        }


        // Orders the palette by the bottom-up scan order kept in seenIndices.
        sortByColorOrder(frames);

        Bitmap lightBitmap = null;
        Bitmap middleBitmap = null;
        int[] middlePixels = null;
        Bitmap bottomBitmap = null;
        // For a path like ".../fancy_star.png", posName is the text between the last underscore
        // and the last dot ("star"). The drawables star_bottom, star_middle and star_top are then
        // looked up as icon layers.
        if(filePath.contains("fancy_")){
            String posName = filePath.substring(filePath.lastIndexOf("_") + 1, filePath.lastIndexOf("."));
            posName.contains("soft");
            Resources resources = PremiumState.getContext().getResources();
            int bottom_res =  resources.getIdentifier(posName+"_bottom", "drawable", PremiumState.getContext().getPackageName());
            if(bottom_res != -1) {
                bottomBitmap = BitmapFactory.decodeResource(resources, bottom_res);
            }

            int middle_res =  resources.getIdentifier(posName+"_middle", "drawable", PremiumState.getContext().getPackageName());
            if(middle_res != -1) {
                middleBitmap = BitmapFactory.decodeResource(resources,middle_res);
                // Only the alpha of these pixels is used, as the shade mask in createColorIcon.
                middlePixels = BitmapUtils.getPixels(middleBitmap);
            }

            int top_res =  resources.getIdentifier(posName+"_top", "drawable", PremiumState.getContext().getPackageName());
            if(top_res != -1) {
                lightBitmap = BitmapFactory.decodeResource(resources, top_res);
            }

            AndroidLogger.info("zjx", "vip fancy is "+ posName + " bottom_res = "+ bottom_res +" middle_res ="+middle_res+" top_res= "+top_res);
        }

        // Numbers start at 1 and follow the sorted palette order; frameSparse maps each number
        // back to its entry.
        int colorPos = 0;
        for (ColorItem entry : frames) {
            entry.lastUsed = ++colorPos;
            frameSparse.put(colorPos, entry);
            // The text size is half the tile side. For example, a 24-unit tile gets 12-point text.
            int area = (int) (colorPixelWidth * scaleFactor);

            // 数字绘制 使用Typeface

            int textSize = (int) (area*0.5f);
            numberPaint.setTextSize(textSize);
            RectF rect = new RectF(0, 0, area, area);
            Paint.FontMetricsInt fontMetrics = numberPaint.getFontMetricsInt();
            // Centers the text vertically (fontMetrics.top is negative), then shifts it down by
            // 14% of the text size. For example, with area 24, top -12 and bottom 3: (24 - 3 + 12)
            // / 2 + 1.68 = 18.18.
            float baseline = (area - fontMetrics.bottom - fontMetrics.top) / 2F + ((float) textSize) * 0.14F;

            // Two tiles per entry: a plain one, and a clicked one with a filled background.
            Bitmap numberBitmap = createNumberTile(area, rect, baseline, String.valueOf(entry.lastUsed), false);
            Bitmap numberClickBitmap = createNumberTile(area, rect, baseline, String.valueOf(entry.lastUsed), true);

            entry.numberBitmap = numberBitmap;
            entry.scaledBitmap = numberClickBitmap;
            // In the constructor the bottom layer is passed as lightBitmap and the top layer as
            // transPng. The icon is null unless all three fancy layers were decoded.
            entry.thumbnail = createColorIcon(entry.priority,bottomBitmap, middlePixels, lightBitmap);

            // Sums the cell counts of all palette entries, giving the number of fillable cells.
            totalSize += entry.size;
        }

        BitmapUtil.recycle(lightBitmap);
        BitmapUtil.recycle(bottomBitmap);
        BitmapUtil.recycle(middleBitmap);

        // Sorted on a copy, so frames keeps its scan-based order while colorOrder uses ColorItem's
        // natural ordering.
        List<ColorItem> entries = new ArrayList<>(this.frames);
        Collections.sort(entries);

        for (ColorItem entry : entries) {
            this.colorOrder.add(entry.priority);
        }

        colorOrder.add(width);
        colorOrder.add(height);

        // Creates one region per pixel, background included. x is the outer loop, so overlays is
        // filled column by column while colorIndex stays row-major.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int colorIndex = width * y + x;
                int backgroundColorInt = delays[colorIndex];
                int color = backgroundColorInt;
                if (colorChangeMap != null){
                    Integer  newColor = colorChangeMap.get(String.valueOf(backgroundColorInt));
                    if (newColor != null){
                        color = newColor;
                    }
                }

                // Cells whose colors have no palette entry get number -1; the constructor's first
                // scan left out transparent, white and near-white colors.
                ColorItem entry = this.findEntry(backgroundColorInt, color);
                int colorNumber = entry !=  null ? entry.lastUsed : -1;
                // The gray preview color for an unfilled cell is the grayscale value of its color
                // at alpha 200.
                int colorNew = BitmapUtils.toGrayscale(color);
                // Full-size cell rectangle. For example, x = 2, y = 3 and cell width 12 give (24,
                // 36, 36, 48); sRect is the same cell at the small preview size.
                Rect tRect = new Rect(colorPixelWidth * x, colorPixelWidth * y, colorPixelWidth * x + colorPixelWidth, colorPixelWidth * y + colorPixelWidth);
                Rect sRect = new Rect(smallPixelWidth * x, smallPixelWidth * y, smallPixelWidth * x + smallPixelWidth, smallPixelWidth * y + smallPixelWidth);
                ColorRegion newOverlay = new ColorRegion(colorNumber, color, backgroundColorInt, tRect, sRect,Color.argb(200, colorNew, colorNew, colorNew), colorIndex);
                overlaySparse.put(colorIndex, newOverlay);
                overlays.add(newOverlay);

                // pendingOverlays holds only cells that carry a palette number.
                if (colorNumber != -1) {
                    pendingOverlays.add(newOverlay);
                }

                // 开启 darkMode 时记录白色格子
                if(isDarkMode && Color.red(backgroundColorInt) >= 250  && Color.green(backgroundColorInt) >= 250 && Color.blue(backgroundColorInt) >= 250) {
                    // Built only when dark mode is on.
                    extraOverlays.add(newOverlay);
                }
            }
        }


        // Full picture size in canvas units at scale 1.
        totalWidth =  colorPixelWidth * width;
        totalHeight = colorPixelWidth * height;

        int screenW = DisplayUtils.defaultDisplayMetrics("context").widthPixels;
        // Scale that fits the picture width to the screen, capped at 0.7. For example, 1080 / 3840
        // = 0.28125.
        float minScale = screenW * 1.0f / totalWidth;
        AndroidLogger.info("zjx", "screenW = "+screenW +"  picWidth = "+ width * colorPixelWidth+ " minScale = "+ minScale);
        minScale = Math.min(minScale, 0.7f);
        this.minScale = minScale;

        // Number of cells across the screen at minimum scale. For example, 1080 / (0.28125 * 12) =
        // 320, which is over 20.
        int maxNumberShowCount = (int) (screenW/(minScale * colorPixelWidth));
        // In this branch, numbers appear at scale 1080 / (12 * 80) = 1.125, when about 80 cells
        // span the screen. They show fully at 1080 / (12 * 14) ≈ 6.43, about 14 cells. For very
        // small pictures the first threshold is minScale + 0.1 instead.
        if(maxNumberShowCount <= 20){
            showNumScale = minScale+0.1f;
            showFullNumScale = screenW * 1f/(maxNumberShowCount-6)/ colorPixelWidth;
        }else{
            showNumScale = screenW * 1f/(colorPixelWidth *80);
            showFullNumScale = screenW * 1f/(colorPixelWidth *14);
        }

        AndroidLogger.info("zjx","mShowNumScale  = "+showNumScale+" mShowFullNumScale = "+showFullNumScale);


        // Replays saved clicks. Each numbered cell index is applied once, tracked by indexMap: the
        // cell takes its target color, its index goes into indexList, and its entry's useCount
        // rises. An entry whose useCount reaches its size moves from frames to pendingFrames.
        if (userWorkProperty != null) {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            ArrayMap<Integer, Boolean> indexMap = new ArrayMap<>();
            try {
                // The clicks are stored as a JSON array of cell indices. A bad element is printed
                // and skipped by the inner catch, and the remaining elements are still processed.
                List<Integer> clickIndexMap = objectMapper.readValue(userWorkProperty.getClickJson(), ArrayList.class);
                for (int i1 = 0; i1 < clickIndexMap.size(); i1++) {
                    Integer index = clickIndexMap.get(i1);
                    try {
                        ColorRegion colorRegion = overlaySparse.get(index);
                        if (colorRegion != null) {
                            ColorItem entry = getEntry(colorRegion.number);
                            if(entry != null && indexMap.get(index) == null){
                                indexMap.put(index, true);
                                colorRegion.currentColor = colorRegion.targetColor;
                                indexList.add(index);

                                // The net effect is to add one to useCount.
                                entry.useCount = ++entry.useCount;
                                if(entry.useCount == entry.size) {
                                    this.frames.remove(entry);
                                    pendingFrames.add(entry);
                                }
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if(pendingFrames.size() > 0) {
                    sortByColorOrder(pendingFrames);
                }
                // totalStep is restored only if the click JSON parsed.
                totalStep = userWorkProperty.getTotalStep();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

             // The last config with the saved shape type wins; if none matches, the default chosen
             // above stays.
             int ShapeType = userWorkProperty.getShapeType();
            for (PatternConfig patternConfig : listeners) {
                if (patternConfig.getShapeType() == ShapeType) {
                    currentListener = patternConfig;
                }
            }
        }
        // Cleared so the loaded record is not kept alive; saves build a new one.
        userWorkProperty = null;

        // drawnCount and savedCount both start at the number of restored clicks. saveDrawProgress
        // compares savedCount with the current click count to detect new work.
        drawnCount = indexList.size();
        savedCount = drawnCount;
        // Marks construction complete so saving is allowed. The pixel array is dropped because
        // regions now hold every color.
        finished = true;
        delays = null;
    }

    // 使用Dao 保存属性
    public final boolean saveDrawProgress(int pageType, boolean isDeleteSmallPic, boolean forceSave){
        // Returns true only when a record is written. It returns false before construction
        // finishes, for empty dimensions, with no clicks, when nothing changed, or when writing
        // fails.
        if (!finished || width == 0 || height == 0) {
            return false;
        }

        ArrayList<Integer> clickIndexList;
        // Copies indexList while holding its lock, so any other code that synchronizes on the same
        // list cannot change it mid-copy.
        if(indexList == null){
            clickIndexList = new ArrayList<>();
        }else{
            synchronized (indexList){
                clickIndexList = new ArrayList<>(indexList);
            }
        }
        if (clickIndexList.size() == 0) {
            return false;
        }

        // Records priority to sequence for every palette entry (open or completed) where they
        // differ. A sequence/group mismatch alone also forces JSON, which can then be "{}". The
        // map keys serialize as strings, matching the constructor's String.valueOf lookup.
        HashMap<Integer, Integer> changeColorMap = new HashMap<>();
        boolean isNeedMap = false;
        ArrayList<ColorItem> allSelect = new ArrayList<>();
        allSelect.addAll(frames);
        allSelect.addAll(pendingFrames);
        for (ColorItem bitmapPoolEntry : allSelect) {
            if (bitmapPoolEntry.sequence != bitmapPoolEntry.group) {
                isNeedMap = true;
            }
            if (bitmapPoolEntry.sequence != bitmapPoolEntry.priority) {
                changeColorMap.put(bitmapPoolEntry.priority, bitmapPoolEntry.sequence);
            }
        }

        String colorChangeJson = null;
        if (isNeedMap || !changeColorMap.isEmpty()) {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                colorChangeJson = objectMapper.writeValueAsString(changeColorMap);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

        // && binds tighter than ||. A record is written when all cells were saved with no step
        // total, when the click count differs from savedCount (for example 50 saved versus 52
        // now), when color JSON exists, or when forced.
        if (savedCount >= totalSize && totalStep == 0 || savedCount != clickIndexList.size() || colorChangeJson != null || forceSave) {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                //把重复的去掉
                List<Integer> clickTotalIndexList = filterClickedItems(clickIndexList);

                int currentType = 0;
                // The pattern thumbnail is used only when every fillable cell is filled and the
                // current shape type is non-zero; otherwise the flat image is saved and shape type
                // 0 is stored.
                if(currentListener != null && clickTotalIndexList.size() == totalSize && currentListener.getShapeType() != 0){
                    saveArtworkWithPattern(isDeleteSmallPic);
                    currentType = currentListener.getShapeType();
                }else{
                    saveArtworkImage(isDeleteSmallPic);
                }
                String clickJson = objectMapper.writeValueAsString(clickTotalIndexList);
                String colorOrderJson = objectMapper.writeValueAsString(colorOrder);

                ArtWork artWork = DataBaseManager.getInstance().findArtWorkByPath(mimeType);
                // Keeps an existing artwork's type; otherwise pageType 3 maps to 1 and anything
                // else to 0.
                int picType = artWork != null ? artWork.getType() : pageType == 3 ? 1 : 0;

                // The timestamp comes from the network-corrected clock, not the device clock.
                DrawWorkProperty userWorkProperty = new DrawWorkProperty(clickJson, mimeType, clickTotalIndexList.size(), totalSize, colorChangeJson, colorOrderJson, currentType, totalDuration, NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getCorrectedTime(), picType);
                DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(userWorkProperty);
                AndroidLogger.log("save DrawWorkProperty " + userWorkProperty);
                return true;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }

    /**
     * The previous thumbnail file is deleted before the new bitmap is allocated, so an allocation
     * failure leaves no saved image.
     */
    public final void saveArtworkWithPattern(boolean isDeleteSmallPic) {
        String saveName = DataBaseManager.getInstance().getSavedArtworkName(mimeType);
        PremiumState.getContext().deleteFile(saveName);

        int offset = isDeleteSmallPic ? this.offset : 0;
        // Thumbnail pixels per cell, at least 1. For example, 495 / 100 = 4 gives a 400x400
        // picture plus twice the offset as a border.
        int pixelWidth = Math.max(1, thumbAreaWidth / width);
        Bitmap bitmap = createBitmapSafe(width * pixelWidth + (offset * 2), height * pixelWidth + (offset * 2), Bitmap.Config.ARGB_8888);
        if(bitmap == null){
            return;
        }
        // Tiles are keyed by each entry's original color and drawn at colorPixelWidth *
        // pixelWidth, then scaled into each cell rect.
        HashMap<Integer, Bitmap> overlayMap = buildOverlayMap(pixelWidth, currentListener);

        
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);

        Bitmap extraLayer = null;
        // Matches the tile size used by buildOverlayMap.
        float overlaySize = colorPixelWidth * pixelWidth;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int colorIndex = width * y + x;
                ColorRegion overlay = overlaySparse.get(colorIndex);
                if (overlay != null) {
                    Rect rect = new Rect(offset + (pixelWidth * x), offset + (pixelWidth * y), offset + ((x + 1) * pixelWidth), offset + ((y + 1) * pixelWidth));
                    int overlayKey = overlay.originalColor;
                    Bitmap overlayBitmap = overlayMap.get(overlayKey);
                    if(overlayBitmap != null && !overlayBitmap.isRecycled()) {
                        canvas.drawBitmap(overlayBitmap, null, rect, null);
                    }else if (Color.red(overlayKey) >= 250 && Color.green(overlayKey) >= 250 && Color.blue(overlayKey) >= 250) {
                        // One tile built from the region's own color is shared by every near-white
                        // cell and built on first need. Other cells without a tile stay
                        // transparent.
                        if (extraLayer == null) {
                            Bitmap lightBitmap = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(PremiumState.getContext().getResources(), currentListener.getColorShapeResId()), overlaySize, overlaySize, true);

                            Bitmap middleBitmap =  BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(PremiumState.getContext().getResources(), currentListener.getColorShapeBorderResId()), overlaySize, overlaySize, true);
                            extraLayer = mergeColorLayer(overlayKey, lightBitmap, middleBitmap);
                            BitmapUtil.recycle(middleBitmap);
                            BitmapUtil.recycle(lightBitmap);
                        }
                        if (extraLayer != null) {
                            canvas.drawBitmap(extraLayer, null, rect, null);
                        }
                    }
                }
            }
        }

        // Every temporary tile is recycled once the thumbnail is drawn.
        BitmapUtil.recycle(extraLayer);
        for (Bitmap cacheBmp : overlayMap.values()) {
            BitmapUtil.recycle(cacheBmp);
        }
        overlayMap.clear();


        BitmapUtils.saveToInternal(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(mimeType), bitmap);
        BitmapUtil.recycle(bitmap);
    }



    /**
     * width is a multiplier on colorPixelWidth, not a pixel width. With no config the map is
     * empty. Otherwise the shape and border drawables are decoded and scaled once and recycled
     * after all tiles are built.
     */
    public final HashMap<Integer, Bitmap> buildOverlayMap(float width, PatternConfig entry) {
        HashMap<Integer, Bitmap> colorMap = new HashMap<>();
        if (entry == null) {
            return colorMap;
        }
        float cellSize = this.colorPixelWidth * width;
        Bitmap lightBitmap = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(PremiumState.getContext().getResources(), entry.getColorShapeResId()), cellSize, cellSize, true);
        Bitmap middleBitmap = BitmapScaleUtils.scaleBitmap(BitmapFactory.decodeResource(PremiumState.getContext().getResources(), entry.getColorShapeBorderResId()), cellSize, cellSize, true);

        ArrayList<ColorItem> allSelect = new ArrayList<>();
        allSelect.addAll(frames);
        allSelect.addAll(pendingFrames);
        // Each open or completed entry gets a tile tinted with its sequence color and stored under
        // its priority. Entries whose tile allocation fails are left out.
        for (ColorItem bitmapEntry : allSelect) {
            Bitmap bitmap = mergeColorLayer(bitmapEntry.sequence, lightBitmap, middleBitmap);
            if (bitmap != null) {
                colorMap.put(bitmapEntry.priority, bitmap);
            }
        }


        BitmapUtil.recycle(middleBitmap);
        BitmapUtil.recycle(lightBitmap);
        return colorMap;
    }

    // middleBitmap 作为底图，lightBitmap 按颜色着色后叠加
    public static Bitmap mergeColorLayer(int background, Bitmap lightBitmap, Bitmap middleBitmap) {
        // The output takes middleBitmap's size and both layers are drawn at the origin, so callers
        // pass equally sized layers. SRC_ATOP tints only where lightBitmap has pixels. Returns
        // null when allocation runs out of memory.
        Bitmap bitmap = createBitmapSafe(middleBitmap.getWidth(), middleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if(bitmap == null){
            return null;
        }
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        Paint paint = sDrawPaint;
        canvas.drawBitmap(middleBitmap, 0.0f, 0.0f, paint);

        paint.setColorFilter(new PorterDuffColorFilter(background, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(lightBitmap, 0.0f, 0.0f, paint);
        paint.setColorFilter(null);
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Turns OutOfMemoryError into a null return; each caller checks for null and skips its
     * drawing.
     */
    public static Bitmap createBitmapSafe(int width, int height, Bitmap.Config config) {
        try {
            return BitmapUtil.createBitmap(width, height, config);
        }catch (OutOfMemoryError error){
            error.printStackTrace();
            return null;
        }
    }


    /**
     * Returns null when any layer is missing or allocation fails. icon is used as a color
     * throughout.
     */
    public static Bitmap createColorIcon(int icon, Bitmap lightBitmap, int[] middlePixels, Bitmap transPng) {
        if(lightBitmap == null || middlePixels == null || transPng == null){
            return null;
        }
        Bitmap bitmap = createBitmapSafe(lightBitmap.getWidth(), lightBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if(bitmap == null){
            return null;
        }

        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        canvas.drawColor(Color.parseColor("#222226"));
        // Paints a 153/255 (60%) tint of the icon color over a fixed base color.
        canvas.drawColor(Color.argb(153, Color.red(icon), Color.green(icon), Color.blue(icon)));

        Paint paint = sDrawPaint;
        // The DST_IN mask runs inside its own layer, so it clips only the solid icon fill to
        // lightBitmap's alpha and leaves the tinted background untouched.
        canvas.saveLayer(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(icon);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(lightBitmap, 0.0f, 0.0f, paint);

        canvas.restore();
        paint.setXfermode(null);

        int[] newPixels = new int[middlePixels.length];
        // The shade color is the icon color darkened by 60 per channel and clamped at 0. For
        // example, (100, 40, 200) becomes (40, 0, 140).
        int r = Color.red(icon) - 60;
        if (r < 0) {
            r = 0;
        }
        int g = Color.green(icon) - 60;
        if (g < 0) {
            g = 0;
        }
        int b = Color.blue(icon) - 60;
        if (b < 0) {
            b = 0;
        }

        // Takes each pixel's alpha from the middle layer, so the shade follows that layer's shape;
        // middlePixels must hold width * height entries of lightBitmap for setPixels.
        for(int i = 0; i < middlePixels.length; i++){
            int alpha = Color.alpha(middlePixels[i]);
            newPixels[i] = Color.argb(alpha, r, g, b);
        }

        // If this allocation fails, the shade step is skipped but the icon is still returned.
        Bitmap from = createBitmapSafe(lightBitmap.getWidth(), lightBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (from != null){
            from.setPixels(newPixels, 0, lightBitmap.getWidth(), 0, 0, lightBitmap.getWidth(), lightBitmap.getHeight());
            canvas.saveLayer(0, 0, lightBitmap.getWidth(), lightBitmap.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(from, 0, 0, paint);
            canvas.restore();
            BitmapUtil.recycle(from);
        }
        // The top layer is drawn last, over everything else.
        canvas.drawBitmap(transPng,0, 0,paint);

        canvas.setBitmap(null);
        return bitmap;
    }


    /**
     * Square ARGB_4444 tile of side width. In light mode, plain tiles are transparent behind the
     * text and clicked tiles get the semi-transparent fill. In dark mode both kinds get an opaque
     * fill of a different color.
     */
    public final Bitmap createNumberTile(int width, RectF rect, float textTop, String text, boolean isClick) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = createBitmapSafe(width, width, Bitmap.Config.ARGB_4444);
        if(bitmap == null){
            return null;
        }
        canvas.setBitmap(bitmap);
        if (isClick) {
            if (isDarkMode) {
                fillPaint.setColor(Color.parseColor("#FF696F80"));
                fillPaint.setAlpha(255);
            }
            canvas.drawRect(rect, fillPaint);
        } else if (isDarkMode) {
            fillPaint.setColor(Color.parseColor("#FF191B1F"));
            fillPaint.setAlpha(255);
            canvas.drawRect(rect, fillPaint);
        }

        // Align.CENTER centers the text on width / 2; textTop is the baseline.
        canvas.drawText(text, width/2.0f, textTop,numberPaint);
        canvas.setBitmap(null);
        return bitmap;
    }


    public final void sortByColorOrder(ArrayList<ColorItem> entries) {
        HashMap<Integer, Integer> colorOrderMap = new HashMap<>();
        int index = 0;
        // A color's rank is its position in seenIndices. If a color occurs more than once, its
        // last position wins because put overwrites.
        for (Integer delay: seenIndices) {
            colorOrderMap.put(delay, index++);
        }

        // The rank map is passed to ColorOrderComparator to do the actual ordering.
        Collections.sort(entries, new ColorOrderComparator(colorOrderMap));
    }



    /*********************************save progress**********************************/
    public final void saveArtworkImage(boolean isDeleteSmallPic){
        //保存小图
        String saveName = DataBaseManager.getInstance().getSavedArtworkName(mimeType);
        // Deletes the old thumbnail first; if the bitmap cannot be allocated, nothing is saved.
        PremiumState.getContext().deleteFile(saveName);

        int offset = isDeleteSmallPic ? this.offset : 0;
        // Same per-cell scaling as the pattern thumbnail, for example 4 pixels per cell for a
        // 100-wide picture.
        int pixelWidth = Math.max(1, thumbAreaWidth / width);
        Bitmap bitmap = createBitmapSafe(width * pixelWidth + (offset * 2), height * pixelWidth + (offset * 2), Bitmap.Config.ARGB_8888);
        if(bitmap == null){
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        // One color per cell, used to build the unscaled town preview below.
        int colorPick[] = new int[width * height];
        RectF rect = new RectF();
        Bitmap bitmap1;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int colorIndex = width * y + x;
                ColorRegion overlay = overlaySparse.get(colorIndex);
                // Filled palette cells draw their own bitmap when one is available and
                // otherwise a flat color. Unfilled cells are gray, and background cells keep their
                // original color.
                if (overlay != null && overlay.number != -1) {
                    int resID = overlay.number;
                    // currentColor 0 marks an unfilled cell, which is drawn in its gray color.
                    if(overlay.currentColor != 0) {
                        int showColor = overlay.currentColor;
                        colorPick[colorIndex] = showColor;
                        paint.setColor(showColor);

                        bitmap1 = getBitmap(resID);
                        // When the palette number has its own bitmap it is stretched over the cell
                        // and the flat rectangle is skipped; colorPick still records the flat
                        // color.
                        if (bitmap1 != null && !bitmap1.isRecycled()) {
                            rect.set(offset + (pixelWidth * x), offset + (pixelWidth * y), offset + ((x + 1) * pixelWidth), offset + (pixelWidth * (y + 1)));
                            canvas.drawBitmap(bitmap1, null, rect, null);
                            continue;
                        }
                    }else{
                        colorPick[colorIndex] = overlay.grayColor;
                        paint.setColor(overlay.grayColor);
                    }
                }else if(overlay != null) {
                    colorPick[colorIndex] = overlay.originalColor;
                    paint.setColor(overlay.originalColor);
                }else {
                    // Indices with no region are left transparent.
                    continue;
                }

                canvas.drawRect(offset + (pixelWidth * x), offset + (pixelWidth * y), offset + ((x + 1) * pixelWidth), offset + ((y + 1) * pixelWidth), paint);
            }
        }

        // 缩小town的图片
        if(mimeType.contains("town")){
            // Town pictures also save a one-pixel-per-cell preview under a separate name. It is
            // posted with drawnCount and a completion flag, true when drawnCount equals totalSize.
            String saveTownSmallName = DataBaseManager.getInstance().getTownSmallSavedArtworkName(mimeType);
            PremiumState.getContext().deleteFile(saveTownSmallName);
            Bitmap smallImage = Bitmap.createBitmap(colorPick,width, height, Bitmap.Config.ARGB_8888);
            BitmapUtils.saveToInternal(PremiumState.getContext(), saveTownSmallName, smallImage);

            //注册 页面更新图片
            AndroidLogger.info("zjx", "onTownPicDrawRefresh "+mimeType);
            ((LiveDataApi) Analytics.createProxy(LiveDataApi.class)).onTownPicDrawRefresh().postValue(new LiveDataTown(smallImage, mimeType, drawnCount, drawnCount == totalSize));
        }

        // Written under the name looked up at the start.
        BitmapUtils.saveToInternal(PremiumState.getContext(), saveName, bitmap);
        BitmapUtil.recycle(bitmap);
    }

    public final List filterClickedItems(ArrayList clickIndexList) {
        // When the counts agree, the list is returned as it is, without checks.
        if(drawnCount == clickIndexList.size()){
            return clickIndexList;
        }
        ArrayList newList = new ArrayList();
        AndroidLogger.log("save bitmap progress error drawSize = " + drawnCount + " click Draw size " + clickIndexList.size());
        // Keeps the first occurrence of each numbered cell index in order. For example, [5, 5, 9]
        // with drawnCount 2 becomes [5, 9] when both cells carry numbers.
        for (Object i : clickIndexList) {
            ColorRegion overlay = this.overlaySparse.get((int) (Integer) i);
            if (overlay != null && overlay.number != -1 && !newList.contains(i)) {
                newList.add(i);
            }
        }
        return newList;
    }


}
