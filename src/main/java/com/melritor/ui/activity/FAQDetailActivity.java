/*
 * Shows one FAQ question with its answer and logs the question as an analytics value on entry. The
 * question and answer fields are filled from the launch intent by
 * FAQDetailActivityAutoBundle.bindIntentData. Solved, unsolved and close each get their own click
 * handler.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityFaqDetailLayoutBinding;
import com.gardebex.free_diy.view.ActionClickListener;
import com.gardebex.free_diy.view.ActivityCallback;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BadgeClickListener;
import com.gardebex.free_diy.view.Dismisser;
import com.gardebex.free_diy.view.FragmentActivityListener;

public class FAQDetailActivity extends BaseVbActivity<FragmentActivityListener, ActivityFaqDetailLayoutBinding> implements ActivityCallback {
    public static final int INIT_FLAG = 0;
    public static final int NO_VALUE = 0;
    public String question;
    public String answer;


    @Override
    public final void initData(@Nullable Bundle bundle) {
        if (binding == null) {
            return;
        }
        Analytics.logEventWithValue("faq_enter_problem", question);
        // A missing extra leaves answer null, and TextView.setText shows null as empty text.
        binding.answerText.setText(answer);
        binding.questionText.setText(question);
        setScaledClickListener(new BadgeClickListener(this, 3), binding.faqSolvedBgText);
        setScaledClickListener(new Dismisser(this, 1), binding.faqUnSolvedBgText);
        binding.faqHeadLayout.close.setOnClickListener(new ActionClickListener(this, 1));
    }
}
