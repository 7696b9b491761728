/*
 * Forwards an untyped invoke call to ChallengeItemListener.onChallengeItemAdLock by unpacking five
 * positional arguments, each through a cast or a TypeCasts conversion. A wrong target type or
 * element type throws ClassCastException.
 */
package com.melritor.ui.activity;

import android.view.View;

import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.TypeCasts;

public final class ChallengeItemAdLockHandler implements ProxyHandler {
    @Override
    public final Object invoke(Object target, Object[] args) {
        ((ChallengeItemListener) target).onChallengeItemAdLock((ChallengeDetailAdapter.ChallengeDetailSliceAdapter) args[0], TypeCasts.toInt(args[1]), TypeCasts.toStringOrNull(args[2]), (View) args[3], (IChallengeColorFun) args[4]);
        // The result is always null, whatever the listener does.
        return null;
    }
}
