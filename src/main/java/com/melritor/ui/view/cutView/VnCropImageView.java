/*
 * Shows one bitmap scaled to fit and centred, and keeps a crop frame over it in view coordinates.
 * setImageBitmap and onSizeChanged both run setupLayout, which sets imageRect, scale and
 * drawMatrix and resets frameRect. Touches then move or resize frameRect within imageRect, and
 * setCropMode or setCustomRatio animate it to a new centred rect. getCroppedBitmap divides
 * frameRect by scale to get bitmap pixels. The executor follows the window: it is shut down on
 * detach and replaced on attach.
 */
package com.melritor.ui.view.cutView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.melritor.ui.view.cutView.callback.Callback;
import com.melritor.ui.view.cutView.callback.CropCallback;
import com.melritor.ui.view.cutView.callback.SaveCallback;

import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Crop view of the photo-to-pixel screen: shows the picked bitmap fitted into the view, darkens
 * everything outside a crop frame, and lets the user move the frame or drag its corners. The frame
 * keeps the ratio of the crop mode (free, square, or a custom ratio). A crop runs on executor (see
 * CropTask) and reports to cropCallback / saveCallback.
 */
public class VnCropImageView extends ImageView {

    /** Frame ratio: FREE is unconstrained, SQUARE is 1:1, CUSTOM uses customRatio. */
    public enum CropMode { FREE, SQUARE, CUSTOM }

    /** Clockwise rotation applied to the shown bitmap. */
    public enum RotateDegrees {
        /**
         * This is the only rotation step; larger turns come from calling rotateImage repeatedly.
         */
        ROTATE_90D(90);

        public final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    /**
     * Records which part of the frame the current gesture grabbed. OUT_OF_BOUNDS also means no
     * gesture is active, and while it holds, onDraw hides the thirds guide.
     */
    private enum TouchArea { OUT_OF_BOUNDS, CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

    public CropMode cropMode = CropMode.FREE;
    public PointF customRatio = new PointF(1.0f, 1.0f);
    /** Duration, in ms, of the frame animation when the crop mode changes. */
    public int animationDuration = 100;

    public Uri saveUri;
    public CropCallback cropCallback;
    public SaveCallback saveCallback;
    public boolean isCropping;
    /**
     * A single thread, so crop tasks run one after another.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Matrix drawMatrix = new Matrix();
    /**
     * View pixels per bitmap pixel, set by setupLayout. getCroppedBitmap divides by it to go back
     * to bitmap coordinates.
     */
    private float scale = 1.0f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float density;
    /**
     * This is the diameter of the drawn corner dots. The touch reach in near uses the full size
     * plus touchPadding, which makes the grab area larger than the dot.
     */
    private final float handleSize;
    private final float touchPadding;
    /**
     * The smallest side a drag can shrink the frame to, unless the image leaves less room than
     * this.
     */
    private final float minFrameSize;

    private TouchArea touchArea = TouchArea.OUT_OF_BOUNDS;
    private float lastX;
    private float lastY;
    private ValueAnimator frameAnimator;

    public VnCropImageView(Context context) {
        this(context, null, 0);
    }

    public VnCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VnCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        handleSize = 14 * density;
        touchPadding = 8 * density;
        minFrameSize = 50 * density;
        overlayPaint.setColor(0xAA1C1C1C);
        overlayPaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setColor(0xBBFFFFFF);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1 * density);
        handlePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The bitmap is kept separately from the ImageView's drawable because every rect, the
        // matrix and the crop are computed from it.
        super.setImageBitmap(bm);
        bitmap = bm;
        setupLayout();
    }

