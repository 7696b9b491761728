package com.gardebex.free_diy.view;

/**
 * Calls a woven method's original body directly on its target, in place of reflection.
 */
public interface ProxyHandler {
    Object invoke(Object target, Object[] args) throws Throwable;
}
