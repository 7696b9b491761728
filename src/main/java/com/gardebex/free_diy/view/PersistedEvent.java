/*
 * An immutable value that pairs an event id with a transport context and an event, exposed as a
 * ResultValue through getTimestamp, getOptions and getSource. The constructor throws
 * NullPointerException if either object is null, so equals and hashCode use them without checks.
 * Equality is by these three values against any ResultValue, not only another PersistedEvent.
 */
package com.gardebex.free_diy.view;

public final class PersistedEvent extends ResultValue {
    public final long eventId;
    public final PriorityPayload transportContext;
    public final PixelBuffer event;

    public PersistedEvent(long j, PriorityPayload priorityPayload, PixelBuffer pixelBuffer) {
        this.eventId = j;
        if (priorityPayload == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = priorityPayload;
        if (pixelBuffer == null) {
            throw new NullPointerException("Null event");
        }
        this.event = pixelBuffer;
    }

    @Override // com.gardebex.free_diy.view.ResultValue
    public final PixelBuffer getSource() {
        return this.event;
    }

    @Override // com.gardebex.free_diy.view.ResultValue
    public final long getTimestamp() {
        // The event id is the value reported as the timestamp, and equals compares it with the
        // other value's getTimestamp.
        return this.eventId;
    }

    @Override // com.gardebex.free_diy.view.ResultValue
    public final PriorityPayload getOptions() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ResultValue) {
            ResultValue resultValue = (ResultValue) obj;
            long j = this.eventId;
            long timestamp = resultValue.getTimestamp();
            return j == timestamp && this.transportContext.equals(resultValue.getOptions()) && this.event.equals(resultValue.getSource());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventId;
        // Folds the long's high and low 32 bits into an int, then mixes in both objects with the
        // multiplier 1000003, so values that are equal under equals hash the same.
        return ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(this.eventId);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }
}
