package com.melritor.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;

/**
 * A feedback page: its text box starts from the saved draft, the draft is saved when the page
 * pauses, and the submit button sends non-empty text through submitFeedback.
 */
public abstract class BaseFeedBackFragment<VB extends ViewBinding> extends BaseVbFragment<FragmentActivityListener, VB> {

    public abstract String loadDraft();

    public abstract void saveDraft(String inputText);

    public abstract FeedbackEmailLayoutBinding getEmailBinding();

    public abstract EditText getContentInput();

    public abstract CustomTextView getSubmitView();

    public abstract void submitFeedback(String inputText);

    /** Whether this page reports a usage problem (with a chosen kind and pictures). */
    public boolean isUsageMode() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EditText input = getContentInput();
        if (input != null) {
            input.setText(loadDraft());
        }
        CustomTextView submit = getSubmitView();
        if (submit != null) {
            setScaledClickListener(v -> {
                EditText content = getContentInput();
                String text = content == null ? "" : content.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    submitFeedback(text);
                }
            }, submit);
        }
    }

    /** Empties the text box and the saved draft once the feedback is sent. */
    public final void clearInput() {
        EditText input = getContentInput();
        if (input != null) {
            input.setText("");
        }
        saveDraft("");
    }

    @Override
    public void onPause() {
        super.onPause();
        EditText input = getContentInput();
        if (input != null) {
            saveDraft(input.getText().toString());
        }
    }
}
