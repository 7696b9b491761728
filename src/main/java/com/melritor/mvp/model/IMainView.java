/*
 * View contract for the main screen. Some callbacks carry data such as a NamedValue, a fragment
 * tag, a bitmap path or a dialog, and the others take no arguments.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;
import com.melritor.base.BaseDialogFragment;
import com.gardebex.free_diy.view.NamedValue;

public interface IMainView extends IView {
    void notifyDataChange(NamedValue msgBean);//用于显示创造彩图

    void gotoCreateFragment(boolean needOpenLetParty);

    void notifyDataHidden(String tag);//用于退出相关fragment

    void picCreateCompleted(String bitMapPath);//用于传递彩图某git

    void loadDataCompleted();

    void AllDataChange();

    void bonusRefresh();

    void bonusExtraReward(BaseDialogFragment bonusDialog);

    //显示定制化挑战引导
    void showChallengeGuide();
}
