/*
 * Encodes a RequestParams object as four fields through an ObjectWriter, using the shared
 * INSTANCE. The static block builds one FieldDescriptor per field, each with a name and a property
 * map. That map's only key is the Protobuf annotation type, and its value is built from a distinct
 * number 1 to 4 in field order. write then passes header, items, config and url to the writer
 * under the window, logSourceMetrics, globalMetrics and appNamespace descriptors.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ObjectValueEncoder {
   public static final ClientMetricsEncoder INSTANCE;
   public static final FieldDescriptor WINDOW_DESCRIPTOR;
   public static final FieldDescriptor LOG_SOURCE_METRICS_DESCRIPTOR;
   public static final FieldDescriptor GLOBAL_METRICS_DESCRIPTOR;
   public static final FieldDescriptor APP_NAMESPACE_DESCRIPTOR;

   @Override
   public void write(Object object, Object object2) throws IOException {
      // Both casts are unchecked, so an object of another type raises ClassCastException before
      // anything is written.
      RequestParams clientMetrics = (RequestParams) object;
      ObjectWriter objectEncoderContext = (ObjectWriter) object2;
      objectEncoderContext.writeObject(WINDOW_DESCRIPTOR, clientMetrics.header);
      objectEncoderContext.writeObject(LOG_SOURCE_METRICS_DESCRIPTOR, clientMetrics.items);
      objectEncoderContext.writeObject(GLOBAL_METRICS_DESCRIPTOR, clientMetrics.config);
      objectEncoderContext.writeObject(APP_NAMESPACE_DESCRIPTOR, clientMetrics.url);
   }

   static {
      // INSTANCE is assigned before the descriptors, but write only reads them when called, after
      // this block has finished.
      INSTANCE = new ClientMetricsEncoder();
      com.google.firebase.encoders.proto.a_2 windowTag = new com.google.firebase.encoders.proto.a_2(1);
      HashMap windowProperties = new HashMap<>();
      windowProperties.put(Protobuf.class, windowTag);
      // The properties are copied and wrapped unmodifiable, so the descriptor's map cannot be
      // changed through windowProperties or through the map it holds.
      WINDOW_DESCRIPTOR = new FieldDescriptor("window", Collections.unmodifiableMap(new HashMap<>(windowProperties)));
      com.google.firebase.encoders.proto.a_2 logSourceMetricsTag = new com.google.firebase.encoders.proto.a_2(2);
      HashMap logSourceMetricsProperties = new HashMap<>();
      logSourceMetricsProperties.put(Protobuf.class, logSourceMetricsTag);
      LOG_SOURCE_METRICS_DESCRIPTOR = new FieldDescriptor("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsProperties)));
      com.google.firebase.encoders.proto.a_2 globalMetricsTag = new com.google.firebase.encoders.proto.a_2(3);
      HashMap globalMetricsProperties = new HashMap<>();
      globalMetricsProperties.put(Protobuf.class, globalMetricsTag);
      GLOBAL_METRICS_DESCRIPTOR = new FieldDescriptor("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsProperties)));
      com.google.firebase.encoders.proto.a_2 appNamespaceTag = new com.google.firebase.encoders.proto.a_2(4);
      HashMap appNamespaceProperties = new HashMap<>();
      appNamespaceProperties.put(Protobuf.class, appNamespaceTag);
      APP_NAMESPACE_DESCRIPTOR = new FieldDescriptor("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceProperties)));
   }
}
