package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

/**
 * One layer of the town in the town screen's scroll container: draws only its own group of pics,
 * each moved by its parallax offset, and plays the "pop" of a pic that has just been painted
 * (its bitmap drawn stretched by animOffsetX/animOffsetY in picRect, the finish frames in roleRect).
 */
public class TownPicLayerView extends PersonTownViewBase {

    public PaintingInfo drawModel;
    /**
     * True when one of this layer's pics is the role.
     */
    public boolean hasRole;
    public float animOffsetX;
    public float animOffsetY;
    /**
     * How far the role is lifted above its place while the pic pops.
     */
    public float roleOffsetY;
    /**
     * -1 while no pop is playing.
     */
    public int animFrame = -1;
    public Bitmap roleBitmap;
    public final RectF roleRect = new RectF();
    public final RectF picRect = new RectF();
    public final RectF popRect = new RectF();

    public TownPicLayerView(TownActivity activity) {
        super(activity);
    }

    /** For a layer declared in a layout (the town screen's view above the town). */
    public TownPicLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the layer to the town (height 0.825 of the width, as the other town layers) and keeps
     * the model it draws from.
     */
    public final void bind(TownActivity activity, PaintingInfo model) {
        drawModel = model;
        viewWidth = (int) model.width;
        viewHeight = (int) (viewWidth * 0.825f);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(viewWidth, viewHeight);
        } else {
            params.width = viewWidth;
            params.height = viewHeight;
        }
        setLayoutParams(params);
        bindData(activity, model);
    }

    @Override
    public boolean isBeanHidden(TownPicBean bean, Canvas canvas) {
        // Pics of other layers are drawn by their own layer views.
        return !townPicBeans.contains(bean);
    }

    @Override
    public float getJumpScale() {
        return data == null ? 1f : data.scaleX;
    }

    /**
     * How far the town has to move for the role pic to come to the middle of the view, in progress
     * units (a pic moves speed / totalDistance of the progress).
     */
    @Override
    public float getDuration(TownPicBean picBean) {
        if (data == null || picBean == null || picBean.getSpeed() == 0f) {
            return 0f;
        }
        float target = (picBean.getBigX() + picBean.getBigWidth() / 2f - viewWidth / 2f)
                * data.totalDistance / picBean.getSpeed();
        Float progress = data.progress.getValue();
        return target - (progress != null ? progress : 0f);
    }

    /**
     * Gets the change since the last step and moves the town by it.
     */
    @Override
    public void setProgress(float progress) {
        if (data == null) {
            return;
        }
        data.addProgress(progress);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawTownPics(canvas);
        // The painted pic pops: its bitmap is drawn grown by the animated offsets, sideways from
        // its centre and upwards from its bottom edge.
        if (roleBitmap != null && !roleBitmap.isRecycled() && !picRect.isEmpty()) {
            popRect.set(picRect.left - animOffsetX / 2f, picRect.top - animOffsetY,
                    picRect.right + animOffsetX / 2f, picRect.bottom);
            canvas.drawBitmap(roleBitmap, null, popRect, paint);
        }
        // Over it, the current finish frame in the role's place.
        if (animFrame >= 0 && data != null && data.extraFrames != null && animFrame < data.extraFrames.size()) {
            Bitmap frame = (Bitmap) data.extraFrames.get(animFrame);
            if (frame != null && !frame.isRecycled()) {
                popRect.set(roleRect);
                popRect.offset(0f, -roleOffsetY);
                canvas.drawBitmap(frame, null, popRect, paint);
            }
        }
    }
}
