/*
 * Declares an AutoValue value type with five properties; AutoValue generates the concrete
 * subclass, with equals, hashCode and toString over all of them.
 */
package com.gardebex.free_diy.view;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ImageRequestKey {
    public abstract AppUtils getScheduleProvider();

    public abstract Encoding getFrameContext();

    public abstract EventEncoder getEventEncoder();

    public abstract PriorityPayload getResultTag();

    public abstract String getTag();

}
