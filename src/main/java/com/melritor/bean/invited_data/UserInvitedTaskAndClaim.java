package com.melritor.bean.invited_data;

/**
 * The invite tasks as this user sees them, kept as JSON in the user row: as an invitee, its own
 * progress (code entered, paintings completed, login days); as an inviter, which rewards of each
 * invitee it has claimed.
 */
public class UserInvitedTaskAndClaim {
    public boolean isLogin;
    public int afterLoginCompleteCount;
    public int afterLoginDay;
    public InvitedTaskClaim[] claimData;

    public static class InvitedTaskClaim {
        public String inviteesId;
        public boolean task1Claimed;
        public boolean task2Claimed;
        public boolean task3Claimed;
    }

    public InvitedTaskClaim findOrAddClaim(String inviteesId) {
        if (claimData != null) {
            for (InvitedTaskClaim item : claimData) {
                if (item.inviteesId != null && item.inviteesId.equals(inviteesId)) {
                    return item;
                }
            }
        }
        InvitedTaskClaim item = new InvitedTaskClaim();
        item.inviteesId = inviteesId;
        int size = claimData == null ? 0 : claimData.length;
        InvitedTaskClaim[] result = new InvitedTaskClaim[size + 1];
        if (size > 0) System.arraycopy(claimData, 0, result, 0, size);
        result[size] = item;
        claimData = result;
        return item;
    }
}
