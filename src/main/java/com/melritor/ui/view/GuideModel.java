package com.melritor.ui.view;

import java.util.ArrayList;

/**
 * The colour guide's model: its mode (the one that keeps the guide's progress), and, for the
 * guide's canvas, the picture's path and its colours in number order.
 */
public final class GuideModel {
    public GuideMode mode = new GuideProgress();
    public String imagePath;
    public final ArrayList<ColorItem> sourceColors = new ArrayList<>();
}
