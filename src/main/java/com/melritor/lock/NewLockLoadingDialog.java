/*
 * Loading dialog that counts down once a second in mCount and, when the count ends, reports
 * onLoadingTimeout to the callback of a hosting NewLockDialogFragment. The length comes from
 * getCountdownSeconds, which subclasses override; here it is Integer.MAX_VALUE, so the timeout is
 * not reached in practice. release stops the load view, unbinds, and disposes of the countdown.
 */
package com.melritor.lock;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.no.color.cn.R;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.LoadView;

import java.util.concurrent.TimeUnit;

public class NewLockLoadingDialog extends NewBaseLockDialog {
    /**
     * Must be bound before initViews, since each tick writes to it.
     */
    public TextView mCount;

    @Nullable
    public RelativeLayout mGo;

    /**
     * Handle to the running countdown, disposed in release.
     */
    public Disposable countdown;

    /**
     * Stopped in release when set.
     */
    public LoadView loadView;

    @Override
    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    @Override
    public int getDialogHeight(Context context) {
        return ImageLoader.dpToPx(context, 387);
    }

    @Override
    public void initViews() {
        // intervalRange(2, n, 0, 1 s) emits 2 through n + 1 with no initial delay, and the text
        // shows n + 1 - value: for n = 11 that is 10 down to 0, after which completion fires the
        // timeout. observeOn moves the ticks to the main thread so mCount can be updated.
        countdown = Observable.intervalRange(2, getCountdownSeconds(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> mCount.setText(String.valueOf(getCountdownSeconds() + 1 - l)))
                .doOnComplete(() -> {
                    if (dialogFragment instanceof NewLockDialogFragment) {
                        NewLockDialogFragment dialogFragment = (NewLockDialogFragment) this.dialogFragment;
                        if (dialogFragment.getCallback() != null) {
                            dialogFragment.getCallback().onLoadingTimeout();
                        }
                    }
                }).subscribe();
    }

    /**
     * Length of the count; this default keeps the countdown running for effectively ever.
     */
    public long getCountdownSeconds() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void release() {
        // loadView may never have been set.
        if (loadView != null)
            loadView.stop();
        super.release();
        // Disposes only a live subscription, which stops further ticks and the timeout callback.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dailog_loading_new;
    }
}
