/*
 * Adds a success notification carrying the cropped Bitmap to the inherited error callback.
 */
package com.melritor.ui.view.cutView.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {

	void onSuccess(Bitmap cropped);
}
