/*
 * Value holder for an hour, minute, second, millisecond and a timestamp. Equality, hashing and
 * text form are built from all five fields.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TimeComponents {
    public final int hour;
    public final int minute;
    public final int second;
    public final int millisecond;
    public final long timestamp;

    /**
     * The constructor takes the timestamp third, before second and millisecond, unlike the field
     * order, so callers must follow this parameter order.
     */
    public TimeComponents(int hour, int minute, long timestamp, int second, int millisecond) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
        this.timestamp = timestamp;
    }

    /**
     * Two instances are equal only when all five fields match. hashCode uses the same fields, so
     * equal values hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeComponents)) {
            return false;
        }
        TimeComponents timeComponents = (TimeComponents) obj;
        if (this.hour != timeComponents.hour) {
            return false;
        }
        if (this.minute != timeComponents.minute) {
            return false;
        }
        if (this.second != timeComponents.second) {
            return false;
        }
        if (this.millisecond != timeComponents.millisecond) {
            return false;
        }
        return this.timestamp == timeComponents.timestamp;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme, with the long folded by XOR of its two halves. With hour
        // 1 and every other field 0, this gives 31^4 = 923521.
        int result = ((((((this.hour * 31) + this.minute) * 31) + this.second) * 31) + this.millisecond) * 31;
        long j = this.timestamp;
        return result + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeComponents(hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", second=");
        sb.append(this.second);
        sb.append(", millisecond=");
        sb.append(this.millisecond);
        sb.append(", timestamp=");
        return ExecutorProvider.appendWithPrefix(sb, ")", this.timestamp);
    }
}
