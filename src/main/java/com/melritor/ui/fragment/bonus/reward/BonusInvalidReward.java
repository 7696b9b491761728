/*
 * Shows the login transfer error layout as an invalid-bonus dialog on a login_circle_bg
 * background, 312 wide, whose confirm button closes it with code -1 and no sheme event.
 */
package com.melritor.ui.fragment.bonus.reward;

import android.view.View;

import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.databinding.DialogLoginTransferErrorLayoutBinding;
import com.melritor.ui.fragment.bonus.base.IBonusReward;

public class BonusInvalidReward extends IBonusReward {

    @Override
    public void initViews(View view) {
        // The binding is local because nothing after setup reads it.
        DialogLoginTransferErrorLayoutBinding binding = DialogLoginTransferErrorLayoutBinding.bind(view);
        UiUtils.INSTANCE.bindViewClickListener(binding.loginTransferErrorConfirm, v -> close(-1, false));
    }

    @Override
    public int getDialogBgId() {
        return R.drawable.login_circle_bg;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_login_transfer_error_layout;
    }

    @Override
    public int getWidthDialog() {
        return 312;
    }
}
