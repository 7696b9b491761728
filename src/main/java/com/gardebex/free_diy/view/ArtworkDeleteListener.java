/*
 * Handles a delete from the jigsaw artwork preview dialog, and acts only when the dialog is on
 * page 0. It deletes the file of each saved page, removes those page records from the database by
 * path, then deletes every file of the jigsaw itself by its path.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;

import java.util.ArrayList;

public final class ArtworkDeleteListener implements ArtWorkPreviewBase.DeleteCallback {
    public final JigsawArtworkPreviewDialog owner;

    public ArtworkDeleteListener(JigsawArtworkPreviewDialog owner) {

        this.owner = owner;
    }

    @Override
    public final void onDelete() {
        JigsawArtworkPreviewDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.currentPage == 0) {
            ArrayList paths = owner.pathList;
            int size = paths.size();

            // The first path is the jigsaw itself; the rest are its saved pages
            for(int i = 1; i < size; ++i) {
                try {
                    // A failure on one file is printed and skipped, so the remaining pages and the
                    // database records are still removed.
                    BitmapUtils.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName((String)paths.get(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // pathList must hold at least one entry, since subList(1, size) and get(0) both need
            // it.
            DataBaseManager.getInstance().deletePagesByPaths(paths.subList(1, paths.size()));
            DiyJigsawArtWork.Companion.deleteDiyJigsawArtWorkAllFile((String)paths.get(0));
        }

    }
}
