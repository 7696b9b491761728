/*
 * Casts the target to IChallengeColorFun and runs its saveUnLockIndex body with objArr[0]
 * converted to an int. It returns null because the body is void.
 */
package com.melritor.bean.challenge_data.function;

import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.ArgumentUnboxer;

public class IChallengeColorFun$Invokeec7ca3b7edbcba2a6ddad827bf8d1c11 implements ProxyHandler {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((IChallengeColorFun) obj).saveUnLockIndex$$1bacfb4e3358263b89f1f86d5eb0c8a2$$AndroidAOP(ArgumentUnboxer.toInt(objArr[0]));
        return null;
    }
}
