package com.gardebex.free_diy.view;

import com.no.color.cn.R;

/**
 * Invite-count reward of the invite screen's claim toast, shown with the invite icon that the
 * screen's task line for invitees uses.
 */
public final class InviteReward extends Reward {
    public InviteReward(int count) {
        super(count);
    }

    @Override
    public final int getIconResId() {
        return R.drawable.invited_invite;
    }
}
