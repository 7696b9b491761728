/*
 * Casts the target to IChallengeColorFun and runs its no-argument saveChallengeStartNow body. It
 * ignores objArr and returns null because the body is void.
 */
package com.melritor.bean.challenge_data.function;

import com.gardebex.free_diy.view.ProxyHandler;

public class IChallengeColorFun$Invokefac1b1569357e44b05a9f422528696c1 implements ProxyHandler {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((IChallengeColorFun) obj).saveChallengeStartNow$$bb889b5944801a128a412a68f147bebf$$AndroidAOP();
        return null;
    }
}
