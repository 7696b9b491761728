/*
 * Unpacks the same way as the ad-lock handler but for onChallengeItemCoinLock, which takes six
 * positional arguments. args[1] and args[4] both go through TypeCasts.toInt, so args must hold at
 * least six elements.
 */
package com.melritor.ui.activity;

import android.view.View;

import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.TypeCasts;

public final class ChallengeItemCoinLockHandler implements ProxyHandler {
    @Override
    public final Object invoke(Object target, Object[] args) {
        ((ChallengeItemListener) target).onChallengeItemCoinLock((ChallengeDetailAdapter.ChallengeDetailSliceAdapter) args[0], TypeCasts.toInt(args[1]), TypeCasts.toStringOrNull(args[2]), (View) args[3], TypeCasts.toInt(args[4]), (IChallengeColorFun) args[5]);
        return null;
    }
}
