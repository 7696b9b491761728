/*
 * Save callback adding a success notification that delivers the resulting Uri.
 */
package com.melritor.ui.view.cutView.callback;

import android.net.Uri;

public interface SaveCallback extends Callback {

	void onSuccess(Uri rui);
}
