/*
 * RxJava consumer that, for each item received, casts it to Long and then deletes all files
 * through the DataBaseManager singleton.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.functions.Consumer;

public final class DeleteAllFilesConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Long l = (Long) obj;
        int i = NightModeSelectActivity.defaultCode;
        DataBaseManager.getInstance().deleteAllFile();
    }
}
