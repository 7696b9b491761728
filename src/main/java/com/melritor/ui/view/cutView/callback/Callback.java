/*
 * Base failure notification extended by the crop, load and save callbacks.
 */
package com.melritor.ui.view.cutView.callback;

public interface Callback {

	void onError();
}
