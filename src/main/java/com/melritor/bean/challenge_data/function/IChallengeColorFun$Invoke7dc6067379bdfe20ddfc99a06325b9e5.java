/*
 * Casts the target to IChallengeColorFun and runs its no-argument reverseChallengeLevel body. It
 * ignores objArr and returns null because the body is void.
 */
package com.melritor.bean.challenge_data.function;

import com.gardebex.free_diy.view.ProxyHandler;

public class IChallengeColorFun$Invoke7dc6067379bdfe20ddfc99a06325b9e5 implements ProxyHandler {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((IChallengeColorFun) obj).reverseChallengeLevel$$bb889b5944801a128a412a68f147bebf$$AndroidAOP();
        return null;
    }
}
