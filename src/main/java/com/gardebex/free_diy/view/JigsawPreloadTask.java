/*
 * A Runnable whose only work is to call JigsawBean.preload.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.explore_jigsaw_data.JigsawBean;

public final class JigsawPreloadTask implements Runnable {
    @Override
    public final void run() {
        JigsawBean.preload();
    }
}
