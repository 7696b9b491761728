/*
 * View contract with two no-argument refresh callbacks, one for coins and one for package data.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;

public interface IPackageView extends IView {
    void refreshCoin();

    //bonusFragment移除后,背包数据若有变动,通知背包界面刷新视图
    void notifyDatChange();
}
