package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.melritor.ui.view.ImageLoader;

import java.util.List;

/**
 * Reset button of the jigsaw artwork preview, as JigsawPreViewDialog.reset: after the confirm
 * dialog, page 0 resets all four pieces and a piece page only that piece. Saved files are removed
 * before the database pages are marked as reset. A dimmed button does nothing.
 */
public final class PreviewResetListener implements View.OnClickListener {
    public final JigsawArtWorkPreview preview;
    public final int kind;

    public PreviewResetListener(JigsawArtWorkPreview preview, int kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!v.isSelected()) {
            return;
        }
        List<String> paths = preview.previewImagePaths;
        if (paths == null || paths.size() < 2) {
            return;
        }
        int page = preview.currentPage;
        preview.showResetConfirm(() -> {
            if (page == 0) {
                for (int i = 1; i < paths.size(); i++) {
                    try {
                        String saveName = DataBaseManager.getInstance().getSavedArtworkName(paths.get(i));
                        ImageLoader.deleteArtworkFile(preview.activity, saveName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                DataBaseManager.getInstance().updatePagesToReset(paths.subList(1, paths.size()), preview.getArtWorkType(paths.get(1)));
            } else {
                String path = paths.get(page);
                try {
                    String saveName = DataBaseManager.getInstance().getSavedArtworkName(path);
                    ImageLoader.deleteArtworkFile(preview.activity, saveName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DataBaseManager.getInstance().updatePagesToReset(path, preview.getArtWorkType(path));
            }
        });
    }
}
