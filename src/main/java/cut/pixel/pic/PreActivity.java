/*
 * Preview-and-crop screen. onCreate decodes the picture named in the intent, shrinks it to fit the
 * screen, applies the EXIF rotation and keeps the result as croppedBitmap, then wires the crop,
 * mirror, rotate and shape controls. The bitmap is attached to the crop view between onResume and
 * onPause and is recycled in onDestroy. Mirroring flips the view on screen and sets a flag that
 * SaveBitmapTask applies when writing the PNG to preFilePath, after which PixelActivity is opened
 * with that path. An event-bus message "finish" closes the screen.
 */
package cut.pixel.pic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telbelix.vick.integration.EventBusManager;
import com.umeng.analytics.MobclickAgent;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ConsumeTouchListener;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.StoragePaths;
import com.gardebex.free_diy.view.ThrottledClickListener;
import com.gardebex.free_diy.view.Subscribe;

import com.melritor.ui.view.cutView.VnCropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PreActivity extends AppCompatActivity {

    /**
     * Owned by this activity: the scaled, rotated source image, recycled in onDestroy; it stays
     * null if loading fails before it is assigned.
     */
    public Bitmap croppedBitmap;
    public VnCropImageView cropView;
    /**
     * Loading dialog created lazily by SaveBitmapTask and reused across runs.
     */
    public Dialog progressDialog;
    /**
     * Fixed output file set in onCreate: ConfirmClickListener crops into it, saveBitmap writes it
     * and PixelActivity receives it.
     */
    public String preFilePath;
    /**
     * Tracks the mirror toggle; setScaleX only flips the view on screen, so SaveBitmapTask uses
     * this flag to flip the saved pixels.
     */
    public boolean mirrored = false;

    /**
     * 取消，销毁当前页面
     */
    @Subscribe
    public void finish(final String msg) {
        // Other messages are ignored.
        if("finish".equals(msg)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_pre);
        try {
            // Any exception in decoding, scaling or EXIF reading is caught below; croppedBitmap
            // then stays null or keeps its scaled but unrotated value.
            String filePath = getIntent().getStringExtra("EXTRA_MAIN_PIC");
            Bitmap bitmap = BitmapUtils.decodeBitmap(this, filePath);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;

            // Only images larger than the screen on some side are scaled. Both sides use the
            // smaller of the two ratios, so one side matches the screen and the other is at most
            // as large as the screen.
            if (bitmap.getWidth() > screenWidth || bitmap.getHeight() > screenHeight) {
                // Example: a 2000x1000 image on a 1080x1920 screen gives wr 0.54 and hr 1.92, so
                // it becomes 1080x540; a 1000x3000 image gives wr 1.08 and hr 0.64, so it becomes
                // 640x1920.
                float wr = 1.0f * screenWidth / bitmap.getWidth();
                float hr = 1.0f * screenHeight / bitmap.getHeight();
                if (wr <= hr) {
                    croppedBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth,
                            (int) (wr * bitmap.getHeight()), true);
                } else {
                    croppedBitmap = Bitmap.createScaledBitmap(bitmap,
                            (int) (hr * bitmap.getWidth()), screenHeight, true);
                }
            } else {
                croppedBitmap = bitmap;
            }

            // EXIF is read from the original file and applied after scaling, so the fit check
            // above compares the unrotated width and height with the screen.
            ExifInterface exif = new ExifInterface(filePath);
            // A missing tag yields -1, and any orientation other than the three rotations, flips
            // included, leaves rotate at 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            int rotate = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            }
            if (rotate != 0) {
                Matrix m = new Matrix();
                m.postRotate(rotate);
                // Rotating by 90 or 270 swaps the sides, e.g. 1080x540 becomes 540x1080.
                croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0,
                        croppedBitmap.getWidth(), croppedBitmap.getHeight(), m,
                        true);
            }

        } catch (Exception e) {
            // Errors are only printed; setup continues so the screen still opens with whatever
            // bitmap was produced.
            e.printStackTrace();
        }
        cropView = findViewById(R.id.cropIvPic);
        cropView.setScaleType(ImageView.ScaleType.FIT_XY);
        cropView.setAdjustViewBounds(true);
        mirrored = false;

        ((ImageView) findViewById(R.id.ivCancel)).setOnClickListener(new CancelClickListener(this));
        ((ImageView) findViewById(R.id.ivConfirm)).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.layout_mirror).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multiplying scaleX by -1 toggles between normal and mirrored display on each
                // tap.
                mirrored = !mirrored;
                float scaleX = cropView.getScaleX();
                scaleX *= -1;
                cropView.setScaleX(scaleX);
            }
        });
        findViewById(R.id.layout_rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation is handled inside the view and is not tracked by a flag in this
                // activity.
                cropView.rotateImage(VnCropImageView.RotateDegrees.ROTATE_90D);
            }
        });

        // One listener instance is shared by both layouts.
        ConsumeTouchListener mTouchListener = new ConsumeTouchListener(0.92f);
        findViewById(R.id.layout_mirror).setOnTouchListener(mTouchListener);
        findViewById(R.id.layout_rotate).setOnTouchListener(mTouchListener);

        // The same path is reused, so every save replaces the previous file.
        preFilePath = StoragePaths.picDirPrefix + "pre_ok.png";

        squareButton = findViewById(R.id.square);
        freeButton = findViewById(R.id.free);
        originalButton = findViewById(R.id.original);

        squareButton.setOnTouchListener(new ConsumeTouchListener(0.96f));
        squareButton.setOnClickListener(new ThrottledClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected shape returns early so its crop mode is not applied
                // again.
                if (v.isSelected()) {
                    return;
                }
                // Clearing all three first keeps exactly one shape selected, which
                // ConfirmClickListener reads for its analytics.
                resetButtons();
                squareButton.setSelected(true);
                cropView.setCropMode(VnCropImageView.CropMode.SQUARE);
            }
        }));

        freeButton.setOnTouchListener(new ConsumeTouchListener(0.96f));
        freeButton.setOnClickListener(new ThrottledClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    return;
                }
                resetButtons();
                freeButton.setSelected(true);
                cropView.setCropMode(VnCropImageView.CropMode.FREE);
            }
        }));

        originalButton.setOnTouchListener(new ConsumeTouchListener(0.96f));
        originalButton.setOnClickListener(new ThrottledClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    return;
                }
                resetButtons();
                originalButton.setSelected(true);
                // The ratio comes from the bitmap currently shown, e.g. 1080x540 passes 1080 and
                // 540; with no bitmap, as when loading failed, free mode is used instead.
                Bitmap bitmap = cropView.getImageBitmap();
                if (bitmap != null) {
                    int originalWidth = bitmap.getWidth();
                    int originalHeight = bitmap.getHeight();
                    cropView.setCustomRatio(originalWidth, originalHeight);
                } else {
                    cropView.setCropMode(VnCropImageView.CropMode.FREE);
                }
            }
        }));
        // Runs the square handler once so the screen opens in square mode with that button
        // selected; it must come after the listeners are set.
        squareButton.performClick();

        //订阅事件通知管理
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除EventBus事件订阅
        EventBusManager.getInstance().unregister(this);

        // The view drops its reference before the bitmap is recycled so it never draws a recycled
        // bitmap.
        cropView.setImageBitmap(null);
        if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused and reattached in onResume from croppedBitmap.
        cropView.setImageBitmap(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        cropView.setImageBitmap(croppedBitmap);
        // Only one analytics backend records the entry event, chosen by Analytics.enabled.
        if (Analytics.enabled) {
            Analytics.logEvent("create_crop_enter");
        } else {
            MobclickAgent.onEvent(this, "create_crop_enter");
        }
    }

    /**
     * Deselects all three shape buttons; each caller selects one right after.
     */
    private void resetButtons() {
        squareButton.setSelected(false);
        freeButton.setSelected(false);
        originalButton.setSelected(false);
    }

    public CustomTextView squareButton;
    public CustomTextView freeButton;
    public CustomTextView originalButton;


    /**
     * Writes a bitmap to preFilePath off the main thread while a loading dialog shows, then opens
     * PixelActivity with the saved path. As an inner class it reads mirrored, croppedBitmap,
     * cropView and progressDialog from the activity.
     */
    public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
        public Bitmap bitmap;
        /**
         * Set only when the write finished without an IOException; onPostExecute reads it.
         */
        private boolean saved;

        public SaveBitmapTask(Bitmap bitmap, CancelClickListener cancelClickListener) {
            this.bitmap = bitmap;
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // mirrored is read when the task runs, not when it was created.
                if (mirrored) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1, 1);
                    // postScale(-1, 1) flips horizontally into a new bitmap, which is freed once
                    // written, while the input is left for onPostExecute.
                    Bitmap flipBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    saveBitmap(flipBitmap);
                    if (!flipBitmap.isRecycled()) {
                        flipBitmap.recycle();
                    }
                } else {
                    saveBitmap(bitmap);
                }
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // The unmirrored input is recycled after saving unless it is the activity's
            // croppedBitmap, which onDestroy frees. The view lets go of it first.
            if (!mirrored && bitmap != croppedBitmap && bitmap != null && !bitmap.isRecycled()) {
                cropView.setImageBitmap(croppedBitmap);
                bitmap.recycle();
                bitmap = null;
            }
            // PixelActivity is started only if saving succeeded.
            if (saved) {
                Intent intent = new Intent(PreActivity.this, PixelActivity.class);
                intent.putExtra("EXTRA_PIXEL_PIC", preFilePath);
                startActivity(intent);
            }
            // The dialog is closed after the next activity is started, whether or not saving
            // succeeded.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The bitmap being saved is shown in the crop view while the task runs.
            cropView.setImageBitmap(bitmap);
            // A dialog still showing is dismissed before being shown again; one dialog instance
            // serves every run.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (progressDialog == null) {
                progressDialog = BitmapUtils.createLoadingDialog(PreActivity.this);
            }
            progressDialog.show();
        }
    }

    /**
     * Writes the bitmap as PNG to preFilePath, replacing any earlier file. Failure to create the
     * picture directory is printed and ignored, while opening or writing the file throws
     * IOException to the caller.
     */
    public void saveBitmap(Bitmap bitmap) throws IOException {
        try {
            File path = new File(StoragePaths.picDir);
            if (!path.exists()) {
                path.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(preFilePath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream stream = new FileOutputStream(file);
        try {
            // Only square images are resized: 2048x2048 becomes 1024x1024, 80x80 becomes 100x100,
            // and 1500x1000 is written unchanged.
            if(bitmap.getWidth() == bitmap.getHeight()) {
                if(bitmap.getWidth() > 1024) {
                    bitmap = BitmapUtils.scaleBitmap(bitmap, 1024, 1024);
                } else if(bitmap.getWidth() < 100) {
                    bitmap = BitmapUtils.scaleBitmap(bitmap, 100, 100);
                }
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        } finally {
            // Closed in finally so the file handle is released even if compress or flush throws.
            stream.close();
        }
    }
}
