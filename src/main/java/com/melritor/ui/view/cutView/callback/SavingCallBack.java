/*
 * Standalone callback, not extending Callback, that receives a Bitmap being saved.
 */
package com.melritor.ui.view.cutView.callback;

import android.graphics.Bitmap;

public interface SavingCallBack {
   void onSaving(Bitmap bitmap);
}
