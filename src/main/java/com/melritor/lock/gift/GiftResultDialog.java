/*
 * Shows a fixed-size gift result dialog for the reward given in the "data" argument.
 * onCreateDialog builds the MaterialDialog, reads the ExtraDataEnum, and passes the two bonus
 * slots, their counts and the coin count to DialogUtils.bindGiftResult to fill them. The collect
 * and close buttons both just dismiss. The reward is written back into the arguments on save and
 * on view destruction, so a recreated dialog shows the same reward.
 */
package com.melritor.lock.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.lock.ExtraDataEnum;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ConsumeTouchListener;
import com.gardebex.free_diy.view.DialogUtils;

public class GiftResultDialog extends BaseDialogFragment {
    public ExtraDataEnum rewardType;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogUtils.log("zjx", "GiftResultDialog show");
        Context context = getContext();
        // With no context the gift dialog can't be built, so the base class dialog is used.
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog dialog = DialogUtils.createGiftDialog(context, R.layout.premium_gfit_result_layout
                , R.drawable.explore_daily_circle_bg, 288, 318);
        View view = dialog.getCustomView();
        Bundle data = getArguments();
        // Without arguments, the views stay unbound and neither button is wired.
        if (data != null) {
            rewardType = (ExtraDataEnum) data.getSerializable("data");
            View confirmBtn =  view.findViewById(R.id.collect);
            View closeBtn = view.findViewById(R.id.jigsaw_close);
            FrameLayout bonus1 = (FrameLayout) view.findViewById(R.id.bonus_reward_bg_1);
            FrameLayout bonus2 = (FrameLayout) view.findViewById(R.id.bonus_reward_bg_2);
            CustomTextView count1 = (CustomTextView)  view.findViewById(R.id.bonus_1_count);
            CustomTextView count2 =  (CustomTextView) view.findViewById(R.id.bonus_2_count);
            CustomTextView coinCount =  view.findViewById(R.id.bonus_coin_count);

            // The collect button shrinks while pressed, and its click still runs.
            confirmBtn.setOnTouchListener(new ConsumeTouchListener());
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once
            // the state has been saved.
            closeBtn.setOnClickListener(v -> dismissAllowingStateLoss());
            confirmBtn.setOnClickListener(v -> dismissAllowingStateLoss());

            DialogUtils.bindGiftResult(rewardType, bonus1, bonus2, count1, count2, coinCount, true);
        }
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle data = getArguments();
        if (data != null) {
            data.putSerializable("data", rewardType);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle data = getArguments();
        if (data != null) {
            data.putSerializable("data", rewardType);
        }
    }

}
