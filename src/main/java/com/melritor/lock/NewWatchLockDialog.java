/*
 * Lock dialog that logs a show event and, when confirmed, asks the owning NewLockDialogFragment's
 * lock callback to watch an ad and then logs the ad click. Width comes from a dimension resource
 * and the layout from its own resource. Subclasses keep this confirm flow and override
 * trackAdClick to log their own events.
 */
package com.melritor.lock;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.no.color.cn.R;
import com.melritor.ui.view.Analytics;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.ImageLoader;

public class NewWatchLockDialog extends NewBaseLockDialog {
    @Nullable
    public RelativeLayout mGo;
    public View mSure;

    @Override
    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    @Override
    public int getDialogHeight(Context context) {
        // Height is a fixed 385dp converted to pixels, unlike the width, which is read from
        // resources.
        return ImageLoader.dp2px(context, 385.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dailog_watch_new;
    }

    @Override
    public void initViews() {
        Analytics.logEvent("pic_dialog_show");
        mSure.setOnTouchListener(new ArtWorkTouchListener());
    }

    public void trackAdClick(){
        Analytics.logEvent("pic_dialog_ad");
        Analytics.logEventWithValue("pic_dialog_click", "ad");
    }

    @Override
    public void onSure() {
        // Nothing happens, not even click tracking, if the dialog sits in another fragment type or
        // no lock callback is set.
        if(dialogFragment instanceof NewLockDialogFragment) {
            NewLockDialogFragment fragment = (NewLockDialogFragment) dialogFragment;
            if(fragment.getLockCallback() != null) {
                fragment.getLockCallback().onWatchAd();
                trackAdClick();
            }
        }
    }
}
