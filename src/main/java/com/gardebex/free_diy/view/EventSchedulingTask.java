/*
 * Runnable that delivers one event to a transport backend. It looks the backend up by the name in
 * its argument, lets that backend decorate the event, and then runs a PersistEventTask for the
 * decorated event inside the runtime's guarded critical section.
 */
package com.gardebex.free_diy.view;

import java.util.logging.Logger;

public final class EventSchedulingTask implements Runnable {
    public final TransportEventScheduler runtime;
    public final TaskArgument argument;
    public final TransportEvent event;

    public EventSchedulingTask(TransportEventScheduler runtime, TaskArgument argument, ComposeHelpers callback, TransportEvent event) {
        this.runtime = runtime;
        this.argument = argument;
        this.event = event;
    }

    @Override
    public final void run() {
        TaskArgument transportContext = this.argument;
        String name = transportContext.backendName;
        TransportEvent event = this.event;
        TransportEventScheduler runtime = this.runtime;
        Logger logger = TransportEventScheduler.LOGGER;
        try {
            TransportBackend transport = runtime.backendRegistry.get(name);
            // When no backend is registered under the name, a warning is logged and the event is
            // dropped without being persisted.
            if (transport == null) {
                String warnMsg = "Transport backend '" + name + "' is not registered";
                logger.warning(warnMsg);
                new IllegalArgumentException(warnMsg);
            } else {
                TransportEvent decorated = transport.decorate(event);
                // The PersistEventTask receives the decorated event rather than the original one.
                runtime.guard.runCriticalSection(new PersistEventTask(runtime, transportContext, decorated));
            }
        } catch (Exception e) {
            // Any exception from the lookup, decoration or critical section is logged and
            // swallowed, so run never propagates a failure to whoever executes it.
            logger.warning("Error scheduling event " + e.getMessage());
        }
    }
}
