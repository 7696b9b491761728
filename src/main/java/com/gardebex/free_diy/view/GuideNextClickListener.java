package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.DialogInvitedGuideLayoutBinding;
import com.melritor.ui.activity.InvitedActivity;
import com.no.color.cn.R;

/**
 * The invite guide dialog's button (InvitedActivity.initData): on the first step it turns to the
 * second (its picture, step mark, text and a "got it" button); on the second it closes the dialog.
 */
public final class GuideNextClickListener implements View.OnClickListener {
    public final InvitedActivity activity;
    public final DialogInvitedGuideLayoutBinding binding;
    public final MaterialDialog dialog;

    public GuideNextClickListener(InvitedActivity activity, DialogInvitedGuideLayoutBinding binding, MaterialDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (binding.guideStep1.isSelected()) {
            binding.invitedGuide.setImageResource(R.drawable.invited_guide_logo_2);
            binding.guideStep1.setSelected(false);
            binding.guideStep2.setSelected(true);
            binding.guideBtn.setText(R.string.got_it);
            activity.setGuideText(StringResources.invited_second_1, StringResources.invited_second_2, binding.guideMsg);
        } else {
            dialog.dismiss();
        }
    }
}
