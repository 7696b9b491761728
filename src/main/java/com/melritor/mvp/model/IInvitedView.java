/*
 * View contract with one no-argument callback telling the view to refresh its task list.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;

public interface IInvitedView extends IView {
    void refreshTaskList();
}
