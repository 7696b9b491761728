/*
 * Forwards a generic proxy call to ChallengeItemListener.onChallengeItemImageClick, unpacking four
 * positional arguments: a slice adapter, an int index from TypeCasts.toInt, a possibly null string
 * and an IChallengeColorFun. It always returns null.
 */
package com.melritor.ui.activity;

import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.TypeCasts;

public final class ChallengeItemClickInvoker implements ProxyHandler {

    @Override
    public final Object invoke(Object owner, Object[] args) {
        ((ChallengeItemListener) owner).onChallengeItemImageClick
                ((ChallengeDetailAdapter.ChallengeDetailSliceAdapter) args[0], TypeCasts.toInt(args[1]),
                        TypeCasts.toStringOrNull(args[2]), (IChallengeColorFun) args[3]);
        return null;
    }
}
