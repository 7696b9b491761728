/*
 * Shows the new-user bind data layout with the bonus_repeat text as an already-claimed dialog, 280
 * wide on a login_circle_bg background; its confirm button closes it with code -2 and posts no
 * sheme event.
 */
package com.melritor.ui.fragment.bonus.reward;

import android.view.View;

import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.databinding.DialogLoginTransferNewUserBindDataLayoutBinding;
import com.melritor.ui.fragment.bonus.base.IBonusReward;

public class ClaimedReward extends IBonusReward {

    @Override
    public void initViews(View view) {
        DialogLoginTransferNewUserBindDataLayoutBinding binding = DialogLoginTransferNewUserBindDataLayoutBinding.bind(view);
        // The layout's own text is replaced, so only its button and frame are reused.
        binding.newUserBindDataText.setText(R.string.bonus_repeat);
        UiUtils.INSTANCE.bindViewClickListener(binding.newUserBindDataConfirm, v -> close(-2, false));
    }

    @Override
    public int getDialogBgId() {
        return R.drawable.login_circle_bg;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_login_transfer_new_user_bind_data_layout;
    }

    @Override
    public int getWidthDialog() {
        return 280;
    }
}
