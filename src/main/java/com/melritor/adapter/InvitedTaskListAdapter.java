/*
 * Renders each invited user as a row with a nickname and three task indicators. convert falls back
 * to a localized default string when the nickname is missing, turns the task code array into a
 * list and calls bindTaskState once per task code. bindTaskState selects the task icon when its
 * code is present and shows the finish marker only for a selected icon.
 */
package com.melritor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.databinding.AdapterInvitedItemLayoutBinding;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.StringResources;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InvitedTaskListAdapter extends BaseVbAdapter<UserInvitedTaskInfo, AdapterInvitedItemLayoutBinding> {
    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterInvitedItemLayoutBinding> holder, UserInvitedTaskInfo userInvitedTaskInfo) {
        if (holder.binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(userInvitedTaskInfo.nickName)) {
            holder.binding.invitedNickName.setText(userInvitedTaskInfo.nickName);
        } else {
            // Null and empty nicknames both land here, because TextUtils.isEmpty treats null as
            // empty.
            holder.binding.invitedNickName.setText(MyApp.getContext().getResources().getString(StringResources.painter));
        }
        // With no task codes no task counts as done, so a recycled row drops its earlier state.
        List<String> taskCode = userInvitedTaskInfo.taskCode != null ? Arrays.asList(userInvitedTaskInfo.taskCode) : Collections.emptyList();
        bindTaskState(taskCode, holder.binding.invitedTask0, "ENTER_INVITATION_CODE_TASK", holder.binding.invitedTask0Finish);
        bindTaskState(taskCode, holder.binding.invitedTask1, "COMPLETE_A_PAINTING_TASK", holder.binding.invitedTask1Finish);
        bindTaskState(taskCode, holder.binding.invitedTask2, "THREE_DAYS_LOGIN_TASK", holder.binding.invitedTask2Finish);
    }

    /**
     * Matching is exact and case-sensitive. For codes ["THREE_DAYS_LOGIN_TASK"] and code
     * "COMPLETE_A_PAINTING_TASK", contains is false, so the icon is deselected and the marker is
     * GONE.
     */
    public static void bindTaskState(List<String> taskCode, ImageView taskIcon, String code, ImageView finishIcon) {
        taskIcon.setSelected(taskCode.contains(code));
        // Reading the state back from the icon keeps the marker in step with the selection just
        // set.
        finishIcon.setVisibility(taskIcon.isSelected() ? View.VISIBLE : View.GONE);
    }
}
