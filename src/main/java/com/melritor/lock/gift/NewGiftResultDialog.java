/*
 * Builds the daily-gift congratulations dialog from a custom layout, wiring its close and collect
 * controls and filling the reward area from the ExtraDataEnum passed under "data" in the fragment
 * arguments. onCreateDialog reads that value into extraData, and onDestroyView and
 * onSaveInstanceState write it back into the same arguments bundle so a recreated dialog reads it
 * again. When the context, the custom view or the arguments are missing, the base class's default
 * dialog is returned instead.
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
import com.melritor.common.AnalyticsManager;
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding;
import com.melritor.lock_new.base.ExtraDataEnum;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.ClickListenerWrapper;
import com.gardebex.free_diy.view.GiftCloseClickListener;
import com.gardebex.free_diy.view.GiftCollectListener;
import com.gardebex.free_diy.view.TouchEffects;

public class NewGiftResultDialog extends BaseDialogFragment {

    /**
     * Holds the reward read from the "data" argument; it is written back to the arguments whenever
     * the view is destroyed or state is saved.
     */
    public ExtraDataEnum extraData;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AnalyticsManager.log("dev", "GiftResultDialog show");
        Context context = getContext();
        if(context == null){
            // Without a context the custom layout cannot be inflated, so the base class's plain
            // dialog is used.
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog materialDialog = AnalyticsManager.createCustomDialog(context, R.layout.premium_tool_buy_congrats_new, android.R.color.transparent, 312.0F);
        View view = materialDialog.getCustomView();

        Bundle bundle = getArguments();
        if(view == null || bundle == null){
            return super.onCreateDialog(savedInstanceState);
        }
        // getSerializable returns null when "data" is absent, and that null is passed on to
        // bindRewardInfo below.
        extraData = (ExtraDataEnum) bundle.getSerializable("data");

        PremiumToolBuyCongratsNewBinding dialogBinding = PremiumToolBuyCongratsNewBinding.bind(view);
        dialogBinding.bonusClose.setOnClickListener(new GiftCloseClickListener(this));
        dialogBinding.dialogCollect.setText(R.string.collect);
        // Only the collect button is shown; the ad-based button is hidden.
        dialogBinding.dialogAdNew.setVisibility(View.GONE);
        GiftCollectListener collectListener = new GiftCollectListener(this);
        // 点击时缩放反馈
        dialogBinding.collectContainer.setOnTouchListener(new TouchEffects.ScaleTouchListener(0.96F));
        dialogBinding.collectContainer.setOnClickListener(new ClickListenerWrapper(collectListener));

        // The cast requires the title's parent to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dialogBinding.title.getLayoutParams();
        params.topMargin = MyApp.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_vip_reward_title_margin_top);
        dialogBinding.title.setText(R.string.daily_gift);

        AnalyticsManager.bindRewardInfo(extraData, dialogBinding.dialogToolContainer, true);
        return materialDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle bundle = getArguments();
        if(bundle != null){
            // Puts extraData back under the same key, so a later onCreateDialog on a recreated
            // fragment sees the same reward.
            bundle.putSerializable("data", extraData);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.putSerializable("data", extraData);
        }
    }
}
