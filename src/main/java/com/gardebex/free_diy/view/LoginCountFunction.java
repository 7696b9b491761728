/*
 * RxJava mapping function whose mode picks one of three handlers, and each handler wraps its
 * result in a one-item Observable. Mode 0 unwraps an invitation task list, mode 1 turns an error
 * into a numeric code, and any other mode unwraps a login count. Failures give a default value
 * rather than an error.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.request.LoginCount;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.utils.kotlin_utils.BackUpException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class LoginCountFunction implements Function<Object, Observable<Object>> {
    public final int mode;

    public LoginCountFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Observable<Object> apply(Object obj) {
        switch (mode) {
            case 0:
                ResponseMsg responseMsg = (ResponseMsg) obj;
                AndroidLogger.logTagged("zjx", "invitationTask result = " + responseMsg.message + " code : " + responseMsg.code + "thread :  " + Thread.currentThread());
                // A failed response or a null data list both give an empty ArrayList, so
                // subscribers never receive a null list.
                if (responseMsg.success) {
                    List list = (List) responseMsg.data;
                    if (list != null) {
                        return Observable.just(list);
                    }
                }
                return Observable.just(new ArrayList());
            case 1:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                AndroidLogger.logException("zjx", "downLoadUserDataStep2 error ", it);
                // saveUploadDownloadRecord is called with null before the result code is chosen.
                DataBaseManager.getInstance().saveUploadDownloadRecord(null);
                // A BackUpException passes on its own code, and any other error maps to -4.
                if (it instanceof BackUpException) {
                    return Observable.just(Integer.valueOf(((BackUpException) it).code));
                }
                return Observable.just(-4);
            default:
                ResponseMsg it2 = (ResponseMsg) obj;
                // On failure a freshly constructed LoginCount is emitted instead of the response
                // data.
                if (it2.success) {
                    return Observable.just((LoginCount) it2.data);
                }
                return Observable.just(new LoginCount());
        }
    }
}
