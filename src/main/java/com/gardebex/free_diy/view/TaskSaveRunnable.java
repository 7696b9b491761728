/*
 * run picks its work by mode and casts target to the type that mode needs, so the two must match;
 * any other mode returns without effect.
 */
package com.gardebex.free_diy.view;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AppData;

import java.util.List;

/**
 * Database-executor task; mode 0 stores every path of a share item as watermark-free.
 */
public final class TaskSaveRunnable implements Runnable {
    public final int mode;

    public final Object target;

    public TaskSaveRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ColorShareUiStatus status = (ColorShareUiStatus) this.target;
                List<String> paths = status.getWaterMarkRemovePath();
                // One AppData per path, each flagged true; an empty list sends an empty array to
                // the update.
                AppData[] data = new AppData[paths.size()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = new AppData(paths.get(i), true);
                }
                DataBaseManager.getInstance().updateAppData(data);
                return;
            default:
        }
    }
}
