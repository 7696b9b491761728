package com.gardebex.free_diy.view;

import com.melritor.adapter.NewSelectorFinishColorWithAnimationAdapter;

import io.reactivex.functions.Action;

/**
 * Runs once a finished colour has left the colour bar. When the selected colour itself was
 * finished (repool), the colour the bar moved to is selected; otherwise the selected colour stays,
 * at its place after the removal.
 */
public final class RestoreSelectionAction implements Action {
    public final NewSelectorFinishColorWithAnimationAdapter adapter;
    public final boolean repool;
    public final ColorItem selectedItem;

    public RestoreSelectionAction(NewSelectorFinishColorWithAnimationAdapter adapter, boolean repool, ColorItem selectedItem) {
        this.adapter = adapter;
        this.repool = repool;
        this.selectedItem = selectedItem;
    }

    @Override
    public void run() {
        if (repool) {
            SelectNextColorAction.selectInUse(adapter);
            return;
        }
        int index = adapter.getData().indexOf(selectedItem);
        if (index >= 0) {
            adapter.currentPosition = index;
        }
    }
}
