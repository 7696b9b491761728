/*
 * Single-tool reward subtask: the constructor stores the count in the inherited field matching the
 * tool (WAND goes into stick) and keeps that tool's drawable and count for the one-reward getters.
 */
package com.melritor.ui.view.tiger;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.tools.ToolEnum;

public class TigerOneReward extends OneRewardSubTask implements IOldUserCumulative {

    public int oneResId = R.drawable.achieve_reward_bomb_new;
    public int oneCount = 1;

    @Override
    public String getSubTitle() {
        return MyApp.getContext().getString(R.string.tiger_lucky_reward);
    }

    public TigerOneReward(ToolEnum tool, int count){
        // A tool other than BOMB, WAND or BUCKET matches no case, leaving the bomb drawable
        // default and no inherited count set, while oneCount still takes count.
        switch (tool){
            case BOMB:
                oneResId = R.drawable.achieve_reward_bomb_new;
                this.bomb = count;
                break;
            case WAND:
                oneResId = R.drawable.achieve_reward_wand_new;
                this.stick = count;
                break;
            case BUCKET:
                oneResId = R.drawable.achieve_reward_bucket_new;
                this.bucket = count;
                break;
        }
        oneCount = count;
    }

    @Override
    public int getOneRewardToolCount() {
        return oneCount;
    }

    @Override
    public int getOneRewardToolResId() {
        return oneResId;
    }
}
