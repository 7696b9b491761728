/*
 * Glide request listener for a bitmap load in the unlock-reward dialog. On success it hides the
 * binding's itemImage (8 is View.GONE). On failure it does nothing beyond the argument checks.
 * Both callbacks return false, so Glide still carries out its usual target handling, setting
 * either the loaded resource or the error placeholder.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melritor.databinding.DialogPackageUnLockRewardLayoutBinding;

public final class UnlockRewardImageListener implements RequestListener {
    public final DialogPackageUnLockRewardLayoutBinding binding;

    public UnlockRewardImageListener(DialogPackageUnLockRewardLayoutBinding dialogPackageUnLockRewardLayoutBinding) {
        this.binding = dialogPackageUnLockRewardLayoutBinding;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Bitmap, so the request must load bitmaps or a ClassCastException
        // follows.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        DialogPackageUnLockRewardLayoutBinding dialogPackageUnLockRewardLayoutBinding = this.binding;
        dialogPackageUnLockRewardLayoutBinding.itemImage.setVisibility(8);
        return false;
    }
}
