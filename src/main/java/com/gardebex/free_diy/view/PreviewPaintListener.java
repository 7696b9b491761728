package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.telbelix.vick.integration.EventBusManager;

/**
 * Paint button of the jigsaw artwork preview, as JigsawPreViewDialog.paint: a piece page opens the
 * piece for colouring, or, while its ad badge shows, closes the preview and posts the ad unlock
 * event for that piece. Nothing happens on page 0 (the whole jigsaw) or for a dimmed button.
 */
public final class PreviewPaintListener implements View.OnClickListener {
    public final JigsawArtWorkPreview preview;
    public final int kind;

    public PreviewPaintListener(JigsawArtWorkPreview preview, int kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!v.isSelected()) {
            return;
        }
        int page = preview.currentPage;
        if (page <= 0 || preview.binding == null || preview.previewImagePaths == null
                || page >= preview.binding.pager.viewList.size() || page >= preview.previewImagePaths.size()) {
            return;
        }
        View pageView = (View) preview.binding.pager.viewList.get(page);
        String artworkPath = preview.previewImagePaths.get(page);
        View adView = pageView.findViewById(ViewIds.jigsaw_preview_ad);
        if (adView != null && adView.getVisibility() == View.VISIBLE) {
            if (preview.dialog != null) {
                preview.dialog.dismiss();
            }
            EventBusManager.Companion.getInstance().post(new NamedValue("jigsaw_ad_unlock", artworkPath));
        } else {
            preview.openColorPage(artworkPath);
        }
    }
}
