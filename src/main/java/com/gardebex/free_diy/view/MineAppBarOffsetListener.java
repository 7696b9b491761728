/*
 * App bar offset listener for the mine screen. It pushes the tab layout down in proportion to how
 * far the app bar has scrolled, relative to the measured height of the head tool view. The last
 * offset it applied is kept as the app bar's tag, so repeated callbacks with the same offset are
 * skipped.
 */
package com.gardebex.free_diy.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentMineBinding;
import com.melritor.ui.fragment.MineFragment;

public final class MineAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MineFragment fragment;
    public final float topMarginRatio;

    public MineAppBarOffsetListener(MineFragment fragmentMine, float topMarginRatio) {
        this.fragment = fragmentMine;
        this.topMarginRatio = topMarginRatio;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        final BaseVbFragment host = fragment;
        final int headHeight = ((FragmentMineBinding) host.binding).headTool.rootView.getMeasuredHeight();
        // Nothing changes before the head is measured (height 0), at offset 0, or once the offset
        // magnitude reaches the head height.
        if (headHeight != 0 && verticalOffset != 0) {
            if (Math.abs(verticalOffset) >= headHeight) {
                return;
            }

            // 偏移量未变化时不再重复调整
            var tag = ((FragmentMineBinding) host.binding).appbarLayout.getTag();
            // A tag of any other type also blocks every later update, because it is never
            // overwritten here.
            if (tag != null && (!(tag instanceof Integer) || (Integer) tag == verticalOffset)) {
                return;
            }

            ((FragmentMineBinding) host.binding).appbarLayout.setTag(verticalOffset);

            ViewGroup.LayoutParams params = ((FragmentMineBinding) host.binding).tabLayout.getLayoutParams();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
            // The margin is |offset| × ratio / headHeight, truncated toward zero; for example,
            // offset -50, ratio 40 and height 200 give 50 × 40 / 200 = 10 pixels.
            linearParams.topMargin = (int) ((float) Math.abs(verticalOffset) * topMarginRatio / (float) headHeight);
            ((FragmentMineBinding) host.binding).tabLayout.setLayoutParams(linearParams);
        }

    }
}
