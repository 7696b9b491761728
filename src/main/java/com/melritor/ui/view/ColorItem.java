package com.melritor.ui.view;

/** One colour of the guide's picture: its palette number and the colour it paints. */
public final class ColorItem {
    public final int index;
    public final int color;

    public ColorItem(int index, int color) {
        this.index = index;
        this.color = color;
    }
}
