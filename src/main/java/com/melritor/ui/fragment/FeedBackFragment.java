/*
 * Feedback menu screen. It wires the app-feedback item, the usage item and the share-log text to
 * click handlers, shows the share-log text through the ad manager's UI service, and can jump
 * straight to the usage page. The jump happens when the host is a FeedBackActivity whose
 * goFeedbackUsage flag is set, and it passes feedback_faq=true.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FragmentFeedBackLayoutBinding;
import com.melritor.ui.activity.FeedBackActivity;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.ClickHandler8;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.ViewIds;

public class FeedBackFragment extends BaseVbFragment<FragmentActivityListener,
        FragmentFeedBackLayoutBinding> {

    @Override
    public final void initData(Bundle data) {
        // Without a binding, no handlers are wired and no navigation happens.
        if (binding == null) {
            return;
        }

        LinearLayout feedbackApp = binding.feedbackApp;
        // Each view gets its own ClickHandler8, built with the same arguments (this, 5).
        setScaledClickListener(new ClickHandler8(this, 5),
                feedbackApp);
        LinearLayout feedbackUsage = binding.feedbackUsage;
        setScaledClickListener(new ClickHandler8(this, 5),
                feedbackUsage);
        CustomTextView tvShareLog = binding.tvShareLog;
        setScaledClickListener(new ClickHandler8(this, 5),
                tvShareLog);

        CommonAdUmManager.holder.getInstance().getUmAndUiService()
                .showViews((View[]) new View[]{binding.tvShareLog});

        FragmentActivity activity = this.getActivity();
        // The flag is read on every initData call and is not cleared here, so the jump repeats
        // whenever this runs while the flag is set.
        if ((activity instanceof FeedBackActivity) && ((FeedBackActivity) activity).goFeedbackUsage) {
            AppLogger.i("dev", "goFeedbackUsage");
            Bundle args = new Bundle();
            args.putBoolean("feedback_faq", true);
            NavHostFragment.findNavController(this)
                    .navigate(ViewIds.feedback_to_usage, args);
        }
    }
}
