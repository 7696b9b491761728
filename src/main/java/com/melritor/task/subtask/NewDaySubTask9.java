/*
 * Two-reward task for finishing images in the top list. Image completions reach imageTask with
 * TOP. checkSelf rebuilds progress from the cached data bean by asking the database how many of
 * the listed top artworks are finished. Rewards are the bomb count (bomb icon) and the stick count
 * (wand icon), and goSelf opens ExploreTopActivity when the host activity is alive.
 */
package com.melritor.task.subtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.DataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.integration.cache.Cache;

public class NewDaySubTask9 extends TwoRewardSubTask {

    /**
     * Category value passed to imageTask for this task.
     */
    public static final String TOP = "top30";

    @Override
    public void checkSelf(Cache<String, Object> paramMap, UserTask userTask) {
        // The cache entry "data_bean" must be a DataBean or the cast fails; a null value skips the
        // whole check.
        DataBean dataBean = (DataBean) paramMap.get("data_bean");
        // Runs only while the task is unfinished and the top list exists with at most 499 entries;
        // a list of 500 or more leaves progress unchanged.
        if(!isFinish && dataBean != null && dataBean.mTopBean != null && dataBean.mTopBean.mData != null && dataBean.mTopBean.mData.size() <= 499){
            // finishCount is the size of the list that checkArtworksFinishedList returns for these
            // entries; total is the size of the whole top list.
            int finishCount = DataBaseManager.getInstance().checkArtworksFinishedList(dataBean.mTopBean.mData).size();
            int total = dataBean.mTopBean.mData.size();
            //如果总条数小于等于已完成条数 为全部完成
            if(finishCount >= total){
                // Example: with total 30 and finishCount 30, current jumps to count at once. The
                // task is then saved on the calling thread, unlike the partial branch below, which
                // saves on the database executor.
                isFinish = true;
                current = count;
                if(userTask != null) {
                    //设置用户任务累计次数
                    userCumulativeCountPlus(userTask);
                    //更新任务
                    userTask.saveSelf();
                }
            }else{
                //任务所需条数大于未完成张数（增加进度）
                int tempcount = total - finishCount;
                // Progress is raised only when fewer than count images remain. For example, with
                // count 5, total 10 and finishCount 8, tempcount is 2, so current becomes at least 3.
                if(tempcount < count){
                    //记录当前进度
                    current = Math.max(current, count - tempcount);
                    // Current may already be at or past count; reaching count marks the task
                    // finished.
                    if(current >= count){
                        isFinish = true;
                    }
                    // current and isFinish still update when userTask is null; only the cumulative
                    // count and the save are skipped.
                    if(userTask != null) {
                        //设置用户任务累计次数
                        userCumulativeCountPlus(userTask);
                        //更新任务
                        DataBaseManager.getInstance().getExecutors().execute(userTask::saveSelf);
                    }
                }
            }
        }
    }

    @Override
    public void taskImageFinish(UserTask userTask, String category) {
        imageTask(userTask,category,TOP);
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment homeNavigationFragment) {
        FragmentActivity activity = homeNavigationFragment.getActivity();
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ExploreTopActivity.class));
        }
    }

}
