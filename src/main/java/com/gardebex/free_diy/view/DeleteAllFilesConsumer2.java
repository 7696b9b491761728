/*
 * RxJava consumer that ignores the item it receives and asks the DataBaseManager singleton to
 * delete all files each time it is called.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.functions.Consumer;

public final class DeleteAllFilesConsumer2 implements Consumer {
    @Override
    public final void accept(Object o) {
        int defaultCode = NightModeSelectActivity.defaultCode;
        DataBaseManager.getInstance().deleteAllFile();
    }
}
