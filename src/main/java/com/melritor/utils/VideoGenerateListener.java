/*
 * Callbacks for video generation: drawing each frame onto a Canvas, progress as a percent and
 * frame number, and a final success or error message.
 */
package com.melritor.utils;

import android.graphics.Canvas;

public interface VideoGenerateListener {

    void onVideoFrameGenerate(Canvas canvas);

    void onVideoPercentUpdate(int percent, int frameNumber);

    void onVideoSuccess();

    void onVideoError(String err);

}
