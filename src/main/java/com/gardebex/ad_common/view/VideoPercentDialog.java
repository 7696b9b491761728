/*
 * Shows a progress dialog with a bar, a percentage label and a cancel button, driven by the caller
 * through setProgress and setTvCancel. Label and button text updates are posted to the UI thread
 * only when the dialog was created with an Activity context. Cancel and finish events go to
 * listeners the caller sets.
 */
package com.gardebex.ad_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.gardebex.ad_common.R;

public class VideoPercentDialog extends Dialog {

    public Context mContext;
    public Button mCancel;
    public ProgressBar mProgressBar;
    public CustomTextView mTvProgress;
    public CancelListener mCancelListener;
    public FinishListener mFinishListener;

    public VideoPercentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        // Android requires the no-title feature to be requested before init sets the content view,
        // or it throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    public VideoPercentDialog init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_color_anim_progress, null);
        setContentView(view);
        mCancel = view.findViewById(R.id.cancel);
        mProgressBar = view.findViewById(R.id.progressBar);
        // Progress is a percentage from 0 to 100.
        mProgressBar.setMax(100);
        mTvProgress = view.findViewById(R.id.tv_progress);
        setCanceledOnTouchOutside(false);
        // The cancel listener runs before dismiss, so it can still read the dialog's state.
        mCancel.setOnClickListener(v -> {
            if (mCancelListener != null) mCancelListener.cancel();
            dismiss();
        });

        return this;
    }

    public void resetProgress() {
        mProgressBar.setProgress(0);
        mTvProgress.setText("0 %");
    }

    public void setProgress(int progress) {
        // The bar is updated on the caller's thread. With a non-Activity context the label is not
        // updated at all.
        mProgressBar.setProgress(progress);
        if (mContext instanceof Activity) {
            ((Activity)mContext).runOnUiThread(() -> mTvProgress.setText(progress + " % "));
        }
    }

    public int getProgress() {
        return mProgressBar.getProgress();
    }

    public void setTvCancel(String text) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(() -> mCancel.setText(text));
        }
    }

    /**
     * Only notifies the listener; the dialog stays open unless that listener dismisses it.
     */
    public void onFinish() {
        if (mFinishListener != null) {
            mFinishListener.onFinish();
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.mFinishListener = finishListener;
    }

    public interface CancelListener {
        void cancel();
    }

    public interface FinishListener {
        void onFinish();
    }

}
