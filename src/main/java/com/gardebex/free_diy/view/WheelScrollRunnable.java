package com.gardebex.free_diy.view;

import androidx.core.util.Pair;

import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.task.subtask.common.ITask;

/**
 * One of the tiger's later wheels (DailyBonusActivity.spinTiger posts them 300 ms and 600 ms after
 * the first): kind 1 scrolls the second wheel, kind 2 the third, to the rolled stop in 3500 ms.
 */
public final class WheelScrollRunnable implements Runnable {
    public final int kind;
    public final HomeTigerLuckyLayoutBinding binding;
    public final Pair<int[], ITask> pair;

    public WheelScrollRunnable(int kind, HomeTigerLuckyLayoutBinding binding, Pair<int[], ITask> pair) {
        this.kind = kind;
        this.binding = binding;
        this.pair = pair;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            binding.wheel2.scroll(pair.first[1], 3500);
        } else {
            binding.wheel3.scroll(pair.first[2], 3500);
        }
    }
}
