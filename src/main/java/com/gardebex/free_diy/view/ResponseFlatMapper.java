package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * kind 0: the feedback submit reply becomes its message text (logged), the String the chain's
 * sink takes.
 */
public final class ResponseFlatMapper implements Function {
    public final int kind;

    public ResponseFlatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseMsg responseMsg = (ResponseMsg) obj;
        AndroidLogger.i("zjx", "uploadProductLogFb result = " + responseMsg);
        return Observable.just(String.valueOf(responseMsg.message));
    }
}
