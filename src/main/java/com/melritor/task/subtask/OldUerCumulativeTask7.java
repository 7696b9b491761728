package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.DrawableIds;
import com.no.color.cn.R;

/**
 * Old user's cumulative chest for the 7th day of the week (OldDailyTask / HomeOldTaskExtends):
 * 300 coins (the x300 OldDailyTask shows when no reward picture is left), shown in the reward dialog under the cumulative subtitle.
 */
public class OldUerCumulativeTask7 extends OneRewardSubTask implements IOldUserCumulative {

    public OldUerCumulativeTask7() {
        this.coin = 300;
    }

    @Override
    public String getSubTitle() {
        return PremiumState.getContext().getString(R.string.old_user_cumulative_reward, 7);
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.challenge_detail_coin_logo;
    }

    @Override
    public int getOneRewardToolCount() {
        return coin;
    }
}
