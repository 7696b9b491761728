/*
 * AutoValue type holding a PixelBuffer source, a timestamp and a PriorityPayload.
 */
package com.gardebex.free_diy.view;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultValue {

    public abstract PixelBuffer getSource();

    public abstract long getTimestamp();

    public abstract PriorityPayload getOptions();
}