    /** The bitmap currently shown (after any rotation), or null. */
    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        applyCropMode(animationDuration);
    }

    /** Locks the frame to width:height; a zero side leaves the mode unchanged. */
    public void setCustomRatio(int width, int height) {
        // A zero side would divide by zero in calcFrameRect, so it is rejected here. Negative
        // sides are not checked; calcFrameRect then falls back to the whole image.
        if (width == 0 || height == 0) {
            return;
        }
        cropMode = CropMode.CUSTOM;
        customRatio = new PointF(width, height);
        applyCropMode(animationDuration);
    }

    /** Resets the frame to the largest centred rect of the current mode's ratio, animated. */
    public void applyCropMode(int duration) {
        // Before the view has a size or a bitmap there is no imageRect to fit a frame into.
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        // The start rect is copied because frameRect itself changes on every animation frame.
        final RectF from = new RectF(frameRect);
        final RectF to = calcFrameRect();
        // Cancelling the previous animation stops two animators from writing frameRect at once.
        if (frameAnimator != null) {
            frameAnimator.cancel();
        }
        if (duration <= 0) {
            frameRect.set(to);
            invalidate();
            return;
        }
        frameAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        frameAnimator.setDuration(duration);
        frameAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each edge moves linearly from its start to its target. For example, with t = 0.5
                // and left going from 0 to 250, left is 125.
                float t = (Float) animation.getAnimatedValue();
                frameRect.set(from.left + (to.left - from.left) * t, from.top + (to.top - from.top) * t,
                        from.right + (to.right - from.right) * t, from.bottom + (to.bottom - from.bottom) * t);
                invalidate();
            }
        });
        frameAnimator.start();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.value);
        // The rotated copy has width and height swapped. Passing it through setImageBitmap
        // recomputes scale, imageRect and a fresh frame for the new shape.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap under the frame, at the bitmap's own resolution. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || scale <= 0) {
            return null;
        }
        // The offset of the frame inside imageRect is divided by scale. With imageRect (0, 150,
        // 1000, 650), scale 0.5 and frame (250, 150, 750, 650), this gives left 500, top 0 and a
        // size of 1000 by 1000.
        int left = Math.max(0, Math.round((frameRect.left - imageRect.left) / scale));
        int top = Math.max(0, Math.round((frameRect.top - imageRect.top) / scale));
        // Clamping to the bitmap's edges absorbs rounding, so createBitmap never reads past the
        // bitmap.
        int width = Math.min(bitmap.getWidth() - left, Math.round(frameRect.width() / scale));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frameRect.height() / scale));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    public void notifyCropFailed(Callback callback) {
        notifyFailed(callback);
    }

    public void notifySaveFailed(Callback callback) {
        notifyFailed(callback);
    }

    private void notifyFailed(final Callback callback) {
        if (callback == null) {
            return;
        }
        // post runs the error callback on the main thread, whichever thread reported the failure.
        // A null callback is skipped.
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A shut-down executor rejects new tasks, so a view that is attached again needs a fresh
        // one.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // shutdown lets queued crops finish but accepts no new ones.
        executor.shutdown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A bitmap set before layout leaves the rects empty; they are filled in here once the view
        // has a size.
        setupLayout();
    }

    /** Fits the bitmap into the view (centred) and resets the frame for the current mode. */
    private void setupLayout() {
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no bitmap or no room, the rects are emptied. onDraw and onTouchEvent then do
        // nothing.
        if (bitmap == null || viewW <= 0 || viewH <= 0) {
            imageRect.setEmpty();
            frameRect.setEmpty();
            invalidate();
            return;
        }
        // The smaller of the two fits keeps the whole bitmap visible. For example, a 1000 by 800
        // view with a 2000 by 1000 bitmap gives min(0.5, 0.8) = 0.5, so the image is 1000 by 500
        // at top 150.
        scale = Math.min((float) viewW / bitmap.getWidth(), (float) viewH / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (viewW - w) / 2.0f;
        float top = getPaddingTop() + (viewH - h) / 2.0f;
        imageRect.set(left, top, left + w, top + h);
        // The matrix scales first and then translates, so the bitmap lands exactly on imageRect,
        // including padding.
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(left, top);
        // A new layout always resets the frame straight away, without animation, discarding any
        // frame the user had set.
        frameRect.set(calcFrameRect());
        invalidate();
    }

    private float ratioX() {
        switch (cropMode) {
            case SQUARE:
                return 1.0f;
            case CUSTOM:
                return customRatio.x;
            default:
                // FREE uses the image's own ratio, so calcFrameRect returns the whole image.
                return imageRect.width();
        }
    }

    private float ratioY() {
        switch (cropMode) {
            case SQUARE:
                return 1.0f;
            case CUSTOM:
                return customRatio.y;
            default:
                return imageRect.height();
        }
    }

    private RectF calcFrameRect() {
        float rx = ratioX();
        float ry = ratioY();
        float w = imageRect.width();
        float h = imageRect.height();
        // Only a negative customRatio can reach this; the whole image is used instead.
        if (rx <= 0 || ry <= 0) {
            return new RectF(imageRect);
        }
        // Whichever side is too long for the ratio is cut down. For example, a square frame on a
        // 1000 by 500 imageRect: 2 > 1, so w becomes 500 and the frame is (250, 150, 750, 650).
        if (w / h > rx / ry) {
            w = h * rx / ry;
        } else {
            h = w * ry / rx;
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        return new RectF(cx - w / 2.0f, cy - h / 2.0f, cx + w / 2.0f, cy + h / 2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        // Darken the image outside the frame.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, overlayPaint);
        // Top and bottom bands span the full width, while left and right bands only fill between
        // them, so no area is darkened twice.
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        // touchArea is OUT_OF_BOUNDS whenever no gesture holds the frame.
        if (touchArea != TouchArea.OUT_OF_BOUNDS) {
            // Thirds guide while the frame is being moved or resized.
            float stepX = frameRect.width() / 3.0f;
            float stepY = frameRect.height() / 3.0f;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(frameRect.left + stepX * i, frameRect.top, frameRect.left + stepX * i, frameRect.bottom, guidePaint);
                canvas.drawLine(frameRect.left, frameRect.top + stepY * i, frameRect.right, frameRect.top + stepY * i, guidePaint);
            }
        }
        float r = handleSize / 2.0f;
        canvas.drawCircle(frameRect.left, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a crop is running, touches are refused so the frame cannot change under it.
        if (bitmap == null || imageRect.isEmpty() || isCropping) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN is consumed even outside the frame, so the rest of that gesture
                // comes here but moves nothing.
                touchArea = findTouchArea(x, y);
                lastX = x;
                lastY = y;
                if (touchArea != TouchArea.OUT_OF_BOUNDS) {
                    // Stops a scrolling parent from taking over a drag that has grabbed the frame.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                if (touchArea == TouchArea.CENTER) {
                    moveFrame(dx, dy);
                } else if (touchArea != TouchArea.OUT_OF_BOUNDS) {
                    resizeFrame(dx, dy);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending the gesture hides the thirds guide and lets the parent intercept again.
                touchArea = TouchArea.OUT_OF_BOUNDS;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Checks a square of side twice the reach around the corner point, with reach being handleSize
     * plus touchPadding.
     */
    private boolean near(float x, float y, float px, float py) {
        float reach = handleSize + touchPadding;
        return Math.abs(x - px) <= reach && Math.abs(y - py) <= reach;
    }

    private TouchArea findTouchArea(float x, float y) {
        // Corners are checked before the inside, so a touch near a corner resizes rather than
        // moves. When a small frame makes the zones overlap, the earlier corner wins.
        if (near(x, y, frameRect.left, frameRect.top)) return TouchArea.LEFT_TOP;
        if (near(x, y, frameRect.right, frameRect.top)) return TouchArea.RIGHT_TOP;
        if (near(x, y, frameRect.left, frameRect.bottom)) return TouchArea.LEFT_BOTTOM;
        if (near(x, y, frameRect.right, frameRect.bottom)) return TouchArea.RIGHT_BOTTOM;
        if (frameRect.contains(x, y)) return TouchArea.CENTER;
        return TouchArea.OUT_OF_BOUNDS;
    }

    private void moveFrame(float dx, float dy) {
        // Each delta is clamped so the frame stays inside imageRect. For example, with frame right
        // 750 and image right 1000, dx 400 becomes 250.
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /** Drags the touched corner; the opposite corner stays put. Ratio modes keep their ratio. */
    private void resizeFrame(float dx, float dy) {
        // The corner opposite the touched one is the anchor, and width and height are measured
        // from it. Dragging a left or top edge outward therefore grows the frame.
        boolean left = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.LEFT_BOTTOM;
        boolean top = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        float w = frameRect.width() + (left ? -dx : dx);
        float h = frameRect.height() + (top ? -dy : dy);
        float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        if (cropMode == CropMode.FREE) {
            // The lower bound is minFrameSize, or less if the image gives less room, so the bounds
            // never cross. For example, frame (250, 150, 750, 650) dragged right-bottom by dx 300
            // asks for 800, but maxW is 750.
            w = Math.max(Math.min(minFrameSize, maxW), Math.min(maxW, w));
            h = Math.max(Math.min(minFrameSize, maxH), Math.min(maxH, h));
        } else {
            // In ratio modes the height follows the width, so dy is ignored. For a square frame
            // dragged by dx 100 from 500 wide with maxH 500, w is capped at 500 and h becomes 500.
            float ratio = ratioY() / ratioX();
            w = Math.min(w, maxW);
            w = Math.min(w, maxH / ratio);
            float minW = Math.min(minFrameSize, Math.min(maxW, maxH / ratio));
            w = Math.max(minW, w);
            h = w * ratio;
        }
        // The anchor stays fixed; the rect is rebuilt from it toward the dragged corner.
        frameRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
