package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.BaseFilterActivity;
import com.melritor.ui.compose_activity.FilterActivity;
import com.melritor.ui.compose_activity.NewDiyFilterActivity;

/**
 * Saves the shape chosen on a filter screen as the DIY work's shape type (by the screen's image
 * path), keeping the work's finished flag; run on the database executor. kind names the screen:
 * 1 the DIY filter screen, 3 the shared filter screen.
 */
public final class DatumSaveRunnable implements Runnable {
    public final int kind;
    public final PatternConfig shape;
    public final BaseFilterActivity activity;

    public DatumSaveRunnable(int kind, PatternConfig shape, BaseFilterActivity activity) {
        this.kind = kind;
        this.shape = shape;
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean finished;
        switch (kind) {
            case 1:
                finished = ((NewDiyFilterActivity) activity).isDataLoaded;
                break;
            default:
                finished = ((FilterActivity) activity).hasLoaded;
                break;
        }
        DataBaseManager.getInstance().saveDiyShapeByPath(shape.getShapeType(), activity.getImagePath(),
                finished, System.currentTimeMillis());
    }
}
