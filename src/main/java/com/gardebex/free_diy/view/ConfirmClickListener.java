package com.gardebex.free_diy.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.melritor.databinding.ActivityPreBinding;
import com.melritor.mvp.presenter.PixelPresenterAutoBundle;
import com.melritor.ui.activity.PreActivity;

import java.io.IOException;

/**
 * Confirm button of the crop screen (kind 2, the only kind callers use): crops, saves the result
 * to the screen's preFileName and opens the pixel screen on it, as cut.pixel.pic's
 * ConfirmClickListener and SaveBitmapTask do for the older crop screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PreActivity activity = (PreActivity) this.target;
        ActivityPreBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        // The analytics value names whichever crop mode is currently selected.
        if (binding.square.isSelected()) {
            Analytics.logEventWithValue("crop_btn_click", "square");
        } else if (binding.free.isSelected()) {
            Analytics.logEventWithValue("crop_btn_click", "free");
        } else if (binding.original.isSelected()) {
            Analytics.logEventWithValue("crop_btn_click", "original");
        }
        Bitmap bitmap = binding.cropIvPic.getCroppedBitmap();
        if (bitmap == null) {
            return;
        }
        // Mirroring only flips the view (MirrorClickAction); the pixels are flipped here, on save.
        if (binding.cropIvPic.getScaleX() < 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        try {
            activity.savePreFile(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        activity.hasCropped = true;
        if (Boolean.TRUE.equals(activity.isAiMode)) {
            // The AI design screen takes the fixed file ai_pre_ok.jpg as it resumes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        PixelPresenterAutoBundle bundle = new PixelPresenterAutoBundle();
        bundle.picPath = activity.preFileName;
        bundle.isSquare = binding.square.isSelected();
        bundle.startActivity(activity);
    }
}
