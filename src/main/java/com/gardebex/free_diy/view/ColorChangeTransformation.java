/*
 * Image transformation that recolours a drawing's bitmap with a per-work colour substitution
 * table. The table is read from the drawing-work database record as JSON. The bitmap is rendered
 * by the base transformation, and the result is written to a derived file path when a table is
 * present. Each input colour is looked up in the table by its decimal string; colours without an
 * entry pass through unchanged.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;

import java.util.HashMap;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class ColorChangeTransformation extends ColoredPixelArtTransformation {

    public String imagePath;
    public Map<String, Integer> colorChangeMap;

    // Half of the screen width left after a 30dp margin.
    private static int computeCellSize(String str) {
        Intrinsics.f(str, "path");
        Context context = PremiumState.getContext();
        Intrinsics.e(context, "getContext(...)");
        Context context2 = PremiumState.getContext();
        Intrinsics.e(context2, "getContext(...)");
        // The path argument is only null-checked and does not affect the result. Example: a width
        // of 1080 px at density 3 gives a margin of (int)(30*3+0.5) = 90, and (1080-90)/2 = 495.
        return (context.getResources().getDisplayMetrics().widthPixels - ((int) ((context2.getResources().getDisplayMetrics().density * 30.0f) + 0.5f))) / 2;
    }

    @Override
    public final int mapColor(int color, int index) {
        Map<String, Integer> map = this.colorChangeMap;
        if (map != null) {
            Integer num = map.get(String.valueOf(color));
            if (num != null) {
                color = num.intValue();
            }
        }
        return color;
    }

    public ColorChangeTransformation(String path) {
        super(path, computeCellSize(path));
        this.imagePath = path;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        String str = this.path;
        Intrinsics.f(pool, "pool");
        Intrinsics.f(source, "source");
        try {
            ObjectMapper objectMapperConfigure = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            DrawWorkProperty drawWorkPropertyFindDrawWorkExist = DataBaseManager.getInstance().findDrawWorkExist(str);
            if (drawWorkPropertyFindDrawWorkExist != null && !TextUtils.isEmpty(drawWorkPropertyFindDrawWorkExist.getColorChangeJson())) {
                // Unknown JSON properties are tolerated by the mapper configuration. The cell size
                // is replaced by outWidth only when a non-empty colour-change JSON exists for this
                // path.
                colorChangeMap = (Map) objectMapperConfigure.readValue(drawWorkPropertyFindDrawWorkExist.getColorChangeJson(), objectMapperConfigure.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.TYPE));
                this.cellSize = outWidth;
            }
        } catch (Exception e) {
            // A failed lookup or parse is only logged. Rendering still goes ahead, using whatever
            // map the field already holds; it may hold one from an earlier call, because the field
            // is never cleared.
            AndroidLogger.logException("zjx", "colorChangeJson----colorChangeJson error", e);
        }
        // colorChangeMap is loaded before the base transform runs.
        Bitmap bitmapTransform = super.transform(pool, source, outWidth, outHeight);
        if (this.colorChangeMap != null) {
            // The suffix depends on the path. For example, "a_DiyJigsaw" becomes
            // "a_DiyJigsaw_changed", while "a" becomes "a_1". The rendered bitmap is saved to that
            // path.
            this.imagePath = str.concat(kotlin.text.StringsKt.contains(str, "_DiyJigsaw", false) ? "_changed" : "_1");
            BitmapUtils.saveToPath(bitmapTransform, this.imagePath);
        }
        return bitmapTransform;
    }
}
