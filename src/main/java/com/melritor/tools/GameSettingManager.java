/*
 * Reads and writes game options as named values through NewPrefHelper, one static setter and
 * getter for each option. A setter and its getter share one key string, so renaming a key in only
 * one of them breaks the pairing. Each getter supplies the value used when nothing has been stored
 * yet. Highlighting, the preview window, finger bomb, sign share and sliding coloring start on.
 * Color music, vibration, background-music pausing and hidden_complete start off, and the
 * background-music index starts at 0.
 */
package com.melritor.tools;

import android.content.Context;

import com.gardebex.ad_common.utils.NewPrefHelper;

public class GameSettingManager {

    public static void setHighlightSelectedNumberEnabled(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "ENABLE_HIGHLIGHT", enabled);
    }

    // 高亮
    public static boolean getHighlightSelectedNumberEnabled(Context context) {
        return NewPrefHelper.getBoolean(context, "ENABLE_HIGHLIGHT", true);
    }

    public static void setShowPreviewWindowEnabled(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "ENABLE_PREVIEW", enabled);
    }

    public static boolean getShowPreviewWindowEnabled(Context context) {
        return NewPrefHelper.getBoolean(context, "ENABLE_PREVIEW", true);
    }

    public static void setFingerBombEnabled(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "FINGER_BOMB", enabled);
    }

    public static boolean getFingerBombEnabled(Context context) {
        return NewPrefHelper.getBoolean(context, "FINGER_BOMB", true);
    }

    public static void setColorMusicEnabled(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "COLOR_MUSIC", enabled);
    }

    public static boolean getColorMusicEnabled(Context context) {
        // Color music stays off until setColorMusicEnabled stores true.
        return NewPrefHelper.getBoolean(context, "COLOR_MUSIC", false);
    }

    public static void setVibrateEnabled(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "ENABLE_VIBRATE", enabled);
    }

    public static boolean getVibrateEnabled(Context context) {
        return NewPrefHelper.getBoolean(context, "ENABLE_VIBRATE", false);
    }

    public static void setBgmIndex(Context context, int index) {
        NewPrefHelper.setInt(context, "BGM_INDEX", index);
    }

    public static int getBgmIndex(Context context) {
        // Index 0 is returned until a background-music index has been saved.
        return NewPrefHelper.getInt(context, "BGM_INDEX", 0);
    }

    public static void setBgmPausing(Context context, boolean isPausing) {
        NewPrefHelper.setBoolean(context, "PAUSE_BGM", isPausing);
    }

    public static boolean isBgmPausing(Context context) {
        return NewPrefHelper.getBoolean(context, "PAUSE_BGM", false);
    }

    public static void setSignShareEnabled(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "SIGN_SHARE", enabled);
    }

    /**
     * This getter's name is spelled differently from its setter, but both use the "SIGN_SHARE"
     * key.
     */
    public static boolean getSigShareEnabled(Context context) {
        return NewPrefHelper.getBoolean(context, "SIGN_SHARE", true);
    }

    public static void setHiddenComplete(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "hidden_complete", enabled);
    }

    /**
     * Unlike the keys above, this key and "sliding_color" are lower case, so callers must not
     * switch the spelling.
     */
    public static boolean getHiddenComplete(Context context) {
        return NewPrefHelper.getBoolean(context, "hidden_complete",false);
    }

    public static void setSlidingColoring(Context context, boolean enabled) {
        NewPrefHelper.setBoolean(context, "sliding_color", enabled);
    }

    public static boolean getSlidingColoring(Context context) {
        return NewPrefHelper.getBoolean(context, "sliding_color", true);
    }

}
