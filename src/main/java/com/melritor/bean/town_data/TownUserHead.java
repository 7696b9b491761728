package com.melritor.bean.town_data;

import com.melritor.MyApp;

import java.util.List;
import java.util.Map;

/**
 * A town role head: its drawable name prefix, whether it is a VIP or an invite reward, its run and
 * jump and head frame counts and how often each run/jump frame repeats. Each head adds itself to the given list and
 * map, and is selected when it is the user's current head.
 */
public class TownUserHead {
    private final String headPicName;
    private final boolean vip;
    private final boolean invited;
    private final int runFrameTotal;
    private final int jumpFrameTotal;
    private final int headFrameTotal;
    private final int repeat;
    private boolean select;

    public TownUserHead(String headPicName, boolean vip, boolean invited, int runFrameTotal, int jumpFrameTotal,
                        int headFrameTotal, int repeat, List<TownUserHead> list, String userTownHead,
                        Map<String, TownUserHead> map) {
        this.headPicName = headPicName;
        this.vip = vip;
        this.invited = invited;
        this.runFrameTotal = runFrameTotal;
        this.jumpFrameTotal = jumpFrameTotal;
        this.headFrameTotal = headFrameTotal;
        this.repeat = repeat;
        this.select = headPicName.equals(userTownHead);
        list.add(this);
        map.put(headPicName, this);
    }

    public String getHeadPicName() {
        return headPicName;
    }

    /** The number after the last '_' of the name, e.g. 12 for "town_user_12". */
    public int getTownHeadId() {
        return Integer.parseInt(headPicName.substring(headPicName.lastIndexOf('_') + 1));
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isInvited() {
        return invited;
    }

    public int getRunFrameTotal() {
        return runFrameTotal;
    }

    public int getJumpFrameTotal() {
        return jumpFrameTotal;
    }

    public int getHeadFrameTotal() {
        return headFrameTotal;
    }

    public int getRunFrameTotalByRepeat() {
        return runFrameTotal * Math.max(repeat, 1);
    }

    public int getJumpFrameTotalByRepeat() {
        return jumpFrameTotal * Math.max(repeat, 1);
    }

    /** The drawable of the head's picker picture, e.g. town_user_3_login_head. */
    public int getHeadId() {
        return MyApp.getContext().getResources().getIdentifier(headPicName + "_login_head", "drawable", MyApp.getContext().getPackageName());
    }

    public int isRepeat() {
        return repeat;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
