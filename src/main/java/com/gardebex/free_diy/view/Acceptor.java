package com.gardebex.free_diy.view;

/**
 * Receives one value, e.g. the result of an unlock or purchase dialog.
 */
public interface Acceptor<T> {
    void accept(T t);
}
