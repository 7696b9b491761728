/*
 * Casts the target to IChallengeColorFun and runs its restoreChallengeLevel body, turning
 * objArr[0] back into an int through ArgumentUnboxer. It returns null because the body is void.
 */
package com.melritor.bean.challenge_data.function;

import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.ArgumentUnboxer;

public class IChallengeColorFun$Invoke32df6266cac2d472a52256206a87e950 implements ProxyHandler {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((IChallengeColorFun) obj).restoreChallengeLevel$$1bacfb4e3358263b89f1f86d5eb0c8a2$$AndroidAOP(ArgumentUnboxer.toInt(objArr[0]));
        return null;
    }
}
