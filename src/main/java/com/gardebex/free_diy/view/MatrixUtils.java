package com.gardebex.free_diy.view;

import android.content.Context;

import com.gardebex.ad_common.utils.AppTextUtils;

/**
 * The GL scene's projection, and string lookups by id or by resource name.
 */
public final class MatrixUtils {

    private MatrixUtils() {
    }

    /**
     * Column-major 4x4 matrix taking scene points (x, y) to clip space: scaled, translated, then
     * mapped from view pixels (y down) to -1..1 (y up).
     */
    public static void buildSceneMatrix(float[] m, float viewWidth, float viewHeight,
                                        float translateX, float translateY, float scaleX, float scaleY) {
        java.util.Arrays.fill(m, 0f);
        m[0] = 2f * scaleX / viewWidth;
        m[5] = -2f * scaleY / viewHeight;
        m[10] = 1f;
        m[12] = 2f * translateX / viewWidth - 1f;
        m[13] = 1f - 2f * translateY / viewHeight;
        m[15] = 1f;
    }

    public static String getString(int id, Context context) {
        return AppTextUtils.getString(id, context);
    }

    /**
     * The string resource of that name, or "" when the app has none.
     */
    public static String getLocalizedText(Context context, String name) {
        return AppTextUtils.getString(name, context);
    }
}
