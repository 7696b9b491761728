package com.gardebex.free_diy.view;

/**
 * Generic typed event.
 *
 * @param <T> the payload type for this event
 */
public final class Event<T> {

    /**
     * Returns the payload type class for this event; always null here.
     */
    public Class<T> getType() {
        return null;
    }

    @Override
    public String toString() {
        return "Event{type: " + getType() + ", payload: " + null + "}";
    }
}
