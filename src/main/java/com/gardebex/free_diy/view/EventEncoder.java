/*
 * AutoValue abstract value type that pairs a payload with a delivery Priority and an integer code
 * that may be null.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventEncoder<T> {
    @Nullable
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();
}
