/*
 * Runnable that runs one of two database operations, chosen by taskId. Id 0 passes the argument as
 * a List to CommonDataBase.invokeAutoUnlockNextTown. Any other id casts the database to
 * DataBaseManager and the argument to String for runUpdateUserInvitedUserId.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;

import java.util.List;

public final class DatabaseTask implements Runnable {
    public final int taskId;
    public final CommonDataBase database;
    public final Object argument;

    public DatabaseTask(CommonDataBase database, Object argument, int taskId) {
        this.taskId = taskId;
        this.database = database;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                CommonDataBase.invokeAutoUnlockNextTown(this.database, (List) this.argument);
                break;
            default:
                // These casts throw ClassCastException if the database is not a DataBaseManager or
                // the argument is not a String.
                DataBaseManager.runUpdateUserInvitedUserId((DataBaseManager) this.database, (String) this.argument);
        }
    }
}
