/*
 * Click listener whose kind picks one of four actions on the target. Kind 0 forwards the click to
 * an ArtworkPreViewDialog, and kind 1 hides the preview in a share fragment's multi-share
 * activity. Kind 2 resets every changed region of the NewColorActivity canvas to its original
 * color. Any other kind opens the default reward dialog for a PackageDetailActivity.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.activity.PackageAdRewardCallback;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.fragment.BaseColorShareMultiFragment;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.fragment.artwork.ArtworkPreViewDialog;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.view.NewColorTouchView;

import java.util.Iterator;

public final class ViewClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ArtworkPreViewDialog) this.target).onViewClicked(view);
                return;
            case 1:
                BaseColorShareMultiFragment baseColorShareMultiFragment = (ColorShareOneFragment) this.target;
                Intrinsics.checkNotNullParameter(baseColorShareMultiFragment, "this$0");
                NewColorMultiShareActivity shareActivity = baseColorShareMultiFragment.getMultiShareActivity();
                // Does nothing when the fragment has no multi-share activity.
                if (shareActivity != null) {
                    shareActivity.hidePreview();
                    return;
                }
                return;
            case 2:
                BaseVbActivity baseVbActivity = (NewColorActivity) this.target;
                Intrinsics.checkNotNullParameter(baseVbActivity, "this$0");
                ActivityNewColorBinding activityNewColorBinding = (ActivityNewColorBinding) baseVbActivity.binding;
                // Does nothing when the binding does not exist yet.
                if (activityNewColorBinding != null) {
                    NewColorTouchView newColorTouchView = activityNewColorBinding.edit.glEditView;
                    // The canvas data's regions are its overlays (one ColorRegion per cell), as
                    // NewColorActivity's colour-change apply walks them.
                    Iterator<ColorRegion> it = newColorTouchView.pageInfo.colorData.overlays.iterator();
                    while (it.hasNext()) {
                        ColorRegion next = it.next();
                        // Skips regions whose number is -1 and regions already at their original
                        // color, so only changed regions are refilled.
                        if (next.number != -1 && next.currentColor != next.originalColor) {
                            // The region's own color is set first, and then the canvas is
                            // repainted through pageInfo with the region's index, color and
                            // number.
                            next.currentColor = next.originalColor;
                            // The same canvas fill as NewColorActivity's colour-change apply (onColorFilled per
                            // region, then one onLayoutChanged), with this call's tool id 5.
                            newColorTouchView.pageInfo.onColorFilled(next.index, next.originalColor, next.number, 5, false);
                        }
                    }
                    // A single layout refresh after the loop covers all refilled regions, and it
                    // runs even when no region changed.
                    newColorTouchView.pageInfo.onLayoutChanged(null);
                    return;
                }
                return;
            default:
                PackageDetailActivity packageDetailActivity = (PackageDetailActivity) this.target;
                // The callback is bound to this activity, and the dialog is given that activity's
                // lockManager.
                LockRewardHelperKt.showDefaultRewardDialog(packageDetailActivity.lockManager, new PackageAdRewardCallback(packageDetailActivity));
                return;
        }
    }

    public ViewClickHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
