package com.gardebex.free_diy.view;

/**
 * Calls a woven method's original body on its target with the given arguments.
 */
public interface MethodInvoker {
    Object invoke(Object target, Object[] args);
}
