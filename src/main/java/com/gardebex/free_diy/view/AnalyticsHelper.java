package com.gardebex.free_diy.view;

import android.os.Looper;

import com.obdatra.app.lib.promote.Analytics;
import com.melritor.common.ColorConstants;
import com.melritor.model.ColorShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics events sent through the promote Analytics, and a main-thread check.
 */
public class AnalyticsHelper {
    /** Sentinel held where no SegmentNode is (see AopDispatcher.unwrapSegment). */
    public static final Object NO_SEGMENT = new Object();


    public static void logEvent(String event) {
        Analytics.sendEvent(event);
    }

    public static void logEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void onEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void logParamEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    /**
     * Logs that a finished picture goes on to a new post, under this method's name (the callers give no event
     * name), labelled category_file of its path.
     */
    public static void trackPost(String path) {
        java.io.File file = new java.io.File(path);
        java.io.File parent = file.getParentFile();
        Analytics.sendEvent("trackPost", (parent != null ? parent.getName() : "") + "_" + file.getName());
    }

    /** Logs where a login prompt came from (the callers give the source only). */
    public static void recordLoginSource(String source) {
        Analytics.sendEvent("recordLoginSource", source);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The filter shapes as configs, in ColorConstants' display order; the plain and selected
     * filter icons go to tintResId and iconResId. Only the first (rect) starts selected.
     */
    public static List<PatternConfig> getPatternConfigs() {
        List<PatternConfig> configs = new ArrayList<>();
        for (ColorShape shape : ColorConstants.getInitColorShape()) {
            PatternConfig config = new PatternConfig(shape.colorShapeResId, shape.colorShapeBorderResId,
                    shape.shapeType, shape.getColorFilterShapeUnSelectId(), shape.getColorFilterShapeSelectId());
            config.getSelectedState().setValue(shape.isSelected());
            configs.add(config);
        }
        return configs;
    }
}
