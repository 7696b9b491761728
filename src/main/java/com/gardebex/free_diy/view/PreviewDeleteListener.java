package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;

/**
 * Delete button of the jigsaw artwork preview: asks the preview to confirm and delete. kind is the
 * code the preview passes; it does not change what a click does.
 */
public final class PreviewDeleteListener implements View.OnClickListener {
    public final JigsawArtWorkPreview preview;
    public final int kind;

    public PreviewDeleteListener(JigsawArtWorkPreview preview, int kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        preview.delete(v);
    }
}
