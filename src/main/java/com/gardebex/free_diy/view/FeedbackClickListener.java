/*
 * Click listener with two behaviours, chosen by mode. Its three untyped fields change meaning with
 * it. In mode 0, target is a BaseFeedBackFragment, input an EditText and binding a
 * FeedbackEmailLayoutBinding: the feedback text and an optional email are checked, then submitted.
 * In any other mode, target is a LockFunctionManager, input a HomeWheelLuckyLayoutBinding and
 * binding an Activity. That branch either opens the lottery reward dialog for a lucky-wheel play
 * or shows a toast that plays are used up.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.WheelAdFinishListener;
import com.melritor.ui.fragment.BaseFeedBackFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object input;
    public final Object binding;

    public FeedbackClickListener(Object target, Object input, Object binding, int mode) {
        this.mode = mode;
        this.target = target;
        this.input = input;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                BaseFeedBackFragment baseFeedBackFragment = (BaseFeedBackFragment) target;
                baseFeedBackFragment.getClass();
                String feedback = ((EditText) input).getEditableText().toString();
                // Only ASCII spaces are removed, and only for the length check; tabs and newlines
                // still count. For example, "a b c" becomes "abc", length 3, which fails the
                // check. The untrimmed text is what gets submitted.
                String feedbackTrimmed = feedback.replaceAll(" ", "");

                AndroidLogger.i("dev", "msg = " + feedbackTrimmed + " msg.length = " + feedbackTrimmed.length());

                // Accepted lengths after removing spaces are 4 to 300 inclusive. Anything outside
                // that range shows a toast and submits nothing.
                if (feedbackTrimmed.length() < 4) {
                    Toast.makeText(baseFeedBackFragment.getActivity(), StringResources.feedback_null_toast, Toast.LENGTH_SHORT).show();
                } else if (feedbackTrimmed.length() > 300) {
                    Toast.makeText(baseFeedBackFragment.getActivity(), StringResources.feedback_300_toast, Toast.LENGTH_SHORT).show();
                } else {
                    String email = ((FeedbackEmailLayoutBinding) binding).feedbackEmail.getText().toString();
                    // The email is optional, so an empty field skips validation and sends the
                    // feedback alone.
                    if (!TextUtils.isEmpty(email)) {
                        Pattern emailPattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
                        Matcher emailMatcher = emailPattern.matcher(email);
                        if (!emailMatcher.matches()) {
                            Toast.makeText(baseFeedBackFragment.getActivity(), StringResources.email_invalid_toast, Toast.LENGTH_SHORT).show();
                            // break leaves the switch, so an invalid email blocks submission
                            // entirely.
                            break;
                        }
                        feedback += "----(" + email + ")";
                    }
                    baseFeedBackFragment.submitFeedback(feedback);
                }
                break;
            default:
                WheelAdFinishListener wheelAdFinishListener;
                // A play is allowed only when the remaining wheel ad count is positive. Zero or a
                // negative count shows the used-up toast with a long duration.
                if (DailyBonusActivity.getWheelAdCount() > 0) {
                    Analytics.logEvent("wheel_play", "ad");
                    // A new finish listener wraps the wheel binding on each click and is handed to
                    // the reward dialog.
                    wheelAdFinishListener = new WheelAdFinishListener((HomeWheelLuckyLayoutBinding) input);
                    LockRewardHelperKt.showLotteryRewardDialog((LockFunctionManager) target, wheelAdFinishListener);
                } else {
                    Toast.makeText((Activity) binding, StringResources.tiger_used_up, Toast.LENGTH_LONG).show();
                }
        }
    }
}
