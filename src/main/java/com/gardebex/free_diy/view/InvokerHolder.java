package com.gardebex.free_diy.view;

/**
 * Keeps the invoker of one woven method, built on its first call and reused after.
 */
public final class InvokerHolder {
    public volatile AopMethodInvoker invoker;
}
