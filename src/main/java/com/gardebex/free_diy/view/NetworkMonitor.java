/*
 * Process-wide connectivity tracker obtained through Companion.getInstance. The constructor sets
 * the connected flag from the active network, then registers a NetworkStateCallback that receives
 * this monitor. The callback can reach the flag, listener list and shared flow held here.
 * Listeners are kept in a copy-on-write list, so they can be added or removed while the list is
 * being iterated.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.BufferOverflow;

@StabilityInferred(parameters = 0)
public final class NetworkMonitor {
    /**
     * The application context keeps the long-lived singleton from holding on to an activity.
     */
    public final Context appContext;
    public final Handler mainHandler;
    public final AtomicBoolean connected;
    public final CopyOnWriteArrayList<ConnectionListener> listeners;
    public final kotlinx.coroutines.flow.MutableSharedFlow connectionFlow;
    public static final Companion Companion = new Companion();
    public static volatile NetworkMonitor instance;

    public NetworkMonitor(Context context) {
        this.appContext = context.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.connected = new AtomicBoolean(false);
        this.listeners = new CopyOnWriteArrayList<>();
        // Replay 0 with one extra buffer slot and DROP_OLDEST: emitting never suspends, a slow
        // collector sees only the newest value, and new collectors get nothing old.
        this.connectionFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.connectionFlow);
        Object sys = this.appContext.getSystemService("connectivity");
        // The instanceof check turns a missing or unexpected service into null, so the checks
        // below skip instead of throwing.
        if (!(sys instanceof ConnectivityManager)) {
            sys = null;
        }
        ConnectivityManager cm = (ConnectivityManager) sys;
        // The flag stays false when there is no manager or no active network.
        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                isConnected = info.isConnected();
            }
        }
        this.connected.set(isConnected);
        Object cmSys = this.appContext.getSystemService("connectivity");
        if (!(cmSys instanceof ConnectivityManager)) {
            cmSys = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) cmSys;
        if (connectivityManager != null) {
            // Capability 12 is NET_CAPABILITY_INTERNET, so only networks offering internet access
            // are reported.
            NetworkRequest req = new NetworkRequest.Builder().addCapability(12).build();
            // A failed registration is only printed, and construction still completes.
            try {
                connectivityManager.registerNetworkCallback(req, new NetworkStateCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // A listener registered twice is still told once per change.
    public final void registerListener(ConnectionListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public final void unregisterListener(ConnectionListener listener) {
        // Removing a listener that isn't registered does nothing.
        this.listeners.remove(listener);
    }

    public static final class Companion {
        public final NetworkMonitor getInstance(Context context) {
            // Double-checked locking: the volatile field lets the fast path skip the lock once an
            // instance exists. Only the first caller's context is used; later contexts are
            // ignored.
            NetworkMonitor result = NetworkMonitor.instance;
            if (result == null) {
                synchronized (this) {
                    result = NetworkMonitor.instance;
                    if (result == null) {
                        result = new NetworkMonitor(context.getApplicationContext());
                        NetworkMonitor.instance = result;
                    }
                }
            }
            return result;
        }
    }

    public interface ConnectionListener {
        void onNetworkChanged();
    }
}
