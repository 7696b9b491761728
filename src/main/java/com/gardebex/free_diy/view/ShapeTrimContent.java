/*
 * Wraps a Lottie trim-path shape. It reads the simultaneous flag, the trim type and the start, end
 * and offset keyframe values, subscribes to changes of all three values, and rebroadcasts each
 * change to its own listeners.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class ShapeTrimContent implements ContentPart, Value.Listener {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean isSimultaneous;
    public final ShapeTrimPath.Type type;
    public final ScalarValue startKeyframe;
    public final ScalarValue endKeyframe;
    public final ScalarValue offsetKeyframe;

    public ShapeTrimContent(BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        this.isSimultaneous = shapeTrimPath.e;
        this.type = shapeTrimPath.getType();
        // Each value comes from c() on fields b, c and d of the trim path and is cast to
        // ScalarValue, which throws ClassCastException for any other Value type.
        Value<Float, Float> startValue = shapeTrimPath.b.c();
        this.startKeyframe = (ScalarValue) startValue;
        Value<Float, Float> endValue = shapeTrimPath.c.c();
        this.endKeyframe = (ScalarValue) endValue;
        Value<Float, Float> offsetValue = shapeTrimPath.d.c();
        this.offsetKeyframe = (ScalarValue) offsetValue;
        layer.e(startValue);
        layer.e(endValue);
        layer.e(offsetValue);
        // Registering itself means any change to start, end or offset reaches onKeyframeChanged
        // below.
        startValue.addUpdateListener(this);
        endValue.addUpdateListener(this);
        offsetValue.addUpdateListener(this);
    }

    public final void addUpdateListener(Value.Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onKeyframeChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            // Size is read on each pass, so a listener added during dispatch is also called in
            // this round.
            if (i >= arrayList.size()) {
                return;
            }
            ((Value.Listener) arrayList.get(i)).onKeyframeChanged();
            i++;
        }
    }

    @Override
    public final void setContents(List<ContentPart> list, List<ContentPart> list2) {
    }

    public ShapeTrimPath.Type getType() {
        return this.type;
    }
}
