package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.melritor.ui.view.ImageLoader;

import java.util.List;

/**
 * Confirmed delete of a whole jigsaw from its preview: removes the saved files of the four pieces,
 * then their database pages, as JigsawPreViewDialog.delete does. Index 0 of the preview's paths is
 * the whole image, not a piece, so it is skipped.
 */
public final class JigsawDeleteCallback implements ArtWorkPreviewBase.DeleteCallback {
    public final JigsawArtWorkPreview preview;

    public JigsawDeleteCallback(JigsawArtWorkPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onDelete() {
        List<String> paths = preview.previewImagePaths;
        if (paths == null || paths.size() < 2) {
            return;
        }
        // Each piece is deleted on its own so one failure does not stop the rest.
        for (int i = 1; i < paths.size(); i++) {
            try {
                String saveName = DataBaseManager.getInstance().getSavedArtworkName(paths.get(i));
                ImageLoader.deleteArtworkFile(preview.activity, saveName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DataBaseManager.getInstance().deletePagesByPaths(paths.subList(1, paths.size()));
    }
}
