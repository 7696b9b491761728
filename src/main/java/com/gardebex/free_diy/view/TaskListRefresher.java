/*
 * Adds a single refresh callback to the loading view contract.
 */
package com.gardebex.free_diy.view;

public interface TaskListRefresher extends LoadingView{
    void refreshTaskList();
}
