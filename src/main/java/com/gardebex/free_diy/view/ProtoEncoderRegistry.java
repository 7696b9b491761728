/*
 * Encodes a RequestParams object to a byte stream in protobuf form, using a registry of per-type
 * encoders. encode builds an encoding context around the output stream, the two encoder maps and a
 * fallback encoder. It then looks up the encoder registered for RequestParams and runs it.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderRegistry {
    public final HashMap encoders;
    public final HashMap objectEncoders;
    public final UnsupportedTypeEncoder fallbackEncoder;

    public ProtoEncoderRegistry(HashMap hashMap, HashMap hashMap2, UnsupportedTypeEncoder unsupportedTypeEncoder) {
        this.encoders = hashMap;
        this.objectEncoders = hashMap2;
        this.fallbackEncoder = unsupportedTypeEncoder;
    }

    public final void encode(@NonNull RequestParams requestParams, @NonNull ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object ignored = com.google.firebase.encoders.proto.b.f;
        com.google.firebase.encoders.proto.b context = new com.google.firebase.encoders.proto.b(byteArrayOutputStream, this.encoders, this.objectEncoders, this.fallbackEncoder);
        HashMap hashMap = this.encoders;
        // Only RequestParams.class is looked up. If no encoder was registered for it, the call
        // throws EncodingException and no encoder runs.
        ValueWriter encoder = (ObjectValueWriter) hashMap.get(RequestParams.class);
        if (encoder != null) {
            encoder.write(requestParams, context);
            return;
        }
        throw new EncodingException(MessageFormatter.withClassName(RequestParams.class, "No encoder for "));
    }

    public static final class DefaultEncoderConfig implements EncoderConfig<DefaultEncoderConfig> {
        /**
         * Holds one shared fallback encoder instance for all users of this config.
         */
        public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();
    }
}
