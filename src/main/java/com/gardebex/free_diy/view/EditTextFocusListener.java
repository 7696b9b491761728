/*
 * Focus listener that swaps a stored EditText's background between a selected drawable and a
 * normal drawable.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.EditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public EditTextFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The callback's view is replaced by the stored EditText, so the drawable goes on that
        // field even if the listener is attached to another view.
        view = this.editText;
        if(hasFocus) {
            view.setBackgroundResource(DrawableIds.feed_back_edit_select_bg);
        } else {
            view.setBackgroundResource(DrawableIds.feed_back_edit_bg);
        }
    }
}
