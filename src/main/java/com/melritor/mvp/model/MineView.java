/*
 * View contract with two no-argument callbacks, for completed data changes and for refreshing the
 * invited task status.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;

public interface MineView extends IView {
    void loadDataChangeCompleted();
    void refreshInvitedTaskStatus();
}
