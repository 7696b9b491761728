package com.melritor.ui.view;

/** A picture to colour: where it is read from and the size of one of its cells on the canvas. */
public abstract class PictureBase {
    public final String path;
    public float scale;

    public PictureBase(String path) {
        this.path = path;
    }
}
