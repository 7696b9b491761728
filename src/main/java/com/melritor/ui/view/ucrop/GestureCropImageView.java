/*
 * Decodes a file into a downsampled bitmap and shows it through a single Matrix, which
 * fitToCropRect resets so the picture just covers the crop rect. Gestures post scale and
 * translation onto that matrix through postMatrix, which also remaps currentImageCorners to match
 * what is drawn. When a finger lifts, setImageToWrapCropBounds scales the picture up to minScale
 * if needed and shifts it back over the crop rect. getCurrentScale and getCurrentAngle read their
 * values back from the matrix.
 */
package com.melritor.ui.view.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture that the user moves with one finger and zooms with two, always covering the
 * crop square (see OverlayView.cropRectFor). The crop itself is done by ImageSaveTask from
 * cropRect, the image corners and the current scale.
 */
public class GestureCropImageView extends AppCompatImageView {
    private static final int MAX_BITMAP_SIDE = 2048;
    /**
     * Zoom is capped at 10 times minScale.
     */
    private static final float MAX_SCALE_FACTOR = 10f;

    public final RectF cropRect = new RectF();
    /**
     * The four image corners in view coordinates, as x,y pairs in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    public final float[] currentImageCorners = new float[8];
    public int maxResultImageSizeX;
    public int maxResultImageSizeY;
    public Runnable wrapCropBoundsRunnable;
    public Runnable zoomImageToPositionRunnable;

    private final Matrix imageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private float[] initialImageCorners = new float[8];
    private Bitmap bitmap;
    private String imageInputPath;
    private String imageOutputPath;
    /**
     * Scale at which the bitmap just covers cropRect; fitToCropRect sets it.
     */
    private float minScale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Caps the step so the total scale never passes minScale * 10. With minScale 0.5
                // and current scale 4, a step of 1.5 is cut to 5 / 4 = 1.25. There is no lower cap
                // here; shrinking below minScale is undone when the finger lifts.
                float factor = Math.min(detector.getScaleFactor(), minScale * MAX_SCALE_FACTOR / getCurrentScale());
                postMatrix(m -> m.postScale(factor, factor, detector.getFocusX(), detector.getFocusY()));
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous position minus the current one, so
                // negating them moves the picture with the finger.
                postMatrix(m -> m.postTranslate(-distanceX, -distanceY));
                return true;
            }
        });
    }

    private interface MatrixChange {
        void apply(Matrix m);
    }

    private void postMatrix(MatrixChange change) {
        // Every gesture change goes through here, so the view's matrix and the corner array stay
        // in step.
        change.apply(imageMatrix);
        setImageMatrix(imageMatrix);
        updateCurrentImageCorners();
    }

    /** Loads the picture at inputUri (a file), scaled down to at most 2048 px a side. */
    public void setImageUri(Uri inputUri, Uri outputUri) {
        imageInputPath = inputUri.getPath();
        imageOutputPath = outputUri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageInputPath, options);
        int sample = 1;
        // Doubles the sample size until the longer side fits. A 5000 px side gives 2 (2500, still
        // too big), then 4 (1250).
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_BITMAP_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(imageInputPath, options);
        setImageBitmap(bitmap);
        // If decoding fails, the previous corners are kept and fitToCropRect returns early.
        if (bitmap != null) {
            initialImageCorners = new float[]{0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        }
        fitToCropRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits because the crop rect depends on the view size, and the image may have been set
        // before layout.
        fitToCropRect();
    }

    /** Scales the picture so it just covers the crop square and centres it there. */
    private void fitToCropRect() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        OverlayView.cropRectFor(getWidth(), getHeight(), cropRect);
        // The larger ratio makes both sides cover the crop. A 900 x 900 crop and a 1200 x 1600
        // bitmap give max(0.75, 0.5625) = 0.75, a 900 x 1200 picture centered on the crop.
        minScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        imageMatrix.reset();
        imageMatrix.postScale(minScale, minScale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * minScale / 2f,
                cropRect.centerY() - bitmap.getHeight() * minScale / 2f);
        setImageMatrix(imageMatrix);
        updateCurrentImageCorners();
    }

    private void updateCurrentImageCorners() {
        imageMatrix.mapPoints(currentImageCorners, initialImageCorners);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, so a pinch and a drag can act within the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Snaps the picture back each time a gesture ends.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds(true);
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /** Brings the picture back so it covers the crop square: zooms up to the least scale, then moves it in. */
    public void setImageToWrapCropBounds(boolean animate) {
        if (bitmap == null) {
            return;
        }
        if (getCurrentScale() < minScale) {
            float factor = minScale / getCurrentScale();
            // Scales about the crop center so the picture grows evenly around it.
            postMatrix(m -> m.postScale(factor, factor, cropRect.centerX(), cropRect.centerY()));
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        // Each axis moves only enough to close the gap on one side, with left and top checked
        // first. An image left of 50 with a crop left of 30 gives dx = -20.
        if (image.left > cropRect.left) dx = cropRect.left - image.left;
        else if (image.right < cropRect.right) dx = cropRect.right - image.right;
        if (image.top > cropRect.top) dy = cropRect.top - image.top;
        else if (image.bottom < cropRect.bottom) dy = cropRect.bottom - image.bottom;
        // Copies, because the lambda needs effectively final values.
        float tx = dx;
        float ty = dy;
        postMatrix(m -> m.postTranslate(tx, ty));
    }

    public float getCurrentScale() {
        imageMatrix.getValues(matrixValues);
        // The hypot of scale-x and skew-y gives the scale even when the matrix also holds a
        // rotation.
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        imageMatrix.getValues(matrixValues);
        return (float) -Math.toDegrees(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]));
    }

    public String getImageInputPath() {
        return imageInputPath;
    }

    public String getImageOutputPath() {
        return imageOutputPath;
    }

    public ExifInterface getExifInfo() {
        try {
            // Returns null when no path is set or the file's EXIF data cannot be read.
            return imageInputPath == null ? null : new ExifInterface(imageInputPath);
        } catch (Exception e) {
            return null;
        }
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }
}
