package com.melritor.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

/**
 * The town list's adapter (TownFragment's townAdapter). Written so far: only the nested types that
 * other classes use, the row views that are stopped when the list goes away and the drifting
 * cloud; the list binding itself (TownFragment, TownItemClickListener2) is not written yet.
 */
public class TownItemAdapter {

    /** A row view holding an animation that TownFragment stops when its view is destroyed. */
    public interface Destroyable {
        void destroy();
    }

    /**
     * A cloud picture in a row's cloud_container; its animator moves it sideways through
     * AnimatorUpdateHandler (any mode but 0), and destroy stops it.
     */
    public static class CloudView extends ImageView implements Destroyable {
        public ValueAnimator animator;

        public CloudView(Context context) {
            super(context);
        }

        @Override
        public void destroy() {
            if (animator != null) {
                animator.removeAllUpdateListeners();
                animator.cancel();
            }
            animator = null;
        }
    }
}
