package com.gardebex.free_diy.view;

/**
 * Puts the given label on the loading dialog's button.
 */
public final class SetCancelTextRunnable implements Runnable {
    public final ShareLoadingDialog dialog;
    public final String text;

    public SetCancelTextRunnable(ShareLoadingDialog dialog, String text) {
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void run() {
        dialog.button.setText(text);
    }
}
