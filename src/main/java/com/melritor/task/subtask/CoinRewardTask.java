/*
 * A one-reward sub-task paying coins, shown with the coin logo. The constructor's count is stored
 * in the inherited coin field and returned as is.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.free_diy.view.DrawableIds;

public class CoinRewardTask extends OneRewardSubTask implements IToolSubTask {

    public CoinRewardTask(int coin) {
        this.coin = coin;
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
