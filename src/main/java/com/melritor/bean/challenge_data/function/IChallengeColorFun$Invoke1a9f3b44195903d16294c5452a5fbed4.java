/*
 * Casts the target to IChallengeColorFun and runs its no-argument saveChallengeReset body. It
 * ignores objArr and returns null because the body is void.
 */
package com.melritor.bean.challenge_data.function;

import com.gardebex.free_diy.view.ProxyHandler;

public class IChallengeColorFun$Invoke1a9f3b44195903d16294c5452a5fbed4 implements ProxyHandler {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((IChallengeColorFun) obj).saveChallengeReset$$bb889b5944801a128a412a68f147bebf$$AndroidAOP();
        return null;
    }
}
