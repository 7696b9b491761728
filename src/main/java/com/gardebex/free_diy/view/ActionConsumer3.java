/*
 * Handles an RxJava emission in one of two ways, chosen by kind. Kind 0 preloads an ad for the
 * stored activity. Any other kind starts the stored view's animation, but only when the emitted
 * Boolean is true.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;

import com.melritor.ui.view.TownPersonAnimationView;
import com.gardebex.ad_common.CommonAdUmManager;

import io.reactivex.functions.Consumer;

public final class ActionConsumer3 implements Consumer {

    public final int kind;
    public final Object argument;
    public final Object target;

    public ActionConsumer3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void accept(Object obj) {
        // The emission must match the kind, a Long for 0 and a Boolean otherwise, or the cast
        // throws ClassCastException.
        switch(this.kind) {
            case 0:
                Long l = (Long)obj;
                ((CommonAdUmManager)this.target).preloadAd((Activity)this.argument);
                break;
            default:
                Boolean bool = (Boolean)obj;
                TownHeadAnimView townHeadAnimView = (TownHeadAnimView)this.target;
                if (bool.booleanValue()) {
                    townHeadAnimView.startAnimation((TownPersonAnimationView.UpdateListener)this.argument);
                }
                break;
        }
    }
}
