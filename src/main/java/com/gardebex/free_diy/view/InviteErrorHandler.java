package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Error fallback of the invited-task query: the error is logged and an empty task list is emitted,
 * the same default the query gives when no profile is cached.
 */
public final class InviteErrorHandler implements Function {
    public final int kind;

    public InviteErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        AndroidLogger.error("devtag", "questUserInvitedTaskInfo error ", (Throwable) obj);
        return Observable.just(new ArrayList());
    }
}
