/*
 * Mutable record of a request: its label, request and response specs, timestamp, two flags,
 * callback, handler and item list. It can be copied with clone.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class RequestState implements Cloneable {
    public String label;
    public RequestSpec request;
    public ResponseSpec response;
    /**
     * The timestamp starts at -1 rather than 0.
     */
    public long timestamp = -1L;
    public boolean active;
    public boolean enabled;
    public RequestCallback callback;
    public ItemListHolder handler;
    public ArrayList items;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same request, response,
        // callback, handler and items list.
        return super.clone();
    }

}
