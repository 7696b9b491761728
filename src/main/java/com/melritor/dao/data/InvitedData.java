/*
 * Caches the user's invite state: who invited them, their code and invited count, task claims and
 * unlocked items. fillData loads the stored values, and saveUserInvitedTaskInfo takes the tasks
 * the invitees finished. claimUserInvitedTask then turns those tasks into claim flags on records
 * from getInvitedTaskClaim, which creates an empty record when none exists.
 */
package com.melritor.dao.data;

import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.invited_data.UserInvitedUnlock;

import java.util.ArrayList;
import java.util.List;

/* 邀请相关的缓存：邀请人、邀请码、宝石(邀请)数量、任务领取与解锁记录 */
class InvitedData {
    String invitedUserId;
    String invitedCode;
    int invitedCount;
    boolean isNewUser;
    UserInvitedTaskAndClaim taskAndClaim;
    UserInvitedUnlock userInvitedUnlock = new UserInvitedUnlock();
    /* 服务器返回的被邀请人完成的任务 */
    List<UserInvitedTaskInfo> taskInfo = new ArrayList<>();

    public InvitedData() {}

    public void fillData(String invitedUserId, String invitedCode, int invitedCount, Boolean isNewUser,
                         UserInvitedTaskAndClaim taskAndClaim, UserInvitedUnlock userInvitedUnlock) {
        this.invitedUserId = invitedUserId;
        this.invitedCode = invitedCode;
        this.invitedCount = invitedCount;
        // A null flag counts as not a new user.
        this.isNewUser = isNewUser != null && isNewUser;
        this.taskAndClaim = taskAndClaim;
        // A null unlock record is replaced by an empty one, so the add methods below can append
        // without a check.
        this.userInvitedUnlock = userInvitedUnlock != null ? userInvitedUnlock : new UserInvitedUnlock();
    }

    /* 没有记录时创建一个空的，调用方可以直接修改后保存 */
    public UserInvitedTaskAndClaim getInvitedTaskClaim() {
        if (taskAndClaim == null) {
            taskAndClaim = new UserInvitedTaskAndClaim();
        }
        return taskAndClaim;
    }

    public void saveUserInvitedTaskInfo(List<UserInvitedTaskInfo> taskInfo) {
        // A null list becomes empty, so claimUserInvitedTask loops over nothing instead of
        // failing.
        this.taskInfo = taskInfo != null ? taskInfo : new ArrayList<>();
    }

    /**
     * Marks every task that the invitees have finished as claimed, one claim record per invitee.
     */
    public void claimUserInvitedTask() {
        UserInvitedTaskAndClaim claim = getInvitedTaskClaim();
        for (UserInvitedTaskInfo info : taskInfo) {
            // Entries without task codes are skipped, so no claim record is looked up or added for
            // them.
            if (info.taskCode == null) continue;
            UserInvitedTaskAndClaim.InvitedTaskClaim item = claim.findOrAddClaim(info.getInviteesId());
            for (String task : info.taskCode) {
                // Codes that match no case are ignored. This method only ever sets flags to true,
                // so claiming the same tasks twice changes nothing.
                switch (task) {
                    case "ENTER_INVITATION_CODE_TASK":
                        item.task1Claimed = true;
                        break;
                    case "COMPLETE_A_PAINTING_TASK":
                        item.task2Claimed = true;
                        break;
                    case "THREE_DAYS_LOGIN_TASK":
                        item.task3Claimed = true;
                        break;
                }
            }
        }
    }

    public void addHeadImgUnLock(String headSrc) {
        userInvitedUnlock.heads.add(headSrc);
    }

    public void addJigsawUnLockPath(String jigsawPath) {
        userInvitedUnlock.jigsaws.add(jigsawPath);
    }

    public void addPackageUnLockPath(String packagePath) {
        userInvitedUnlock.buyPackages.add(packagePath);
    }

    public void addVipPackageUnLockPath(String packagePath) {
        userInvitedUnlock.buyVipPackages.add(packagePath);
    }
}
