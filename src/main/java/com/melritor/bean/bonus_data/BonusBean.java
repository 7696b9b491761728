package com.melritor.bean.bonus_data;

import com.melritor.bean.RewardBean;

/**
 * One bonus entry of the bonus list: its texts, date window, links, background and reward.
 */
public class BonusBean {
    public String id;
    public String title;
    public String btn;
    public String start;
    public String end;
    public String url;
    public String ru_url;
    public String bg;
    public String finalBg;
    public RewardBean reward;
}
