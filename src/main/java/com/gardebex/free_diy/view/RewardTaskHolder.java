/*
 * Immutable holder pairing one reward sub-task with two counts, stored as given with no range
 * check.
 */
package com.gardebex.free_diy.view;

import com.melritor.task.subtask.common.OneRewardSubTask;

public final class RewardTaskHolder {
    public final int progress;
    public final int total;
    public final OneRewardSubTask subTask;

    public RewardTaskHolder(int progress, int total, OneRewardSubTask task) {
        this.progress = progress;
        this.total = total;
        this.subTask = task;
    }
}
