/*
 * Watches the FAQ search field. The first time the field has text, the edit tool image becomes a
 * delete button with its own click handler. Every completed change sends the full text to the
 * ObservableEmitter given to the constructor.
 */
package com.melritor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.gardebex.free_diy.view.ClickDispatcher2;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.AndroidLogger;

import io.reactivex.ObservableEmitter;

public final class SearchTextWatcher implements TextWatcher {
    public final ObservableEmitter e;
    public final FAQActivity faqActivity;

    public SearchTextWatcher(FAQActivity faqActivity, ObservableEmitter e) {
        this.faqActivity = faqActivity;
        this.e = e;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (faqActivity.binding == null) {
            return;
        }
        // The tag records that the delete icon is already in place, so the icon and listener are
        // set once and not on every keystroke; nothing in this class clears the tag.
        if (faqActivity.binding.editToolImage.getTag() == null) {
            if (faqActivity.binding.faqSearchText.getText().toString().length() > 0) {
                faqActivity.binding.editToolImage.setImageResource(DrawableIds.faq_delete);
                faqActivity.binding.editToolImage.setTag(Boolean.TRUE);
                faqActivity.binding.editToolImage.setOnClickListener(new ClickDispatcher2(this, 2));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputStr = s.toString();
        AndroidLogger.i("qrs", "afterTextChanged = " + inputStr + " thread = " + Thread.currentThread());
        // Each change is emitted, including the empty string after the field is cleared.
        e.onNext(inputStr);
    }

}
