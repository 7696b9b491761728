/*
 * Runs a cancel action when Back is released and returns a fixed flag for every key, so true
 * swallows all keys the dialog receives.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
  public final boolean consumeBack;
  public final View.OnClickListener cancelListener;
  
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
	  Intrinsics.f(event, "event");
    // Acts only on the first, non-repeated key-up, so the key-down and auto-repeat events never
    // fire the listener. The listener receives a null view.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (event.getRepeatCount() == 0)) {
      View.OnClickListener listener = cancelListener;
	    if (listener != null)listener.onClick(null);
    }
    return consumeBack;
  }
  
  public BackKeyListener(View.OnClickListener cancelListener, boolean consumeBack) {
	  this.cancelListener = cancelListener;this.consumeBack = consumeBack;
  }
}
