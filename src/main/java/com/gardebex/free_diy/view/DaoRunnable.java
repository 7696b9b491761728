/*
 * Runnable that picks one of five actions by an int kind fixed at construction and applies it to a
 * stored target object, which it casts to the type that action needs.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.search.SearchBar;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.common.UserTask;

public final class DaoRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DaoRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong type for its kind fails with ClassCastException when run.
        switch (this.kind) {
            case 0:
                DataBaseManager.runSaveToolsFirst((DataBaseManager) this.target);
                return;
            case 1:
                DiySmallUnderView.refreshCanvas((DiySmallUnderView) this.target);
                return;
            case 2:
                // Guess: SearchBar's own posted lambda, its on-load animation start.
                ((SearchBar) this.target).startOnLoadAnimation();
                return;
            case 3:
                UserTask.runTask((UserTask) this.target);
                return;
            // Any kind other than 0 to 3 lands here, so the target must then be a non-null String
            // path.
            default:
                String filePath = (String) this.target;
                Intrinsics.checkNotNullParameter(filePath, "$filePath");
                DataBaseManager.getInstance().unLockVipPath(filePath, 0);
                return;
        }
    }
}
