package com.gardebex.free_diy.view;

import com.melritor.utils.ColorActivityShareFun;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the jigsaw share screen's picture to the ad module's share panel (AdHelper.initJigsawShare):
 * makes the share file, telling the screen the share started, and passes its path on.
 */
public final class JigsawShareCallback {
    public final ColorActivityShareFun shareFun;

    public JigsawShareCallback(ColorActivityShareFun shareFun) {
        this.shareFun = shareFun;
    }

    public void onGenerate(Function1<? super String, Unit> callback) {
        shareFun.prepareShare(true).doOnNext(callback::invoke).subscribe(ignored -> { }, Throwable::printStackTrace);
    }
}
