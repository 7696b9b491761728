/*
 * Maps its input to a single-value Observable of an integer code, chosen by mode. Mode 0 treats
 * the input as a Throwable and logs it, then emits the code of a BackUpException or -4 for any
 * other error. Every other mode ignores the list it receives and emits 10087.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.utils.kotlin_utils.BackUpException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ResultMapper implements Function {
    public final int mode;

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(final Object o) {
        final int mode = this.mode;
        switch (mode) {
            default: {
                final List list = (List) o;
                return Observable.just( 10087);
            }
            case 0: {
                NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
                Intrinsics.checkNotNullParameter(o, "it");
                // The cast runs before the instanceof check, so a non-Throwable input in mode 0
                // throws ClassCastException.
                AndroidLogger.logError("devtag", "all error  = ", (Throwable) o);
                if (o instanceof BackUpException) {
                    return Observable.just(((BackUpException) o).code);
                }
                return Observable.just( -4);
            }
        }
    }
}
