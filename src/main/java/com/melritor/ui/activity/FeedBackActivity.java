/*
 * Hosts the feedback screen. It wires the close image to a FeedBackClickListener, hides the
 * question mask on back press and logs an analytics event on each resume.
 * FeedBackActivityAutoBundle fills goFeedbackUsage from the launch intent.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityFeedBackLayoutBinding;
import com.gardebex.free_diy.view.ActivityCallback;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.FeedBackClickListener;
import com.gardebex.free_diy.view.FragmentActivityListener;

public class FeedBackActivity extends BaseVbActivity<FragmentActivityListener, ActivityFeedBackLayoutBinding> implements ActivityCallback {

    public boolean goFeedbackUsage;

    // no base class declares this hook; kept as the screen's own answer
    public final boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public final void initData(Bundle bundle) {
        if (binding == null) {
            return;
        }
        binding.feedBackCloseImage.setOnClickListener(new FeedBackClickListener(this, 3));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The mask is hidden after the default back handling, and only when a binding exists.
        if (binding != null) {
            binding.questionMaskBg.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("setting_feedback");
    }
}
