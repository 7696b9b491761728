/*
 * Runnable that opens one dex or zip file and adds each class name that starts with the given
 * routes package prefix to a set passed in by the caller. When it finishes it counts down a latch,
 * so a waiting thread can gather results from several scanners.
 */
package com.gardebex.free_diy.view;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

public final class DexRouteScanner implements Runnable {
    public final String path;
    public final HashSet routes;
    public final CountDownLatch latch;

    public DexRouteScanner(String path, HashSet routes, CountDownLatch latch) {
        this.path = path;
        this.routes = routes;
        this.latch = latch;
    }

    @Override
    public final void run() {
        Enumeration<String> entries;
        CountDownLatch countDownLatch = this.latch;
        String str = this.path;
        DexFile dexFile = null;
        try {
            // A path ending in .zip is loaded through loadDex, which writes its optimized output
            // to path + ".tmp"; any other path is opened directly.
            if (str.endsWith(".zip")) {
                dexFile = DexFile.loadDex(str, str + ".tmp", 0);
            } else {
                dexFile = new DexFile(str);
            }
            entries = dexFile.entries();
            while (entries.hasMoreElements()) {
                String nextElement = entries.nextElement();
                if (nextElement.startsWith("com.alibaba.android.arouter.routes")) {
                    this.routes.add(nextElement);
                }
            }
        } catch (Throwable ignored) {
            if (dexFile == null) {
                countDownLatch.countDown();
                return;
            }
        }
        try {
            dexFile.close();
        } catch (Throwable ignored) {
        }
        // On every path the latch is counted down exactly once per run, so an awaiting caller is
        // not left blocked.
        countDownLatch.countDown();
    }
}
