package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;

import java.util.ArrayList;

/**
 * Confirmed reset from the jigsaw artwork preview dialog (its reset button, MultiActionClickListener3
 * kind 1), as PreviewResetListener does for JigsawArtWorkPreview: page 0 resets all four pieces, a
 * piece page only that piece. Saved files go before the database pages are marked as reset, with
 * the pieces' artwork type as the diy reset passes it.
 */
public final class SelectClickAction implements ArtWorkPreviewBase.DeleteCallback {
    public final JigsawArtworkPreviewDialog owner;

    public SelectClickAction(JigsawArtworkPreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDelete() {
        ArrayList<String> paths = owner.pathList;
        if (paths.size() < 2) {
            return;
        }
        int page = owner.currentPage;
        if (page == 0) {
            for (int i = 1; i < paths.size(); i++) {
                try {
                    BitmapUtils.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(paths.get(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            DataBaseManager.getInstance().updatePagesToReset(paths.subList(1, paths.size()), owner.getArtWorkType(paths.get(1)));
        } else {
            String path = paths.get(page);
            try {
                BitmapUtils.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
            DataBaseManager.getInstance().updatePagesToReset(path, owner.getArtWorkType(path));
        }
    }
}
