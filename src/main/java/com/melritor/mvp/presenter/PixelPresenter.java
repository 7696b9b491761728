/*
 * Loads a picture named by the launching intent, scaled down on decode, and starts background jobs
 * on it whose results come back to the view on the main thread. bindLifecycle must run first: it
 * sets the default cell and block sizes, fills picPath and isSquare from the intent and decodes
 * sourceBitmap. startPixelation and loadData hand this presenter to their tasks, which can read
 * and write its public fields. Each job runs on the io scheduler and is disposed when the activity
 * reaches DESTROY. The other helpers save, split and pad bitmaps, and onDestroy recycles both held
 * bitmaps.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.melritor.base.BaseLoadingPresenter;
import cut.pixel.pic.PicField;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.FinishedArtworkChecker;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.LogHelper;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.PixelArtGenerator;
import com.gardebex.free_diy.view.PixelConfig;
import com.gardebex.free_diy.view.PixelTaskSubscriber;
import com.gardebex.free_diy.view.ResultDispatcher;
import com.gardebex.free_diy.view.PixelSaver;
import com.gardebex.free_diy.view.PixelView;
import com.gardebex.free_diy.view.NoOpObservableSource;
import com.gardebex.free_diy.view.SaveResultConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class PixelPresenter extends BaseLoadingPresenter<Marker3, PixelView> {

    /**
     * Starts true, but bindIntentData overwrites it and yields false when the intent lacks the
     * extra.
     */
    public boolean isSquare=true;

    public String picPath;
    public int cellSize;
    public int blockSize;
    /**
     * Set by startPixelation, which ignores further calls while it is true.
     */
    public boolean busy;

    public Bitmap sourceBitmap ;
    public Bitmap croppedBitmap;

    /**
     * Written only by toSquareBitmap, when it pads a non-square bitmap with isCroppedBmp true; it
     * then holds the size before padding.
     */
    public PicField picField;


    @Override
    public final void bindLifecycle() {
        super.bindLifecycle();

        if (mRootView == null) {
            return;
        }

        // These defaults are set before the intent check, so they hold even when there is no
        // intent.
        cellSize = 70;
        blockSize = 32;

        Intent intent = ((Activity) mRootView).getIntent();
        if (intent == null) {
            return;
        }
        // Fills picPath and isSquare, so it has to run before picPath is used below.
        PixelPresenterAutoBundle.bindIntentData(this, intent);


        File resourceFile = new File(picPath);
        if (resourceFile.exists()) {
            // The picture is decoded only once; a repeated call keeps the bitmap already held.
            if (sourceBitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picPath, options);

                BitmapFactory.Options options2 = new BitmapFactory.Options();

                int width = options.outWidth;
                int height = options.outHeight;

                int maxWidth = 1024;
                int maxHeight = 1024;
                int inSampleSize = 1;
                // keep halving while both sides stay at or above 1024 after the next step
                if (width > 0 && height > 0) {
                    // For a 4000x3000 image, 2000 and 1500 both reach 1024, so the sample size
                    // becomes 2; at 4 the width gives 1000 and the loop stops, giving about
                    // 2000x1500. A 1500x1500 image keeps 1, since 750 is below 1024. If the bounds
                    // decode fails, the sizes are not positive and the guard keeps 1.
                    while ((width / (inSampleSize * 2)) >= maxWidth && (height / (inSampleSize * 2)) >= maxHeight) {
                        inSampleSize *= 2;
                    }
                }
                options2.inSampleSize = inSampleSize;

                // Can be null if the file cannot be decoded.
                sourceBitmap = BitmapFactory.decodeFile(picPath, options2);

            }

        }
    }

    /**
     * The parameter hides the field, and the argument, not the field, goes to the generator.
     */
    public final void startPixelation(int cellSize) {
        if (mRootView == null) return;

        if (busy) return;

        busy = true;
        showLoading(false);

        // Errors are replaced by the source from PixelTaskSubscriber, and each emitted item
        // reaches ResultDispatcher with code 1 on the main thread; subscribe() takes no callbacks
        // of its own.
        Observable.create(new PixelArtGenerator(PixelPresenter.this, cellSize))
                .compose(LifecycleTransformers.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new PixelTaskSubscriber(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ResultDispatcher(this, 1))
                .subscribe();
    }

    /**
     * Each path is the create-directory prefix followed by the file name; the result of delete is
     * ignored, so a missing file is not an error.
     */
    public static void deleteCachedImages() {
        new File(FinishedArtworkChecker.appendAll(new StringBuilder(), PixelConfig.createDirPrefix, "pre_ok.png")).delete();
        new File(FinishedArtworkChecker.appendAll(new StringBuilder(), PixelConfig.createDirPrefix, "cam_ok.png")).delete();
    }

    /**
     * Uses the same chain as startPixelation but with PixelSaver and no busy guard; errors fall
     * through to NoOpObservableSource and SaveResultConsumer gets the result.
     */
    public final void loadData() {

        if (this.mRootView == null) {
            return;
        }

        showLoading(false);

        Observable.create(new PixelSaver(this))
                .compose(LifecycleTransformers.bindUntilEvent(this.mRootView, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new NoOpObservableSource())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new SaveResultConsumer(this))
                .subscribe();
    }

    /**
     * Returns false for a null bitmap or a null or empty path, with nothing written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String outputPath) {
        if (bitmap != null && !TextUtils.isEmpty(outputPath)) {
            File outputFile = new File(outputPath);

            // An existing file is removed first, and if it cannot be removed the method returns
            // false without writing.
            if (outputFile.exists() && !outputFile.delete()) {
                LogHelper.logError("Failed to delete existing file: ", outputPath, "zjx");
                return false;
            }

            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                // PNG is lossless, so the quality value is ignored; try-with-resources closes the
                // stream on both paths.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                return true;
            } catch (Exception e) {
                AndroidLogger.error("zjx", "Failed to save bitmap to file: " + outputPath, e);
                return false;
            }
        }
        return false;
    }

    /**
     * Returns four equal tiles in the order top-left, top-right, bottom-left, bottom-right, or
     * null for a null or non-square bitmap.
     */
    public static Bitmap[] splitIntoQuarters(Bitmap sourceBitmap) {
        if (sourceBitmap == null) {
            return null;
        }

        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();

        if (width != height) {
            AndroidLogger.info("zjx", "Bitmap is not square, cannot split into four parts.");
            return null;
        }

        // With an odd side such as 101, halfSize is 50, so the last row and column of pixels are
        // dropped.
        int halfSize = width / 2;

        Bitmap part1 = Bitmap.createBitmap(sourceBitmap, 0, 0, halfSize, halfSize);
        Bitmap part2 = Bitmap.createBitmap(sourceBitmap, halfSize, 0, halfSize, halfSize);
        Bitmap part3 = Bitmap.createBitmap(sourceBitmap, 0, halfSize, halfSize, halfSize);
        Bitmap part4 = Bitmap.createBitmap(sourceBitmap, halfSize, halfSize, halfSize, halfSize);

        return new Bitmap[] { part1, part2, part3, part4 };
    }

    /**
     * Pads a non-square bitmap into a square whose side is the longer side, centred along the
     * shorter axis; a square bitmap comes back as the same instance.
     */
    public final Bitmap toSquareBitmap(Bitmap bitmap, boolean isCroppedBmp) {
        try {
            AndroidLogger.info("zjx", "mCropBmp w = " + bitmap.getWidth() + " h = " + bitmap.getHeight()+" isInit = "+isCroppedBmp);
            if (bitmap.getWidth() != bitmap.getHeight()) {
                Bitmap squareBitmap = Bitmap.createBitmap(Math.max(bitmap.getWidth(), bitmap.getHeight()), Math.max(bitmap.getWidth(), bitmap.getHeight()),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(squareBitmap);
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    // Subtraction binds tighter than the shift, so for 800x600 this gives
                    // (800-600)>>1 = 100 as the top offset on an 800x800 canvas.
                    canvas.drawBitmap(bitmap, 0, squareBitmap.getHeight() - bitmap.getHeight() >> 1, null);
                    if (isCroppedBmp) {
                        picField = new PicField();
                        picField.width = bitmap.getWidth();
                        picField.height = bitmap.getHeight();
                    }
                } else {
                    canvas.drawBitmap(bitmap, squareBitmap.getWidth() - bitmap.getWidth() >> 1, 0, null);
                    if (isCroppedBmp) {
                        picField = new PicField();
                        picField.width = bitmap.getWidth();
                        picField.height = bitmap.getHeight();
                    }
                }

                // The input bitmap is not recycled, so the caller still owns it.
                bitmap = squareBitmap;
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "change to square error : ", e);
        }

        // On any exception, including a null input failing at the log line, the input reference is
        // returned unchanged.
        return bitmap;
    }

    @Override
    public final void onDestroy() {
        // Both bitmaps are recycled before super.onDestroy, so they must not be drawn after this.
        if (croppedBitmap != null) {
            croppedBitmap.recycle();
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
        }
        super.onDestroy();
    }
}
