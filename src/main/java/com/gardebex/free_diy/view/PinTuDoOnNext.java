package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

/**
 * Kind 1 follows the jigsaw (pinTu) resource load at start, as TownDoOnNext kind 0 follows the
 * town one: only the code 10011 of that load fills the jigsaw rows. Kind 0 follows the coin-buy
 * dialog of a locked challenge image and only logs its result code (the dialog's own doOnNext
 * already closes the loading dialog and logs a purchase; guess: nothing more happens here).
 */
public final class PinTuDoOnNext implements Consumer {
    public final int kind;

    public PinTuDoOnNext(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                Logger2.i("zjx", "challenge coin buy result = " + value);
                return;
            default:
                if (((Integer) value).intValue() == 10011) {
                    DataBaseManager.getInstance().insertAllPinTuData();
                }
                return;
        }
    }
}
