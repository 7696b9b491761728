package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;

import java.util.ArrayList;

/**
 * "Yes" of the colour-change reset dialog: every palette colour goes back to the picture's own
 * (ColorItem.sequence back to priority, as ColorDataHelper saves the change map), every cell's
 * target colour back to its source colour (cells already coloured show it at once), and the
 * palette and canvas redraw.
 */
public final class ColorResetConfirmClick implements View.OnClickListener {
    public final NewColorActivity activity;
    public final MaterialDialog dialog;

    public ColorResetConfirmClick(NewColorActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        NewColorPresenter presenter = activity.getPresenter();
        if (presenter == null || presenter.colorData == null || presenter.colorData.colorData == null) {
            return;
        }
        ColorCanvasController canvas = presenter.colorData;
        ColorDataHelper data = canvas.colorData;
        ArrayList<ColorItem> items = new ArrayList<>();
        if (data.frames != null) {
            items.addAll(data.frames);
        }
        if (data.pendingFrames != null) {
            items.addAll(data.pendingFrames);
        }
        for (ColorItem item : items) {
            item.sequence = item.priority;
            if (item.inUse) {
                canvas.setSelectorColor(item.sequence);
            }
        }
        if (data.overlays != null) {
            for (ColorRegion region : data.overlays) {
                region.targetColor = region.originalColor;
                if (region.currentColor != 0) {
                    region.currentColor = region.targetColor;
                }
            }
        }
        NewSelectorFinishColorAdapter adapter = activity.finishColorAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        canvas.onLayoutChanged(null);
    }
}
