package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melritor.ui.activity.JigsawShareActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;

/**
 * Share button of the jigsaw artwork preview, as JigsawPreViewDialog.share: page 0 opens the
 * jigsaw share screen, a piece opens the colour screen with show_share set. The preview closes
 * first; nothing happens without a current activity or for a dimmed button.
 */
public final class PreviewShareListener implements View.OnClickListener {
    public final JigsawArtWorkPreview preview;
    public final int kind;

    public PreviewShareListener(JigsawArtWorkPreview preview, int kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!v.isSelected() || preview.previewImagePaths == null) {
            return;
        }
        Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (activity == null) {
            return;
        }
        if (preview.dialog != null) {
            preview.dialog.dismiss();
        }
        int page = preview.currentPage;
        Intent intent;
        if (page == 0) {
            intent = new Intent(activity, JigsawShareActivity.class);
        } else {
            intent = new Intent(activity, NewColorActivity.class);
            intent.putExtra("show_share", true);
        }
        intent.putExtra("file_name", preview.previewImagePaths.get(page));
        activity.startActivity(intent);
    }
}
