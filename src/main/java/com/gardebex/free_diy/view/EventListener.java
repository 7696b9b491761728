package com.gardebex.free_diy.view;

import android.os.Bundle;

/**
 * Receives a named event with its parameters.
 */
public interface EventListener {
    void onEvent(String name, Bundle bundle);
}
