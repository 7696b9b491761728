/*
 * Two-reward task for the channel action: taskChannelGo hands the task to doTask, and rewards are
 * the bucket count (bucket icon) and the bomb count (bomb icon). goSelf refreshes the ad banner
 * and then posts CHANNEL_GO on the event bus for whichever subscriber handles it.
 */
package com.melritor.task.subtask;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.EventTypes;

public class NewDaySubTask25 extends TwoRewardSubTask {

    @Override
    public void taskChannelGo(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        // Neither the banner refresh nor the posted event touches this task's progress; progress
        // changes only through taskChannelGo.
        CommonAdUmManager.holder.getInstance().refreshBanner();
        //发送消息
        EventBusManager.Companion.getInstance().post(EventTypes.CHANNEL_GO);
    }
}
