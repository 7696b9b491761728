package com.gardebex.free_diy.view;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;

/**
 * The confirm button of a delete/reset dialog: runs the delete it was given. type tells which
 * dialog it belongs to.
 */
public final class DeleteConfirmCallback implements MaterialDialog.SingleButtonCallback {
    public final ArtWorkPreviewBase.DeleteCallback callback;
    public final int type;

    public DeleteConfirmCallback(ArtWorkPreviewBase.DeleteCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        callback.onDelete();
    }
}
