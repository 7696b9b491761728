package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Saves a downloaded big jigsaw picture and its four quarters under imgPath, as the explore jigsaw
 * card does; emits true when written, false when that failed.
 */
public final class SaveBitmapOnSubscribe implements ObservableOnSubscribe<Boolean> {
    public final Bitmap bitmap;
    public final String imgPath;

    public SaveBitmapOnSubscribe(Bitmap bitmap, String imgPath) {
        this.bitmap = bitmap;
        this.imgPath = imgPath;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        try {
            ExploreAtyJigsawItem.bigJigsawBitmap2Small(bitmap, imgPath);
            emitter.onNext(true);
        } catch (Exception e) {
            emitter.onNext(false);
        }
    }
}
