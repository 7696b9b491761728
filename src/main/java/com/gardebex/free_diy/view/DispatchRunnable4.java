/*
 * Runs one of two deferred actions chosen by kind. Kind 0 calls c on an accessibility delegate.
 * Any other value notifies every listener of a NetworkMonitor in turn and then posts Unit to its
 * connection flow.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class DispatchRunnable4 implements Runnable
{
    public final int kind;
    public final Object target;

    public DispatchRunnable4(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind) {
        case 0:
            AndroidComposeViewAccessibilityDelegateCompat.c((AndroidComposeViewAccessibilityDelegateCompat) target);
            break;

        default:
            NetworkMonitor monitor = (NetworkMonitor) target;
            for (NetworkMonitor.ConnectionListener listener : monitor.listeners) {
                // Each listener runs inside its own try, so an exception from one is printed and
                // the remaining listeners and the post below still run.
                try {
                    listener.onNetworkChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            monitor.connectionFlow.post(Unit.INSTANCE);
            break;
        }
    }
}
