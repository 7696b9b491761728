package com.melritor.bean;

/**
 * One colour of the DIY palette: its value, whether it is the selected one, and its list position.
 */
public class DiyColorBean {
    private int color;
    private boolean select;
    private int index;

    public DiyColorBean(int color) {
        this(color, false);
    }

    public DiyColorBean(int color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
