/*
 * Handles the confirm tap on the crop screen. It logs which crop shape is selected, then points
 * the crop view at the activity's fixed output file with a fresh callback and starts a background
 * crop task on the view's executor. The view's isCropping flag keeps a second tap from starting a
 * parallel crop.
 */
package cut.pixel.pic;

import android.net.Uri;
import android.view.View;

import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.CropTask;

import com.melritor.ui.view.cutView.VnCropImageView;

import java.io.File;

public class ConfirmClickListener implements View.OnClickListener {

    public final PreActivity preActivity;

    public ConfirmClickListener(PreActivity preActivity) {
        this.preActivity = preActivity;
    }

    @Override
    public void onClick(View v) {
        // If none of the three shape buttons is selected, nothing is logged and the crop still
        // runs.
        if (preActivity.squareButton.isSelected()) {
            Analytics.logEventWithValue("crop_btn_click", "square");
        } else if (preActivity.freeButton.isSelected()) {
            Analytics.logEventWithValue("crop_btn_click", "free");
        } else if (preActivity.originalButton.isSelected()) {
            Analytics.logEventWithValue("crop_btn_click", "original");
        }

        VnCropImageView cropView = preActivity.cropView;
        Uri uri = Uri.fromFile(new File(preActivity.preFilePath));
        CropCallback cropCallback = new CropCallback(this);
        // The output target and callbacks are written onto the view before the task is submitted,
        // since CropTask receives only the view.
        cropView.saveUri = uri;
        cropView.cropCallback = cropCallback;
        cropView.saveCallback = null;

        // a crop already running: report both callbacks instead of starting another
        if (!cropView.isCropping) {
            // The flag is set here, before submitting, so a quick second tap already sees the crop
            // as running.
            cropView.isCropping = true;
            cropView.executor.submit(new CropTask(cropView));
        } else {
            cropView.notifyCropFailed(cropCallback);
            cropView.notifySaveFailed(cropView.saveCallback);
        }

    }
}
