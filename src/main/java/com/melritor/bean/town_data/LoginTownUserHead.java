package com.melritor.bean.town_data;

import com.melritor.MyApp;

/**
 * A head offered in the user head picker: its drawable, whether it is a VIP or an invite reward,
 * and whether it is selected. Its name is the drawable's entry name, e.g. "town_user_3_login_head".
 */
public class LoginTownUserHead {
    private final boolean vip;
    private final boolean invitedPic;
    private final int headResId;
    private boolean select;

    public LoginTownUserHead(boolean vip, boolean invitedPic, int headResId) {
        this.vip = vip;
        this.invitedPic = invitedPic;
        this.headResId = headResId;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isInvitedPic() {
        return invitedPic;
    }

    public int getHeadResId() {
        return headResId;
    }

    public String getHeadName() {
        return MyApp.getContext().getResources().getResourceEntryName(headResId);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
