/*
 * Dialog whose progress bar, message view, button, finish listener, activity and cancel helper are
 * public fields set by callers; the constructor only passes the theme on.
 */
package com.gardebex.free_diy.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;

import com.melritor.ui.kt_activity.BaseColorShareActivity;
import com.gardebex.ad_common.view.CustomTextView;

public final class ShareLoadingDialog extends Dialog {
  public ProgressBar progressBar;
  public CustomTextView messageView;
  public Button button;
  public OnFinishListener listener;
  public BaseColorShareActivity activity;
  public OperationCancelListener helper;
  
  /**
   * Single callback, invoked with no arguments.
   */
  public abstract interface OnFinishListener {
    public abstract void onFinish();
  }
  public ShareLoadingDialog(Context context, int theme) {
    super(context, theme);
  }
}
