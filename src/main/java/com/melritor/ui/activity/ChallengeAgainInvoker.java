/*
 * Forwards a generic proxy call to ChallengeItemListener.challengeAgain, casting args[0] to
 * IChallengeColorFun and converting args[1] with TypeCasts.toInt; it always returns null.
 */
package com.melritor.ui.activity;

import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.TypeCasts;

public final class ChallengeAgainInvoker implements ProxyHandler {

    @Override
    public final Object invoke(Object owner, Object[] args) {
        ((ChallengeItemListener) owner).challengeAgain
                ((IChallengeColorFun) args[0], TypeCasts.toInt(args[1]));
        return null;
    }
}
