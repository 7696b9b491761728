package com.melritor.bean.invited_data;

/**
 * A task that an invited user finished, as the inviter's task list gives it.
 */
public class UserInvitedTaskInfo {
    public String inviteesId;
    public String inviterId;
    public String nickName;
    public String[] taskCode;

    public String getInviteesId() {
        return inviteesId;
    }
}
