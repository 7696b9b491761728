/*
 * Builds the returning-user daily task dialog. It inflates the layout, fills in the single day
 * task's title, rewards and button, then paints a seven-day streak track from
 * userTaskManager.mUserTask.cumulativeDay. Days 3, 5 and 7 hold milestone rewards:
 * bindCumulativeReward shows each one as a playing, clickable animation until its cumulativeClaim
 * flag is set, and then switches it to the opened-box look. The constructor reads taskPicBean from
 * the "data_bean" cache entry. During loadView, getTaskRewardPic uses it to pick the first task
 * picture not yet cached in the local database. The finished view is appended to container, which,
 * like inflater, comes from IDailyTask.
 */
package com.melritor.task.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.bean.DataBean;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.task_pic_data.TaskPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.task.subtask.OldUerCumulativeTask3;
import com.melritor.task.subtask.OldUerCumulativeTask5;
import com.melritor.task.subtask.OldUerCumulativeTask7;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.CumulativeRewardClickListener;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.ViewIds;

import java.util.HashSet;
import java.util.List;

public class OldDailyTask extends IDailyTask {

    /**
     * Picture list for the task, taken from the cached DataBean. It stays null when the cache
     * entry is missing or is not a DataBean, and getTaskRewardPic then returns null.
     */
    public TaskPicBean taskPicBean;
    /**
     * Overwritten on every loadView call with the result of getTaskRewardPic. It is null before
     * the first load, when every picture is already cached, and when the lookup fails.
     */
    public String rewardPicPath = null;
    
    public OldDailyTask(TaskManager userTaskManager, Cache<String, Object> param) {
        super(userTaskManager);
        // A missing key or a value of another type is skipped without an error, which leaves
        // taskPicBean null.
        Object objBean = param.get("data_bean");
        if(objBean instanceof DataBean){
            DataBean bean = (DataBean) objBean;
            taskPicBean = bean.mMainBean.mTaskPicBean;
        }
    }

    /**
     * Final with an empty body, so subclasses cannot add refresh work and a call changes nothing
     * on screen.
     */
    @Override
    public final void refresh() {

    }

