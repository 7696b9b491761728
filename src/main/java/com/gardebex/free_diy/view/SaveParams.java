package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

/** Output of a crop: the largest size (0 = any), the file format and quality, and the file paths. */
public final class SaveParams {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String inputPath;
    public String outputPath;
}
