/*
 * CountDownLatch with nothing added; the constructor passes its starting count straight through.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.CountDownLatch;

public final class CountLatch extends CountDownLatch {
    public CountLatch(int i) {
        super(i);
    }
}
