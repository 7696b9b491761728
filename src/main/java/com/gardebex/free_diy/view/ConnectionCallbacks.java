/*
 * Callback pair for a connection becoming available or being suspended, with an int code for
 * suspension.
 */
package com.gardebex.free_diy.view;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
