package com.melritor.bean.town_data;

import android.graphics.Bitmap;

/**
 * A town picture's drawing progress posted while colouring: its thumbnail, its file path, the
 * drawn amount and whether it is finished.
 */
public class LiveDataTown {
    private final Bitmap bitmap;
    private final String path;
    private final float current;
    private final boolean finish;

    public LiveDataTown(Bitmap bitmap, String path, float current, boolean finish) {
        this.bitmap = bitmap;
        this.path = path;
        this.current = current;
        this.finish = finish;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }

    public float getCurrent() {
        return current;
    }

    public boolean isFinish() {
        return finish;
    }
}
