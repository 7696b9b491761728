/*
 * Immutable value holder for one logged event: wall-clock and uptime timestamps, an optional event
 * code, an optional source extension as bytes or proto3 JSON, a timezone offset and optional
 * network connection info. Getters return the stored fields directly, including the byte array
 * itself. Equality and hashing cover all seven fields, and toString prints the array's contents
 * rather than its identity.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEventData extends LogEventBase {
    public final long eventTimeMs;

    @Nullable
    public final Integer eventCode;

    public final long eventUptimeMs;

    @Nullable
    public final byte[] sourceExtension;

    @Nullable
    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    @Nullable
    public final com.google.android.datatransport.cct.internal.d networkConnectionInfo;

    public LogEventData(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension,
            String sourceExtensionJsonProto3, long timezoneOffsetSeconds,
            com.google.android.datatransport.cct.internal.d networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    @Nullable
    public Integer getEventCode() {
        return this.eventCode;
    }

    @Override
    public long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    @Nullable
    public byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    @Nullable
    public String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    @Nullable
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public boolean equals(Object object) {

        if (object == this) {

            return true;

        } else if (object instanceof LogEventBase) {

            // Any LogEventBase can compare equal, not only this class. Fields are read through the
            // other object's getters, nullable ones are compared null-safely, and the byte arrays
            // are compared by content with Arrays.equals. For another LogEventData, the raw array
            // field is used instead of its getter.
            LogEventBase other = (LogEventBase) object;
            return this.eventTimeMs == other.getEventTimeMs() && (
                    this.eventCode == null ? other.getEventCode() == null : this.eventCode.equals(other.getEventCode())) && this.eventUptimeMs == other.getEventUptimeMs() && Arrays.equals(
                    this.sourceExtension, (other instanceof LogEventData ? ((LogEventData) other).sourceExtension : other.getSourceExtension())) && (
                    this.sourceExtensionJsonProto3 == null ? other.getSourceExtensionJsonProto3() == null : this.sourceExtensionJsonProto3.equals(
                            other.getSourceExtensionJsonProto3())) && this.timezoneOffsetSeconds == other.getTimezoneOffsetSeconds() && (this.networkConnectionInfo == null ? other.getNetworkConnectionInfo() == null
                    : this.networkConnectionInfo.equals(other.getNetworkConnectionInfo()));

        }
        return false;
    }

    @Override
    public int hashCode() {

        long j = this.eventTimeMs;

        // Folds a long into an int by XORing its high and low halves: 2^32 + 5 gives (2^32 + 5) ^
        // 1 = 2^32 + 4, which casts to 4.
        int i = (int) (j ^ j >>> 32);

        Integer num = this.eventCode;

        // Each field in turn is XORed into the running value, and the result is multiplied by
        // 1000003, in the same order equals checks them. A null field contributes 0.
        int hashCode = (((i ^ 1000003) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;

        long j2 = this.eventUptimeMs;

        // The byte array contributes Arrays.hashCode, which depends on content, consistent with
        // the content comparison in equals.
        hashCode = (((hashCode ^ ((int) (j2 ^ j2 >>> 32))) * 1000003) ^ Arrays.hashCode(
                this.sourceExtension)) * 1000003;

        String str = this.sourceExtensionJsonProto3;

        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;

        long j3 = this.timezoneOffsetSeconds;

        hashCode = (hashCode ^ ((int) (j3 ^ j3 >>> 32))) * 1000003;

        com.google.android.datatransport.cct.internal.d connectionInfo = this.networkConnectionInfo;

        return hashCode ^ (connectionInfo != null ? connectionInfo.hashCode() : 0);

    }

    public String toString() {

        // Arrays.toString prints the bytes themselves; null fields print as null.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(
                this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";

    }

    /**
     * The builder's fields use boxed types, so an unset value stays null and can be told apart
     * from zero.
     */
    public static final class Builder extends LogEventBase.Builder {
        public Long eventTimeMs;

        public Integer eventCode;

        public Long eventUptimeMs;

        public byte[] sourceExtension;

        public String sourceExtensionJsonProto3;

        public Long timezoneOffsetSeconds;

        public com.google.android.datatransport.cct.internal.d networkConnectionInfo;

    }
}
