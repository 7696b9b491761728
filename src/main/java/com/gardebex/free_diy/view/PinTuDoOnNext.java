package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

/**
 * Follows the jigsaw (pinTu) resource load at start (kind 1, its only use), as TownDoOnNext kind 0
 * follows the town one: only the code 10011 of that load fills the jigsaw rows.
 */
public final class PinTuDoOnNext implements Consumer {
    public final int kind;

    public PinTuDoOnNext(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (((Integer) value).intValue() == 10011) {
            DataBaseManager.getInstance().insertAllPinTuData();
        }
    }
}
