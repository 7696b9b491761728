/*
 * Ignores each emitted item and only calls the companion's can-create check, discarding the value
 * it returns.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.bean.DiyJigsawArtWork;

import io.reactivex.functions.Consumer;

public final class DiyJigsawCheckConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw();
    }
}
