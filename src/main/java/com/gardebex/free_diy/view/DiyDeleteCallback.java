package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.DiyWorkPreViewDialog;
import com.telbelix.vick.integration.EventBusManager;

/**
 * Confirmed delete from the DIY work preview: the saved picture, then the DIY work rows, as
 * CreateXmlFunViewModel.diyColorDelete does for a canvas work; the lists then refresh on
 * global_change.
 */
public final class DiyDeleteCallback implements ArtWorkPreviewBase.DeleteCallback {
    public final DiyWorkPreViewDialog preview;

    public DiyDeleteCallback(DiyWorkPreViewDialog preview) {
        this.preview = preview;
    }

    @Override
    public final void onDelete() {
        String path = preview.editorPath;
        BitmapUtils.deleteFile(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path));
        DataBaseManager.getInstance().deleteDiyWorkByPath(path);
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
    }
}
