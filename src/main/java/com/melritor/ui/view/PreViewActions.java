package com.melritor.ui.view;

/**
 * What an artwork preview dialog (BasePreViewDialog) tells its host: the outcome of the delete and
 * reset confirms, and that the artwork was opened for colouring.
 */
public interface PreViewActions {
    void onDeleteConfirmed();

    void onDeleteCancelled();

    void onResetConfirmed();

    void onResetCancelled();

    void onArtworkOpened();

    /** A host showing the preview from a share screen: opening the artwork logs Comp_Color and marks the intent share_into_edit. */
    interface ShareMode extends PreViewActions {
    }
}
