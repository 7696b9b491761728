package com.gardebex.free_diy.view;

import com.melritor.tools.ToolEnum;

/**
 * Colouring tools (bomb, bucket, wand) report each use to the screen that hosts them.
 */
public final class ColorToolHelper {
    private ColorToolHelper() {
    }

    public interface OnToolUseListener {
        /** Called once per tool use, after the tool has filled its cells. */
        void onToolUsed(ToolEnum tool);
    }
}
