package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.DrawableIds;
import com.no.color.cn.R;

/**
 * Old user's cumulative chest for the 5th day of the week (OldDailyTask / HomeOldTaskExtends):
 * one tool reward (tool and count guessed), shown in the reward dialog under the cumulative subtitle.
 */
public class OldUerCumulativeTask5 extends OneRewardSubTask implements IOldUserCumulative {

    public OldUerCumulativeTask5() {
        this.bucket = 5;
    }

    @Override
    public String getSubTitle() {
        return PremiumState.getContext().getString(R.string.old_user_cumulative_reward, 5);
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }
}
