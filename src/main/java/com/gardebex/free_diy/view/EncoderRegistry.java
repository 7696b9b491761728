/*
 * Builds one static encoder registry when the class loads. It maps seven message classes to their
 * object encoders, leaves the value-encoder map empty, and uses a default config for classes not
 * listed. Each class is removed from the value map as it is added to the object map, so no class
 * is ever registered in both.
 */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;

public abstract class EncoderRegistry {
    public static final ProtoEncoderRegistry ENCODER_CONFIG;

    static {
        HashMap encoderMap = new HashMap<>();
        HashMap valueEncoderMap = new HashMap<>();

        FallbackEncoder unsupportedEncoder = ProtoEncoderRegistry.DefaultEncoderConfig.INSTANCE;
        encoderMap.put(EncoderRegistry.class, RegistryEncoder.INSTANCE);
        valueEncoderMap.remove(EncoderRegistry.class);

        encoderMap.put(RequestParams.class, ClientMetricsEncoder.INSTANCE);
        valueEncoderMap.remove(RequestParams.class);

        encoderMap.put(MetricsWindow.class, WindowEncoder.INSTANCE);
        valueEncoderMap.remove(MetricsWindow.class);

        encoderMap.put(LogEventDroppedBatch.class, LogEventDroppedBatchEncoder.INSTANCE);
        valueEncoderMap.remove(LogEventDroppedBatch.class);

        encoderMap.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        valueEncoderMap.remove(LogEventDropped.class);

        encoderMap.put(EventRecord.class, EventRecordEncoder.INSTANCE);
        valueEncoderMap.remove(EventRecord.class);

        encoderMap.put(Resource.class, ResourceEncoder.INSTANCE);
        valueEncoderMap.remove(Resource.class);

        // Both maps are copied into new HashMaps, so the registry does not share the maps built
        // above.
        ENCODER_CONFIG = new ProtoEncoderRegistry(new HashMap<>(encoderMap), new HashMap<>(valueEncoderMap), unsupportedEncoder);
    }

    public abstract RequestParams getEncoder();
}
