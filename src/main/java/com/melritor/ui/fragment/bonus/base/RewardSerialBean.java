package com.melritor.ui.fragment.bonus.base;

import java.io.Serializable;

/**
 * The plain fields of a bonus reward that a reward dialog keeps in its arguments: the picture (or
 * the first of several and their count), the tool amounts, and whether the reward goes to the
 * account (and doubled).
 */
public class RewardSerialBean implements Serializable {
    public String img;
    public String firstImg;
    public int imgCount;
    public String bomb;
    public String bucket;
    public String stick;
    public boolean isAccount;
    public boolean isAccountDouble;
}
