/*
 * Two-reward task for claiming bonuses: each claim reaches doTask through taskBonusClaim.
 * checkSelf marks the task complete once the number of claimed bonus ids in the database reaches
 * the count of currently valid bonuses plus one. Cumulative counting adds doCumulativeCountPlus
 * after the base step. Rewards are the bucket count (bucket icon) and the bomb count (bomb icon),
 * and goSelf only refreshes the ad banner.
 */
package com.melritor.task.subtask;

import android.text.TextUtils;

import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.TimeSource;

import java.util.Collection;

public class OldDaySubTask4 extends TwoRewardSubTask {


    @Override
    public void taskBonusClaim(UserTask userTask) {
        doTask(userTask);
    }

    /**
     * 设置用户周期内完成累积次数
     */
    @Override
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        doCumulativeCountPlus(userTask);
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
    public void checkSelf(Cache<String, Object> paramMap, UserTask userTask) {
        DataBean dataBean = (DataBean) paramMap.get("data_bean");
        // There is no partial progress here: when claims fall short of total, current and isFinish
        // stay as they were.
        if(!isFinish && dataBean != null && dataBean.mBonusData != null && dataBean.mBonusData.data != null) {
            int total = getBonusCount(dataBean.mBonusData.bonusBeans.values());
            int finishCount = DataBaseManager.getInstance().getBonusIds().size();
            //如果总条数小于等于已完成条数 为全部完成
            if(finishCount >= total){
                isFinish = true;
                current = count;
                // current is set to count before userTask is checked, so a null userTask still
                // finishes the task in memory but skips counting and saving.
                if(userTask != null) {
                    //设置用户任务累计次数
                    userCumulativeCountPlus(userTask);
                    //更新任务
                    userTask.saveSelf();
                }
            }
        }
    }

    @Override
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        CommonAdUmManager.holder.getInstance().refreshBanner();
    }

    /**
     * Counts bonuses that have both a reward and a bg and whose start/end window contains the
     * TimeSource time, then adds one to the result; a bonus with neither bound set is always
     * counted.
     */
    private int getBonusCount(Collection<BonusBean> collection) {
        int total_bonuscount = 0;
        for (BonusBean bonusBean : collection) {
            try {
                if (bonusBean.reward != null && bonusBean.bg != null) {
                    if (!TextUtils.isEmpty(bonusBean.start) || !TextUtils.isEmpty(bonusBean.end)) {
                        if (!TextUtils.isEmpty(bonusBean.start) && TextUtils.isEmpty(bonusBean.end)) {
                            long t = TimeSource.getInstance().getCurrentTime();
                            // Start only: the bonus is skipped until its start time is reached.
                            if (t < DateParser.parseToMillis(bonusBean.start)) {
                                continue;
                            }
                        } else if (!TextUtils.isEmpty(bonusBean.start) && !TextUtils.isEmpty(bonusBean.end)) {
                            long t = TimeSource.getInstance().getCurrentTime();
                            // Both bounds: the bonus is skipped before start or after end; the
                            // exact end times count as inside the window.
                            if (t < DateParser.parseToMillis(bonusBean.start) || t > DateParser.parseToMillis(bonusBean.end)) {
                                continue;
                            }
                        } else if (TextUtils.isEmpty(bonusBean.start) && !TextUtils.isEmpty(bonusBean.end)) {
                            long t = TimeSource.getInstance().getCurrentTime();
                            // End only: the bonus is skipped once its end has passed.
                            if (t > DateParser.parseToMillis(bonusBean.end)) {
                                continue;
                            }
                        }
                    }
                    total_bonuscount++;
                }
            } catch (Exception e) {
                // A bonus whose checks throw is left out of the count, because the increment comes
                // after the checks.
                e.printStackTrace();
            }
        }
        // Example: bonus A with no window, bonus B with an expired end, and bonus C with no bg
        // give a loop count of 1 and a result of 2.
        return total_bonuscount + 1;
    }
}
