/*
 * Error dialog using the newer error layout with an optional premium button, at the standard
 * dialog width and a fixed height of 385 dp.
 */
package com.melritor.lock;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.no.color.cn.R;
import com.melritor.ui.view.ImageLoader;

public class NewErrorLockDialogWithPicUnLock extends NewErrorLockDialog {

    /**
     * Null when the layout has no go_premium view, since the binding looks it up as optional.
     */
    @Nullable
    public RelativeLayout mGo;

    @Override
    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    @Override
    public int getDialogHeight(Context context) {
        return ImageLoader.dpToPx(context, 385);
    }


    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dailog_error_new;
    }
}
