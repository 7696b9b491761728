/*
 * A login-transfer error dialog with a fixed background, layout and width, whose only button
 * closes it.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.DialogLoginTransferErrorLayoutBinding;

public final class LoginTransferErrorDialog extends BaseDialog {

    @Override
    public final int getBackgroundResId() {
        return R.drawable.login_circle_bg;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_login_transfer_error_layout;
    }

    @Override
    public final int getDialogWidth() {
        return 312;
    }

    @Override
    public final void bindView(View view) {
        DialogLoginTransferErrorLayoutBinding binding = DialogLoginTransferErrorLayoutBinding.bind(view);
        View confirmButton = binding.loginTransferErrorConfirm;

        // The dismiss listener is wrapped by MultiActionClickListener2, and the button shrinks to
        // 96 percent while pressed.
        Dismisser dismissListener = new Dismisser(this, 0);
        ScreenUtils.PressScaleListener pressListener = new ScreenUtils.PressScaleListener();
        pressListener.scale = 0.96F;
        confirmButton.setOnTouchListener(pressListener);
        confirmButton.setOnClickListener(new MultiActionClickListener2(dismissListener, 5));
    }
}
