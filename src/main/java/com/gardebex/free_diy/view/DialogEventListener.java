package com.gardebex.free_diy.view;

/** A dialog's event with no argument (PreDialogDismissListener closes the PreActivity dialog on it). */
public interface DialogEventListener {
    void onEvent();
}
