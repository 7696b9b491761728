/*
 * Ties the soft keyboard to a view's focus through the activity's InputMethodManager, which is
 * fetched again on every focus change.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melritor.ui.activity.FAQActivity;

/**
 * FAQ search box focus: the keyboard opens with the focus and closes when the box loses it.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final FAQActivity activity;

    public SearchFocusListener(FAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; then the change leaves the keyboard as it is.
        if (imm == null) {
            return;
        }
        if (hasFocus) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding uses the view's window token, not the view itself, because
            // hideSoftInputFromWindow takes a token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
