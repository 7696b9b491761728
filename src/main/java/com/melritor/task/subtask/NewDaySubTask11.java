/*
 * A one-reward day task paying buckets, tied to the "mystery" category. Image completions there
 * are passed to imageTask, and goSelf moves the home fragment to that same category.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.integration.cache.Cache;

public class NewDaySubTask11 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public void autoComplete(UserTask userTask) {
        // Auto-completion is routed to the inherited autoCompleteAll.
        autoCompleteAll(userTask);
    }

    /**
     * Empty body, so checkSelf does nothing for this task, whatever again and userTask hold.
     */
    @Override
    public void checkSelf(Cache<String, Object> again, UserTask userTask) {

    }

    @Override
    public void taskImageFinish(UserTask userTask, String group) {
        // Uses the same "mystery" string as goSelf, so the category goSelf opens is the one whose
        // finished images reach imageTask.
        imageTask(userTask, group, "mystery");
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        fragment.skipToCategory("mystery");
    }
}
