/*
 * Pairs an inclusive integer range with a reward task; contains accepts both ends, so
 * TigerRange(0, 4, r) matches indexes 0 through 4.
 */
package com.melritor.ui.view.tiger;

import com.melritor.task.subtask.common.ITask;

public class TigerRange {
    public final int start;
    public final int end;
    public final ITask tigerReward;

    public TigerRange(int start, int end, ITask reward) {
        this.start = start;
        this.end = end;
        this.tigerReward = reward;
    }
    public boolean contains(int index) {
        return index >= start && index <= end;
    }

    public ITask getTigerReward(){
        return tigerReward;
    }
}
