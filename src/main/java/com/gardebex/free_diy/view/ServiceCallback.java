/*
 * Marker binder interface that adds no methods to IInterface.
 */
package com.gardebex.free_diy.view;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
}
