package com.gardebex.free_diy.view;

import com.melritor.adapter.NewSelectorFinishColorWithAnimationAdapter;

import io.reactivex.functions.Action;

/**
 * Runs once the finished colours have left the colour bar: the colour marked in use (the one the
 * bar moved to) becomes the selected colour, or, when none is, the colour now at the old place.
 */
public final class SelectNextColorAction implements Action {
    public final NewSelectorFinishColorWithAnimationAdapter adapter;

    public SelectNextColorAction(NewSelectorFinishColorWithAnimationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        selectInUse(adapter);
    }

    static void selectInUse(NewSelectorFinishColorWithAnimationAdapter adapter) {
        int size = adapter.getData().size();
        if (size == 0) {
            return;
        }
        int next = -1;
        for (int i = 0; i < size; i++) {
            if (adapter.getData().get(i).inUse) {
                next = i;
                break;
            }
        }
        if (next < 0) {
            next = Math.min(Math.max(adapter.currentPosition, 0), size - 1);
        }
        // The old place may be past the end now; selectColorAt needs it inside the list.
        adapter.currentPosition = Math.min(Math.max(adapter.currentPosition, 0), size - 1);
        adapter.selectColorAt(next);
    }
}
