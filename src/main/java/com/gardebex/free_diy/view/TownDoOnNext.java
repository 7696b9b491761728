/*
 * Acts as one of two RxJava consumers chosen by code. Code 0 expects an Integer and fills the town
 * items in the database only when it equals 10000. Any other code logs a ResponseMsg result under
 * devlog.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;
import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

public final class TownDoOnNext implements Consumer {
    public final int code;

    public TownDoOnNext(int code) {
        this.code = code;
    }

    @Override
    public final void accept(Object value) {
        switch (code) {
            case 0:
                if (((Integer) value).intValue() == 10000) {
                    DataBaseManager.getInstance().insertAllTownItem();
                }
                return;
            default:
                AndroidLogger.logTagged("devlog", "imageRateUpload result " + (ResponseMsg) value);
                return;
        }
    }
}
