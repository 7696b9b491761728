/*
 * Fills the shared bonus reward layout for tool and image rewards: initViews sets the title, hides
 * the close button and picks one of two button setups from showExtraAdButton. With the extra ad
 * button, the collect view closes with code 3 and the container posts a bonus_extra_tool event;
 * without it, the collect view is hidden and the container closes with code 4. Both close paths
 * post the sheme event.
 */
package com.melritor.ui.fragment.bonus.base;

import com.gardebex.free_diy.view.NamedValue;
import android.view.View;

import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.databinding.DialogBonusRewardCommonLayoutBinding;

public abstract class IBaseToolAndImageReward extends IBonusReward {

    public final boolean showExtraAdButton;
    public final String adTitle;
    public final String dialogTitle;
    /**
     * Set by initViews and cleared by destroy; subclasses add their reward items to its
     * rewardToolContainer after calling super.initViews.
     */
    public DialogBonusRewardCommonLayoutBinding binding;

    public IBaseToolAndImageReward(String adTitle, String dialogTitle, boolean showExtraAdButton) {
        this.adTitle = adTitle;
        this.dialogTitle = dialogTitle;
        this.showExtraAdButton = showExtraAdButton;
    }

    @Override
    public void initViews(View view) {
        binding = DialogBonusRewardCommonLayoutBinding.bind(view);

        binding.bonusTitle.setText(dialogTitle);
        binding.close.setVisibility(View.GONE);

        if (showExtraAdButton) {
            binding.dialogAdNew.setVisibility(View.VISIBLE);
            binding.dialogCollectPlus.setText(adTitle);
            UiUtils.INSTANCE.bindViewClickListener(binding.dialogCollect, v ->
                    close(3, true)
            );

            UiUtils.INSTANCE.bindViewClickListener(binding.collectContainer, v -> {
                // This path does not call close, so the dialog stays open and no sheme event is
                // posted here.
                EventBusManager.Companion.getInstance().post(new NamedValue("bonus_extra_tool", mDialogFragment));
            });
        } else {
            binding.dialogCollect.setVisibility(View.GONE);
            binding.dialogAdNew.setVisibility(View.GONE);

            binding.dialogCollectPlus.setText(R.string.collect);

            UiUtils.INSTANCE.bindViewClickListener(binding.collectContainer, v -> {
                close(4, true);
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        binding = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bonus_reward_common_layout;
    }

    @Override
    public int getWidthDialog() {
        return 312;
    }
}
