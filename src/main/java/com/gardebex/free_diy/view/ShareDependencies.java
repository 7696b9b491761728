/*
 * Groups a Context with a primary and a secondary TimeSource2 in final fields set once by the
 * constructor.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public final class ShareDependencies {
    public final Context context;
    public final TimeSource2 primary;
    public final TimeSource2 secondary;

    public ShareDependencies(Context context, TimeSource2 primary, TimeSource2 secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
