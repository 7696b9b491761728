package com.melritor.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telbelix.vick.mvp.BasePresenter;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.Marker3;

/**
 * Badge detail screen; draws views into bitmaps and frees bitmaps that are no longer shown.
 */
public class AchieveBadgeDetailPresenter extends BasePresenter<Marker3, LoadingView> {

    public AchieveBadgeDetailPresenter() {
        super(null);
    }

    /**
     * A copy of what the view shows now, at its laid-out size.
     */
    public static Bitmap getViewBitmap(View view) {
        return getBitmapFromView(view);
    }

    /**
     * Draws the view into a new ARGB bitmap of its size; a view not laid out yet is measured and
     * laid out at its wrap-content size first.
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
