/*
 * Marker binder interface that adds no methods beyond IInterface.
 */
package com.gardebex.free_diy.view;

import android.os.IInterface;

public interface RemoteCallbackMarker extends IInterface {
}
