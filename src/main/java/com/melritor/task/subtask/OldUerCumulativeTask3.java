package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.DrawableIds;
import com.no.color.cn.R;

/**
 * Old user's cumulative chest for the 3th day of the week (OldDailyTask / HomeOldTaskExtends):
 * one tool reward (tool and count guessed), shown in the reward dialog under the cumulative subtitle.
 */
public class OldUerCumulativeTask3 extends OneRewardSubTask implements IOldUserCumulative {

    public OldUerCumulativeTask3() {
        this.bomb = 3;
    }

    @Override
    public String getSubTitle() {
        return PremiumState.getContext().getString(R.string.old_user_cumulative_reward, 3);
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }
}
