/*
 * RxJava Function whose mode picks between two mappings. Mode 0 turns a ResponseBody into an
 * Observable of its text, and any other mode turns an upload error into an Observable of a result
 * code.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.utils.kotlin_utils.BackUpException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseMapper6 implements Function {
    public final int mode;

    public ResponseMapper6(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object target) throws IOException {
        switch (mode) {
            case 0:
                byte[] bArr = ((ResponseBody) target).bytes();
                // new String(bytes) decodes with the platform default charset.
                return Observable.just(new String(bArr));
            default:
                Throwable th = (Throwable) target;
                NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
                AndroidLogger.logException("zjx", "uploadUserData error  = ", th);
                // A BackUpException supplies its own code; any other Throwable maps to -4.
                return th instanceof BackUpException ? Observable.just(Integer.valueOf(((BackUpException) th).code)) : Observable.just(-4);
        }
    }
}
