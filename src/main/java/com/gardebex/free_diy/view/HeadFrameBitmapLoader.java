/*
 * Observable source that decodes a town head's frames from drawables named framePrefix_0,
 * framePrefix_1 and so on, up to getHeadFrameTotal. Each decoded frame is added three times in a
 * row, and the whole list is emitted once before completing. Decoding happens on whatever thread
 * subscribes.
 */
package com.gardebex.free_diy.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melritor.bean.town_data.TownUserHead;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class HeadFrameBitmapLoader implements ObservableOnSubscribe {

    public final TownActivity activity;
    public final TownUserHead townUserHead;
    public final Resources resources;
    public final String framePrefix;

    public HeadFrameBitmapLoader(TownActivity activity, TownUserHead townUserHead, Resources resources, String framePrefix) {
        this.activity = activity;
        this.townUserHead = townUserHead;
        this.resources = resources;
        this.framePrefix = framePrefix;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        ArrayList bitmapList = new ArrayList<>();
        // A frame total of 0 still emits an empty list. The total is read again on every pass of
        // the loop.
        for (int frame = 0; frame < townUserHead.getHeadFrameTotal(); frame++) {
            String frameName = framePrefix + "_" + frame;
            String packageName = activity.getPackageName();
            // decodeResource returns null when the image can't be decoded, so the list can hold
            // null entries.
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resources.getIdentifier(frameName, "drawable", packageName));
            // each frame is shown three times in a row
            for (int repeat = 0; repeat < 3; repeat++) {
                // The three entries are the same Bitmap object, not copies. Recycling one makes
                // all three slots unusable. For example, 4 frames give 12 entries.
                bitmapList.add(bitmap);
            }
        }
        // Emits exactly one list and then completes. Downstream never sees partial results.
        emitter.onNext(bitmapList);
        emitter.onComplete();
    }
}
