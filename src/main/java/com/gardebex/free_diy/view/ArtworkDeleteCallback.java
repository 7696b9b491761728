package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.ArtworkPreViewDialog;
import com.telbelix.vick.integration.EventBusManager;

/**
 * Confirmed delete from the artwork preview: the saved picture goes first, then the like and the
 * page rows of the work, as CreateXmlFunViewModel.diyColorDelete does for a regular page; the
 * lists then refresh on global_change.
 */
public final class ArtworkDeleteCallback implements ArtWorkPreviewBase.DeleteCallback {
    public final ArtworkPreViewDialog preview;

    public ArtworkDeleteCallback(ArtworkPreViewDialog preview) {
        this.preview = preview;
    }

    @Override
    public final void onDelete() {
        String path = preview.editorPath;
        BitmapUtils.deleteFile(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path));
        DataBaseManager.getInstance().deleteUserLikeData(path);
        DataBaseManager.getInstance().deleteUserPageByOriginalPath(path);
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        preview.notifyCompleteResume();
    }
}
