/*
 * Builds and dispatches one billing log event. send wraps the event in an EventBuilder with the
 * stored backend, transformer and clock. It copies the backend name, bytes and priority into a
 * fresh TaskArgument, then fills an EventMessage with two times from the config's clocks, the
 * transport name and the encoded payload. Both are handed to the config's backend sink. Each
 * required field is checked before use, and a null one throws a NullPointerException that names
 * it.
 */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.play_billing.zzay;

import java.util.HashMap;

public final class EventSender<T> {

    public final TaskArgument backend;
    public final Encoding clock;
    public final AppUtils transformer;
    public final EventConfig config;

    public EventSender(TaskArgument taskArgument, Encoding encoding, AppUtils appUtils, EventConfig eventConfig) {
        this.backend = taskArgument;
        this.clock = encoding;
        this.transformer = appUtils;
        this.config = eventConfig;
    }

    public final void send(BillingLogEvent billingLogEvent) {
        ComposeHelpers composeHelpers = new ComposeHelpers();
        EventBuilder eventBuilder = new EventBuilder(this.backend, billingLogEvent, this.transformer, this.clock);
        EventConfig eventConfig = this.config;
        BillingLogEvent billingEvent = eventBuilder.event;
        Priority priority = billingEvent.priority;
        TaskArgument taskArgument = eventBuilder.backend;

        String str = taskArgument.backendName();
        // A null backend name or priority stops the send before any message is built or
        // dispatched.
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        byte[] bytes = taskArgument.bytes();

        TaskArgument argument = new TaskArgument(str, bytes, priority);

        EventMessage.Builder payloadBuilder = new EventMessage.Builder();

        // The extras map starts empty, and nothing in send adds to it.
        HashMap hashMap = new HashMap();
        payloadBuilder.extras = hashMap;

        // The event time and then the uptime are read from the two config clocks, one right after
        // the other.
        Clock eventClock = eventConfig.eventTimer;
        payloadBuilder.eventTimeMs = eventClock.now();
        Clock uptime = eventConfig.uptimeTimer;
        payloadBuilder.uptimeMs = uptime.now();
        String str3 = eventBuilder.transportName;
        if (str3 == null) {
            throw new NullPointerException("Null transportName");
        }
        payloadBuilder.transportName = str3;
        zzay encodedPayload = billingEvent.payload;
        AppUtils appUtils = eventBuilder.transformer;

        appUtils.getClass();
        // The bytes returned by the Play Billing payload's zzc are wrapped, together with the
        // builder's clock field, into the EncodedPayload.
        byte[] encodedData = encodedPayload.zzc();

        Encoding encoding1 = eventBuilder.clock;
        payloadBuilder.encodedPayload = new EncodedPayload(encoding1, encodedData);

        billingEvent.getClass();
        // productId is set to null for every event sent this way.
        payloadBuilder.productId = null;

        EventMessage payload = payloadBuilder.build();

        BackendSink dispatcher = eventConfig.backendSink;
        // The sink receives the routing argument, the built message and the ComposeHelpers
        // instance created at the start of send.
        dispatcher.dispatch(argument, payload, composeHelpers);
    }
}
