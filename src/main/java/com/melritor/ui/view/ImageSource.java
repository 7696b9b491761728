package com.melritor.ui.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A picture read from an image file. Its regions are the numbered cells, listed by colour number
 * and then by position, so that region 0 is a cell of the first colour.
 */
public final class ImageSource extends PictureBase {
    public final ArrayList<Integer> regionIds = new ArrayList<>();
    public final Map<Integer, RegionEntry> regions = new HashMap<>();

    public ImageSource(String path) {
        super(path);
    }
}
