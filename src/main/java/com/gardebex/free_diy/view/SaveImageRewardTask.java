/*
 * A Runnable whose action number picks what run does. Action 0 saves an image reward into the
 * CommonDataBase target, using the argument as the string. Any other action calls the target as a
 * Callable and completes the argument's future with the result.
 */
package com.gardebex.free_diy.view;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.melritor.dao.data.CommonDataBase;

import java.util.concurrent.Callable;

public final class SaveImageRewardTask implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public SaveImageRewardTask(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CommonDataBase.saveImageReward((CommonDataBase) this.target, (String) this.argument);
                break;
            default:
                Callable callable = (Callable) this.target;
                AbstractResolvableFuture future =
                        ((ResolvableTaskFuture.TaskCallback) this.argument).future;
                // An Exception thrown by call is stored on the future instead of escaping run. A
                // Throwable that is not an Exception still propagates.
                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                break;
        }
    }
}
