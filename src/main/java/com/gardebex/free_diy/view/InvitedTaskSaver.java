/*
 * RxJava consumer that casts each emitted value to a List and saves it as the user's invited-task
 * info through DataBaseManager.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class InvitedTaskSaver implements Consumer {
    @Override
    public final void accept(Object value) {
        List list = (List) value;
        DataBaseManager.getInstance().saveUserInvitedTaskInfo(list);
    }
}
