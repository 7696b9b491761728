/*
 * RxJava function that casts its input to Throwable and returns whatever
 * ExploreAtyJigsawItem.mapError gives for it.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

import io.reactivex.functions.Function;

public final class JigsawErrorMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ExploreAtyJigsawItem.mapError((Throwable) obj);
    }
}
