/*
 * Saves the cropped image from the HeadEditActivity gesture crop view when clicked. The crop
 * rectangle, image corner bounds, scale and angle go into CropParams. The view's maximum result
 * size and input and output paths go into SaveParams. An ImageSaveTask then runs with both and
 * reports to a HeadEditActivity$CropCallback that holds savePath.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.melritor.databinding.ActivityHeadEditBinding;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.activity.HeadEditActivity$CropCallback;
import com.melritor.ui.view.ucrop.GestureCropImageView;

public final class CropSaveClickListener implements View.OnClickListener {
    public final HeadEditActivity activity;
    public final String savePath;

    public CropSaveClickListener(HeadEditActivity headEditActivity, String str) {
        this.activity = headEditActivity;
        this.savePath = str;
    }

    @Override
    public final void onClick(View v) {
        int i = HeadEditActivity.requestCode;
        GestureCropImageView gestureCrop = ((ActivityHeadEditBinding) this.activity.binding).gestureCrop;
        HeadEditActivity$CropCallback cropCallback = new HeadEditActivity$CropCallback(this.activity, this.savePath);

        // Both queued runnables are removed and the image is snapped into the crop bounds at once,
        // so no queued step moves it after the values below are read.
        gestureCrop.removeCallbacks(gestureCrop.wrapCropBoundsRunnable);
        gestureCrop.removeCallbacks(gestureCrop.zoomImageToPositionRunnable);
        gestureCrop.setImageToWrapCropBounds(false);

        RectF rectF = gestureCrop.cropRect;
        // The current image corners are reduced to a rectangle and stored as the image bounds.
        RectF rectF2 = JsonFileUtils.toRect(gestureCrop.currentImageCorners);
        float currentScale = gestureCrop.getCurrentScale();
        float currentAngle = gestureCrop.getCurrentAngle();
        CropParams cropParams = new CropParams();
        cropParams.cropRect = rectF;
        cropParams.imageRect = rectF2;
        cropParams.scale = currentScale;
        cropParams.angle = currentAngle;

        // The maximum result width and height passed on as the size limits for the saved image.
        int i2 = gestureCrop.maxResultImageSizeX;
        int i3 = gestureCrop.maxResultImageSizeY;
        String imageInputPath = gestureCrop.getImageInputPath();
        String imageOutputPath = gestureCrop.getImageOutputPath();
        gestureCrop.getExifInfo();

        // The output is always PNG. PNG compression is lossless and ignores the quality value of
        // 100.
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

        SaveParams saveParams = new SaveParams();
        saveParams.width = i2;
        saveParams.height = i3;
        saveParams.format = compressFormat;
        saveParams.quality = 100;
        saveParams.inputPath = imageInputPath;
        saveParams.outputPath = imageOutputPath;

        Context context = gestureCrop.getContext();
        Bitmap viewBitmap = gestureCrop.getViewBitmap();
        // The task takes all its inputs through its constructor, so it is executed with an empty
        // Void array.
        new ImageSaveTask(context, viewBitmap, cropParams, saveParams, cropCallback).execute(new Void[0]);
    }
}
