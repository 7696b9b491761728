/*
 * Listener for priority payloads: one callback gets a payload with an int, and the change callback
 * also gets a boolean.
 */
package com.gardebex.free_diy.view;

public interface PayloadListener {
    void onPriority(PriorityPayload priorityPayload, int i);

    void onPriorityChanged(PriorityPayload priorityPayload, int i, boolean z);
}
