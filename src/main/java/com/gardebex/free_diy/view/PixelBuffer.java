package com.gardebex.free_diy.view;

import java.util.Map;

/**
 * One logged transport event as the event store keeps it (the event of a PersistedEvent; EventWriter
 * reads it into the events table): its transport name, wall-clock and uptime millis, optional code
 * and metadata. The payload accessor EventWriter also reads is not here yet (its payload type with
 * bytes and encoding is still missing); EventRecord, built by ReviewAndEventHandler, is meant to be
 * the concrete one.
 */
public abstract class PixelBuffer {
    public abstract String getTransportName();

    public abstract long getTimestampMs();

    public abstract long getUptimeMs();

    public abstract Integer getCode();

    public abstract Map<String, String> getMetadata();
}
