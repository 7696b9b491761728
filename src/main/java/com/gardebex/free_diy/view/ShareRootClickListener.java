package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.melritor.utils.ColorActivityShareFun;

/**
 * The jigsaw share screen's back button: closes the screen that hosts the share helper. After
 * the helper's onDestroy the owner is null and a click does nothing.
 */
public final class ShareRootClickListener implements View.OnClickListener {
    public final ColorActivityShareFun shareFun;

    public ShareRootClickListener(ColorActivityShareFun shareFun) {
        this.shareFun = shareFun;
    }

    @Override
    public final void onClick(View view) {
        Object owner = shareFun.lifecycleOwner;
        if (owner instanceof Activity) {
            ((Activity) owner).finish();
        }
    }
}
