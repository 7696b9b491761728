/*
 * Dialog fragment that shows the daily gift result. It builds a 312-dp wide material dialog with a
 * transparent background from the congrats layout, and reads an ExtraDataEnum from the arguments
 * under "data". It then wires the close and collect controls, hides the ad button, sets the title
 * and adds level rewards for that data. The field is written back into the arguments on destroying
 * the view and on saving state, so a recreated dialog reads the same value again.
 */
package com.melritor.lock_new.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.BaseDialogFragment;
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ClickActionListener;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DialogHelper;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DimenIds;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.MultiActionClickListener5;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;

public class NewGiftResultDialog extends BaseDialogFragment {
    /**
     * Filled from the arguments in onCreateDialog and copied back into them in onDestroyView and
     * onSaveInstanceState.
     */
    public ExtraDataEnum extraData;

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        AndroidLogger.i("zjx", "GiftResultDialog show");
        Context context = getContext();
        // Without a context the custom layout cannot be built, so the default dialog from the base
        // class is returned instead.
        if (context == null) {
            return super.onCreateDialog(bundle);
        }
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(context, LayoutResourceIds.premium_tool_buy_congrats_new, android.R.color.transparent, 312.0f);
        View contentView = dialog.getCustomView();
        final Bundle arguments = getArguments();
        // Falls back to the default dialog if the dialog has no custom view or the fragment has no
        // arguments; extraData then stays unset.
        if (contentView == null || arguments == null) {
            return super.onCreateDialog(bundle);
        }
        // getSerializable returns null when "data" is absent, so extraData can be null here and is
        // passed on unchanged to addLevelRewards.
        this.extraData = (ExtraDataEnum) arguments.getSerializable("data");
        PremiumToolBuyCongratsNewBinding binding = PremiumToolBuyCongratsNewBinding.bind(contentView);
        binding.bonusClose.setOnClickListener(new ClickActionListener(this, 7));
        binding.dialogCollect.setText(StringResources.collect);
        // The ad button in this layout is hidden, leaving collect as the only action besides
        // close.
        binding.dialogAdNew.setVisibility(View.GONE);
        MultiActionClickListener5 dailyGiftListener = new MultiActionClickListener5(this, 5);
        View collectContainer = binding.collectContainer;
        // The press feedback sets 0.96 as the scale on the collect container, the same pattern as
        // bindScaleClick.
        ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
        pressScaleListener.scale = 0.96f;
        collectContainer.setOnTouchListener(pressScaleListener);
        collectContainer.setOnClickListener(new MultiActionClickListener2(dailyGiftListener, 5));
        CustomTextView title = binding.title;
        ((FrameLayout.LayoutParams) title.getLayoutParams()).topMargin = PremiumState.getContext().getResources().getDimensionPixelSize(DimenIds.dialog_vip_reward_title_margin_top);
        title.setText(StringResources.daily_gift);
        DialogHelper.addLevelRewards(this.extraData, binding.dialogToolContainer, true);
        return dialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Writing the field back keeps "data" in the arguments in step with any later change
            // to extraData before the dialog is rebuilt.
            arguments.putSerializable("data", this.extraData);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The value is stored in the fragment arguments, not in outState, so it is restored
            // through getArguments when the dialog is recreated.
            arguments.putSerializable("data", this.extraData);
        }
    }
}
