/*
 * Configures a BaseDialog by supplying its background, layout and width. In bindView it sets the
 * message text and gives the confirm button a press-scale touch listener and a click handler.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.DialogLoginTransferNewUserBindDataLayoutBinding;

public final class BindDataDialog extends BaseDialog {
    @Override
    public final int getBackgroundResId() {
        return DrawableIds.login_circle_bg;
    }

    @Override
    public final int getLayoutResId() {
        int i = LayoutResourceIds.dialog_login_transfer_new_user_bind_data_layout;
        return i;
    }

    @Override
    public final int getDialogWidth() {
        // The width is a fixed 280, whatever the screen size.
        int i = 280;
        return i;
    }

    @Override
    public final void bindView(View view) {
        final DialogLoginTransferNewUserBindDataLayoutBinding dialogLoginTransferNewUserBindDataLayoutBinding = DialogLoginTransferNewUserBindDataLayoutBinding.bind(view);
        dialogLoginTransferNewUserBindDataLayoutBinding.newUserBindDataText.setText(StringResources.bonus_repeat);
        // The confirm listener (kind 0) is wrapped in MultiActionClickListener2 with kind 5 before
        // it is attached as the button's click handler.
        final BindDataConfirmClickListener interfaceVar = new BindDataConfirmClickListener(this, 0);
        TouchEffects.TouchScaleListener pressScaleListener = new TouchEffects.TouchScaleListener();
        // The touch listener is given a scale of 0.96 before it is attached to the button.
        pressScaleListener.scale = 0.96F;
        dialogLoginTransferNewUserBindDataLayoutBinding.newUserBindDataConfirm.setOnTouchListener(pressScaleListener);
        dialogLoginTransferNewUserBindDataLayoutBinding.newUserBindDataConfirm.setOnClickListener(new MultiActionClickListener2(interfaceVar, 5));
    }
}