    /**
     * Each call inflates a fresh layout and appends it to container, so two calls add two copies.
     * All streak and claim state is read from mUserTask at the moment of the call.
     */
    @Override
    @LogBeforeEvent("OldDailyTask loadView")
    @SuppressLint("SetTextI18n")
    public void loadView() {
        // Inflated with a null root, so the layout_ attributes on the root element are ignored and
        // container supplies default layout params when the view is added.
        View oldDailyTaskDialog = inflater.inflate(LayoutResourceIds.daily_task_old_user_dialog, null);

        // Defaults to true. When there is not exactly one day task, the streak is drawn as if
        // today were done: the label reads "Day" + cumulativeDay and progress is cumulativeDay -
        // 1.
        boolean isAllFinish = true;
        // The task row is filled only when the list holds exactly one task. With a null list, an
        // empty list or several tasks, the title, rewards and button keep their layout defaults.
        if(userTaskManager.mUserTask.mDayTasks != null && userTaskManager.mUserTask.mDayTasks.size() == 1){
            isAllFinish = userTaskManager.mUserTask.isAllFinish();
            ITask iTask = userTaskManager.mUserTask.mDayTasks.get(0);
            // A finished but unclaimed task is replaced by the object returned from
            // userTaskManager.copyTask, and the title, rewards and button below all bind to that
            // returned object.
            if(iTask.isFinish && !iTask.isClaim){
                iTask = userTaskManager.copyTask(iTask);
            }

            TextView text = oldDailyTaskDialog.findViewById(ViewIds.old_task_title);
            text.setText(iTask.getTaskShowTitle("#242424"));

            // addRewardViews and bindTaskButton are inherited from IDailyTask.
            addRewardViews((ViewGroup) oldDailyTaskDialog.findViewById(ViewIds.task_reward_container_1), iTask);

            bindTaskButton(iTask, (CustomTextView) oldDailyTaskDialog.findViewById(ViewIds.old_task_go),
                oldDailyTaskDialog.findViewById(ViewIds.old_finish),
                oldDailyTaskDialog.findViewById(ViewIds.old_lottie_finish));
        }

        View daily_bonus_cumulative_3 = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_3);
        View daily_bonus_cumulative_5 = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_5);
        ImageView daily_bonus_cumulative_7 = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_7);
        View daily_bonus_cumulative_3_finish = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_3_finish);
        View daily_bonus_cumulative_5_finish = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_5_finish);
        ImageView daily_bonus_cumulative_7_finish = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_7_finish);
        TextView daily_bonus_cumulative_3_count = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_3_count);
        TextView daily_bonus_cumulative_5_count = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_5_count);
        TextView daily_bonus_cumulative_7_count = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_cumulative_7_count);

        // This must run before the streak branches, because the day-7 branch hands
        // daily_bonus_cumulative_7 and its count to bindCumulativeReward after this step may have
        // changed them.
        String rewardPic = getTaskRewardPic();
        rewardPicPath = rewardPic;
        // When no uncached picture exists, the day-7 slot falls back to the day-5 bonus drawable
        // with a count of "x300". Otherwise the layout's own image and count stay.
        if (rewardPic == null){
            daily_bonus_cumulative_7.setImageResource(DrawableIds.daily_bonus_cumulative_5);
            daily_bonus_cumulative_7_count.setText("x300");
        }

        TextView task_day_title_1 = oldDailyTaskDialog.findViewById(ViewIds.task_day_title_1);
        TextView task_day_title_2 = oldDailyTaskDialog.findViewById(ViewIds.task_day_title_2);
        TextView task_day_title_4 = oldDailyTaskDialog.findViewById(ViewIds.task_day_title_4);
        TextView task_day_title_6 = oldDailyTaskDialog.findViewById(ViewIds.task_day_title_6);
        TextView task_day_title_3 = oldDailyTaskDialog.findViewById(ViewIds.task_day_title_3);
        TextView task_day_title_5 = oldDailyTaskDialog.findViewById(ViewIds.task_day_title_5);
        TextView task_day_title_7 = oldDailyTaskDialog.findViewById(ViewIds.task_day_title_7);
        LottieAnimationView lottie_task_day_title_3 = oldDailyTaskDialog.findViewById(ViewIds.lottie_task_day_title_3);
        LottieAnimationView lottie_task_day_title_5 = oldDailyTaskDialog.findViewById(ViewIds.lottie_task_day_title_5);
        LottieAnimationView lottie_task_day_title_7 = oldDailyTaskDialog.findViewById(ViewIds.lottie_task_day_title_7);
        ProgressBar progressBar = oldDailyTaskDialog.findViewById(ViewIds.task_cumulative_progress);
        // Six steps cover the gaps between seven days, so on day 7, once finished, progress 7 - 1
        // fills the bar at 6 of 6.
        progressBar.setMax(6);


        int cumulativeDay = userTaskManager.mUserTask.cumulativeDay;

        TextView day = oldDailyTaskDialog.findViewById(ViewIds.daily_bonus_day);

        // 今天任务完成了显示第cumulativeDay天，没完成显示第cumulativeDay+1天
        if (isAllFinish){
            day.setText("Day" + cumulativeDay);
        } else {
            day.setText("Day" + (cumulativeDay + 1));
        }

        // Progress trails the label by one step. With cumulativeDay 3 and today unfinished, the
        // label reads Day4 and the bar sits at 3 of 6. Once today is finished, it reads Day3 and
        // the bar sits at 2 of 6.
        if (isAllFinish){
            progressBar.setProgress(cumulativeDay - 1);
        } else {
            progressBar.setProgress(cumulativeDay);
        }

        // Each branch repaints the track for its day. Plain days 1, 2, 4 and 6 already covered get
        // the finished background and empty text. Milestone days 3, 5 and 7 go through
        // bindCumulativeReward. The next plain day gets the white current-day style only while
        // today is unfinished. A cumulativeDay below 0 or above 7 matches no branch and leaves the
        // track as inflated.
        if (cumulativeDay == 0){
            // 当前天数是第几
            task_day_title_1.setText("1");
            task_day_title_1.setTextColor(Color.parseColor("#ffffff"));
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_current);
        } else if (cumulativeDay == 1){
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_cumulative_finish);
            // Day 2 is highlighted as current only while today's task is unfinished. Once it is
            // done, only day 1 shows as finished until cumulativeDay advances.
            if (!isAllFinish){
                task_day_title_2.setText("2");
                task_day_title_2.setTextColor(Color.parseColor("#ffffff"));
                task_day_title_2.setBackgroundResource(DrawableIds.old_task_current);
            }
        } else if (cumulativeDay == 2){
            // On day 2 nothing is highlighted as next, because day 3 is a milestone slot that is
            // only bound from day 3 onward.
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(DrawableIds.old_task_cumulative_finish);
        } else if (cumulativeDay == 3){
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            // 3天
            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, userTaskManager.mUserTask.cumulativeClaim3,
                new OldUerCumulativeTask3(),
                daily_bonus_cumulative_3, daily_bonus_cumulative_3_finish, daily_bonus_cumulative_3_count);

            if (!isAllFinish){
                task_day_title_4.setText("4");
                task_day_title_4.setTextColor(Color.parseColor("#ffffff"));
                task_day_title_4.setBackgroundResource(DrawableIds.old_task_current);
            }
        } else if (cumulativeDay == 4){
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            // From day 4 on, the day-3 milestone is bound again in every later branch, so an
            // unclaimed day-3 reward keeps animating and stays clickable.
            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, userTaskManager.mUserTask.cumulativeClaim3,
                new OldUerCumulativeTask3(),
                daily_bonus_cumulative_3, daily_bonus_cumulative_3_finish, daily_bonus_cumulative_3_count);

        } else if (cumulativeDay == 5){
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, userTaskManager.mUserTask.cumulativeClaim3,
                new OldUerCumulativeTask3(),
                daily_bonus_cumulative_3, daily_bonus_cumulative_3_finish, daily_bonus_cumulative_3_count);

            bindCumulativeReward(task_day_title_5, lottie_task_day_title_5, userTaskManager.mUserTask.cumulativeClaim5,
                new OldUerCumulativeTask5(),
                daily_bonus_cumulative_5, daily_bonus_cumulative_5_finish, daily_bonus_cumulative_5_count);

            if (!isAllFinish){
                task_day_title_6.setText("6");
                task_day_title_6.setTextColor(Color.parseColor("#ffffff"));
                task_day_title_6.setBackgroundResource(DrawableIds.old_task_current);
            }
        } else if (cumulativeDay == 6){
            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_6.setText("");
            task_day_title_6.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, userTaskManager.mUserTask.cumulativeClaim3,
                new OldUerCumulativeTask3(),
                daily_bonus_cumulative_3, daily_bonus_cumulative_3_finish, daily_bonus_cumulative_3_count);

            bindCumulativeReward(task_day_title_5, lottie_task_day_title_5, userTaskManager.mUserTask.cumulativeClaim5,
                new OldUerCumulativeTask5(),
                daily_bonus_cumulative_5, daily_bonus_cumulative_5_finish, daily_bonus_cumulative_5_count);

        } else if (cumulativeDay == 7){

            task_day_title_1.setText("");
            task_day_title_1.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_2.setText("");
            task_day_title_2.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_4.setText("");
            task_day_title_4.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            task_day_title_6.setText("");
            task_day_title_6.setBackgroundResource(DrawableIds.old_task_cumulative_finish);

            bindCumulativeReward(task_day_title_3, lottie_task_day_title_3, userTaskManager.mUserTask.cumulativeClaim3,
                new OldUerCumulativeTask3(),
                daily_bonus_cumulative_3, daily_bonus_cumulative_3_finish, daily_bonus_cumulative_3_count);

            bindCumulativeReward(task_day_title_5, lottie_task_day_title_5, userTaskManager.mUserTask.cumulativeClaim5,
                new OldUerCumulativeTask5(),
                daily_bonus_cumulative_5, daily_bonus_cumulative_5_finish, daily_bonus_cumulative_5_count);

            // Only the day-7 branch binds the third milestone, using the slot image and count that
            // may have been swapped in above.
            bindCumulativeReward(task_day_title_7, lottie_task_day_title_7, userTaskManager.mUserTask.cumulativeClaim7,
                new OldUerCumulativeTask7(),
                daily_bonus_cumulative_7, daily_bonus_cumulative_7_finish, daily_bonus_cumulative_7_count);
        }

        // Appending to the inherited container is the only output of loadView; nothing is
        // returned.
        container.addView(oldDailyTaskDialog);
    }

    /**
     * Returns the first entry of taskPicBean.path whose text contains no cached local path. For
     * example, a cached "a.png" marks "img/a.png" as loaded, so "img/b.png" is returned next. With
     * an empty cache table, the first listed entry is returned directly. It returns null when
     * taskPicBean is null, the list is empty, every entry is cached, or anything throws.
     */
    private String getTaskRewardPic(){
        String reward_pic = null;

        try {

            if(taskPicBean != null){
                // 本地已缓存的图片列表
                List<TaskPic> taskPic = DataBaseManager.getInstance().getTaskPic();
                if(taskPic.size() > 0){
                    // Duplicate cached paths collapse into one set entry, but each check is still
                    // a linear scan, because a match is made by substring and not by equality.
                    HashSet<String> picSet = new HashSet<>();
                    for (TaskPic picItem : taskPic) {
                        picSet.add(picItem.path);
                    }

                    for (String path : taskPicBean.path){
                        boolean isLoaded = false;
                        for (String localPath : picSet) {
                            // contains, not equals: a listed path counts as loaded when any cached
                            // path appears anywhere inside it.
                            if(path.contains(localPath)){
                                isLoaded = true;
                                break;
                            }
                        }

                        // The order of taskPicBean.path sets the priority, so the earliest
                        // uncached entry wins.
                        if(!isLoaded){
                            return path;
                        }
                    }


                    // 说明该任务的图片都下载到本地了
                } else {
                    // An empty cache table means no picture is stored locally yet, so the first
                    // listed picture is taken if there is one.
                    if(taskPicBean.path != null && taskPicBean.path.size()>0){
                        return taskPicBean.path.get(0);
                    }
                }
            }
        }catch (Exception e){
            AndroidLogger.error("TaskLog", "getTaskRewardPic error ", e);
        }
        return reward_pic;
    }

    /**
     * Switches a milestone slot to its claimed look. It hides clickView, shows the finish view,
     * hides unlock_tv and the animation, removes the click listeners from the animation and
     * daily_bonus_cu_count, and gives daily_bonus_cu_count the opened-box background. It is
     * static, so it needs no OldDailyTask instance.
     */
    public static void setCumulativeClaimed(View clickView, View daily_bonus_cumulative_x_finish, TextView unlock_tv, TextView daily_bonus_cu_count, LottieAnimationView lottie_cumulative) {
        clickView.setVisibility(View.GONE);
        daily_bonus_cumulative_x_finish.setVisibility(View.VISIBLE);
        unlock_tv.setVisibility(View.GONE);
        lottie_cumulative.setVisibility(View.GONE);
        lottie_cumulative.setOnClickListener(null);
        daily_bonus_cu_count.setVisibility(View.VISIBLE);
        daily_bonus_cu_count.setBackgroundResource(DrawableIds.old_task_cumulative_box_open);
        daily_bonus_cu_count.setOnClickListener(null);
    }

    /**
     * An unclaimed milestone becomes a playing animation that takes the click, and the day number
     * is hidden with INVISIBLE so the slot keeps its size. A claimed milestone goes to
     * setCumulativeClaimed with the arguments top, bottom, count_tv, days_tv. As a result count_tv
     * is hidden and days_tv is shown with the opened-box background.
     */
    public final void bindCumulativeReward(TextView days_tv,
                                                 LottieAnimationView lottie_cumulative,
                                                 boolean isClaim,
                                                 OneRewardSubTask audioTask,
                                                 View top,
                                                 View bottom,
                                                 TextView count_tv){
        if(!isClaim){
            lottie_cumulative.setVisibility(View.VISIBLE);
            lottie_cumulative.setVisibility(View.VISIBLE);
            lottie_cumulative.playAnimation();

            // Passes this dialog, the sub-task and all five views of the slot to the listener;
            // nothing else in this class reacts to the click.
            lottie_cumulative.setOnClickListener(new CumulativeRewardClickListener(this, audioTask, top, bottom, count_tv, days_tv, lottie_cumulative));
            days_tv.setVisibility(View.INVISIBLE);

        } else {
            setCumulativeClaimed(top, bottom, count_tv, days_tv, lottie_cumulative);
        }
    }
}
