/*
 * Prepares a picked photo for cropping. initData decodes the file named by the EXTRA_MAIN_PIC
 * extra, shrinks it to fit the screen, applies the EXIF rotation, wires the crop toolbar and
 * selects square mode by simulating a click. The result is kept in scaledBitmap, which onResume
 * shows and onPause detaches from the view. savePreFile writes the final bitmap to preFileName,
 * whose location and format depend on whether the screen was opened from the AI design flow.
 */
package com.melritor.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.utils.Utils;
import com.melritor.viewModel.AiDesignViewModel;
import com.umeng.analytics.MobclickAgent;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.ActivityClickListener;
import com.gardebex.free_diy.view.BadgeClickListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.BitmapScaleUtils;
import com.gardebex.free_diy.view.ClickDispatcher2;
import com.gardebex.free_diy.view.ConfirmClickListener;
import com.gardebex.free_diy.view.Dismisser;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MirrorClickAction;
import com.gardebex.free_diy.view.PixelConfig;
import com.gardebex.free_diy.view.RotateClickAction;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PreActivity extends BaseVbActivity<FragmentActivityListener, ActivityPreBinding> implements LoadingView,
        AchieveView {

    public static final int ZERO_CODE = 0;

    public boolean hasCropped;
    /**
     * Dismissed and set to null by dismissDialog, and only while it is showing.
     */
    public Dialog dialog;
    public Bitmap scaledBitmap;
    public Boolean defaultOn = true;
    /**
     * Copied from AiDesignViewModel.fromAiDesign in initData; it selects a JPEG in the cache
     * directory instead of a PNG in the create directory.
     */
    public Boolean isAiMode = false;
    public String preFileName;


    @Override
    public final boolean useEventBus() {
        return true;
    }


    /**
     * Event bus handler; only the exact message "finish" closes the activity.
     */
    @Subscribe
    public void finish(String msg) {
        if ("finish".equals(msg)) {
            finish();
        }
    }


    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        isAiMode = AiDesignViewModel.fromAiDesign;
        // The static flag is cleared right after it is read, so a later, non-AI opening of this
        // screen does not inherit AI mode.
        AiDesignViewModel.fromAiDesign = false;

        if (binding == null) return;

        try {
            if (isAiMode) {
                binding.llCropMethod.setVisibility(View.GONE);
            }

            File file = new File(PixelConfig.internalCreateDir);
            if (!file.exists()) {
                // The mkdirs result is only logged, not checked.
                boolean mkdirs = file.mkdirs();
                AndroidLogger.i("devtag", "PixelPref.COMMON_DIR_NO_SEP = " + PixelConfig.internalCreateDir
                        + " mkdirs = " + mkdirs);
            }
            if (isAiMode) {
                preFileName = getCacheDir().getAbsolutePath() + File.separator + "ai_pre_ok.jpg";
            } else {
                preFileName = PixelConfig.createDirPrefix + "pre_ok.png";
            }

            String mainPicFilePath = getIntent().getStringExtra("EXTRA_MAIN_PIC");
            // If this yields null, getWidth below throws, and the catch block finishes the
            // activity because scaledBitmap is still unset.
            Bitmap mainPicBmp = BitmapUtils.decodeBitmap(this, mainPicFilePath);
            //缩放图片
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            // An image that already fits on both axes is used as is and is never upscaled.
            if (mainPicBmp.getWidth() <= screenWidth && mainPicBmp.getHeight() <= screenHeight) {
                scaledBitmap = mainPicBmp;
            } else {
                //计算应该缩放的比例
                float scaleForWidth = (float) screenWidth * 1.0f / (float) mainPicBmp.getWidth();
                float scaleForHeight = (float) screenHeight * 1.0f / (float) mainPicBmp.getHeight();
                int dH; //图片缩放后的高度
                int dW; //图片缩放后的宽度
                // The smaller ratio wins, so the result fits within the screen on both axes. Example:
                // 1080x1920 screen and a 2160x2880 image give width 0.5 and height 0.667, so the
                // image becomes 1080x1440.
                if (scaleForWidth <= scaleForHeight) {
                    dW = screenWidth;
                    dH = (int) (mainPicBmp.getHeight() * scaleForWidth);
                    scaledBitmap = Bitmap.createScaledBitmap(mainPicBmp, dW, dH, true);
                } else {
                    dW = (int) (mainPicBmp.getWidth() * scaleForHeight);
                    dH = screenHeight;
                    scaledBitmap = Bitmap.createScaledBitmap(mainPicBmp, dW, dH, true);
                }
            }

            //旋转图片
            ExifInterface exif = new ExifInterface(mainPicFilePath);
            int degree;
            // A missing tag yields -1, which maps to 0 degrees; flip and transpose orientations
            // also map to 0.
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (ori == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (ori == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (ori == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            } else {
                degree = 0;
            }

            if (degree != 0) {
                // 旋转图片 动作
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // Rotation works on the already scaled bitmap, so 90 or 270 degrees swaps its
                // sides: 1080x1440 becomes 1440x1080, wider than a 1080 pixel screen.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                        scaledBitmap.getHeight(), matrix, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure after scaling, such as an unreadable EXIF, keeps the unrotated bitmap and
            // continues the setup.
            if (scaledBitmap == null) {
                finish();
                return;
            }
        }


        binding.cropIvPic.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.cropIvPic.setAdjustViewBounds(true);
        hasCropped = false;
        //底部图标
        binding.ivCancel.setOnClickListener(new ActivityClickListener(this, 1));
        if (Utils.isDoubleClick(1000L, binding.ivConfirm)) {
            binding.ivConfirm.setOnClickListener(new ConfirmClickListener(this, 2));
        }
        LinearLayout mLayoutMirror = binding.layoutMirror;
        setScaledClickListener(new MirrorClickAction(this, 0), mLayoutMirror);
        LinearLayout mLayoutRotate = binding.layoutRotate;
        setScaledClickListener(new RotateClickAction(this, 1), mLayoutRotate);

        CustomTextView square = binding.square;
        setScaledClickListener(new ClickDispatcher2(this, 4), square);
        CustomTextView free = binding.free;
        setScaledClickListener(new BadgeClickListener(this, 6), free);
        CustomTextView original = binding.original;
        setScaledClickListener(new Dismisser(this, 6),
                original);

        // Selects square as the starting mode; this must come after the listeners are set, or the
        // click does nothing.
        binding.square.performClick();


        if (DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()) {
            binding.tvMaxSize.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 29) {
                // The limit is shown only when DIY jigsaw creation is allowed: 300 on API 29 and
                // above, 280 below.
                binding.tvMaxSize.setText("(" + getString(StringResources.max_size) + ":" + 300 + ")");
            } else {
                binding.tvMaxSize.setText("(" + getString(StringResources.max_size) + ":" + 280 + ")");
            }

        } else {

            // INVISIBLE rather than GONE keeps the hint's space in the layout.
            binding.tvMaxSize.setVisibility(View.INVISIBLE);
        }
    }


    public final void resetTabSelection() {
        if (binding == null) return;
        binding.square.setSelected(false);
        binding.free.setSelected(false);
        binding.original.setSelected(false);
    }


    public final void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            // The reference is cleared only after a dismiss, so a dialog that is not showing stays
            // referenced.
            this.dialog = null;
        }
    }


    @Override
    public final void onDestroy() {
        if (binding != null) {
            binding.cropIvPic.setImageBitmap(null);

        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (binding == null) return;
        // The view lets go of the bitmap while paused; onResume sets scaledBitmap again, so that
        // field must stay valid across pauses.
        binding.cropIvPic.setImageBitmap(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding == null) return;
        binding.cropIvPic.setImageBitmap(this.scaledBitmap);
        MobclickAgent.onEvent(this, "create_crop_enter");
    }


    public final void savePreFile(Bitmap bitmap) throws IOException {
        File preFile = new File(preFileName);
        if (preFile.exists()) {
            // The delete result is only logged; the FileOutputStream below truncates an existing
            // file anyway.
            boolean delete = preFile.delete();
            AndroidLogger.i("devtag", "savePreFile " + delete + "  mPreFileName = " + preFileName);
        }
        FileOutputStream out = new FileOutputStream(preFile);
        try {
        // Only square bitmaps are normalized: sides above 1024 become 1024 and sides below 100
        // become 100, so 2048x2048 is saved as 1024x1024. Non-square bitmaps keep their size.
        if (bitmap.getWidth() == bitmap.getHeight()) {
            if (bitmap.getWidth() > 1024) {
                bitmap = BitmapScaleUtils.scaleBitmap(bitmap, 1024, 1024, false);
            } else if (bitmap.getWidth() < 100) {
                bitmap = BitmapScaleUtils.scaleBitmap(bitmap, 100, 100, false);
            }

        }
        // AI mode writes JPEG at quality 80, matching its .jpg name; otherwise PNG is written, and
        // the PNG encoder ignores the quality value.
        if (isAiMode) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } else {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The stream is closed even if compress or flush throws.
            out.flush();
        } finally {
            out.close();
        }


    }

}
