package com.gardebex.free_diy.view;

/** A dialog's action with no argument (PreDialogDismissCallback closes the PreActivity dialog on it). */
public interface DialogActionCallback {
    void onAction();
}
