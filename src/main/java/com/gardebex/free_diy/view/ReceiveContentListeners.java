/*
 * Four static methods that take a ReceiveContentListener, each with an empty body, so none of them
 * registers or stores the listener.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.content.ReceiveContentListener;

public final class ReceiveContentListeners {
    public static void bindListenerPrimary(ReceiveContentListener receiveContentListener) {
    }

    public static void bindListenerSecondary(ReceiveContentListener receiveContentListener) {
    }

    public static void bindListenerTertiary(ReceiveContentListener receiveContentListener) {
    }

    public static void bindListenerQuaternary(ReceiveContentListener receiveContentListener) {
    }
}
