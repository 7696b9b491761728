/*
 * Unboxes four arguments in declaration order (path, which may be null, then left time, finish
 * flag and drawn count) and runs the saveTimeAndRecentPath body on the target.
 */
package com.melritor.bean.challenge_data.function;

import com.gardebex.free_diy.view.ProxyHandler;
import com.gardebex.free_diy.view.ArgumentUnboxer;

public class IChallengeColorFun$Invokeaff10749b8fe0b8b36df66f3d1112d7d implements ProxyHandler {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        // The primitive boolean result is boxed because invoke must return an Object; an objArr
        // shorter than four throws ArrayIndexOutOfBoundsException.
        return Boolean.valueOf(((IChallengeColorFun) obj).saveTimeAndRecentPath$$a6a1bcfc3053b7c5176b2bf68974deae$$AndroidAOP(ArgumentUnboxer.toStringOrNull(objArr[0]), ArgumentUnboxer.toLong(objArr[1]), ArgumentUnboxer.toBoolean(objArr[2]), ArgumentUnboxer.toInt(objArr[3])));
    }
}
