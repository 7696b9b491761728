package com.melritor.ui.fragment;

import android.os.Bundle;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.FeedbackClickListener;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;

/**
 * A feedback page: its text box starts from the saved draft, the draft is saved when the page
 * pauses, and the submit button sends the text through submitFeedback once FeedbackClickListener accepts it.
 */
public abstract class BaseFeedBackFragment<VB extends ViewBinding> extends BaseVbFragment<FragmentActivityListener, VB> {

    public abstract String loadDraft();

    public abstract void saveDraft(String inputText);

    public abstract FeedbackEmailLayoutBinding getEmailBinding();

    public abstract EditText getContentInput();

    public abstract CustomTextView getSubmitView();

    public abstract void submitFeedback(String inputText);

    @Override
    public void initData(Bundle savedInstanceState) {
        EditText input = getContentInput();
        if (input != null) {
            input.setText(loadDraft());
        }
        CustomTextView submit = getSubmitView();
        if (submit != null) {
            // the app's own submit check: a text under 4 or over 300 letters, or a wrong email, is refused with a toast
            setScaledClickListener(new FeedbackClickListener(this, input, getEmailBinding(), 0), submit);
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
