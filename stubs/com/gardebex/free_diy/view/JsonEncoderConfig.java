/* Stand-in for the encoder tables inside firebase-encoders-json's JsonDataEncoderBuilder (package-private
 * there): object and value encoders by class, the fallback encoder and the null-value setting. */
package com.gardebex.free_diy.view;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder;
    public boolean ignoreNullValues;
}
