package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.ArtworkPreViewDialog;
import com.telbelix.vick.integration.EventBusManager;

/**
 * Confirmed reset from the artwork preview: the pages are reset and the saved picture dropped, so
 * the work shows unpainted again (BasePreViewDialog.resetArtwork's order).
 */
public final class ArtworkResetCallback implements ArtWorkPreviewBase.DeleteCallback {
    public final ArtworkPreViewDialog preview;

    public ArtworkResetCallback(ArtworkPreViewDialog preview) {
        this.preview = preview;
    }

    @Override
    public final void onDelete() {
        String path = preview.editorPath;
        // Step 0: the same target step IChallengeColorFun resets its pages to.
        DataBaseManager.getInstance().updatePagesToReset(path, 0);
        BitmapUtils.deleteFile(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path));
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        preview.notifyCompleteResume();
    }
}
