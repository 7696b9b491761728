/*
 * Refresh listener for the package detail screen; it passes 0 to its base and keeps the activity.
 */
package com.melritor.ui.activity;

import com.gardebex.free_diy.view.BaseRefreshListener;

public final class PackageDetailRefreshHelper extends BaseRefreshListener {
    public final PackageDetailActivity activity;

    public PackageDetailRefreshHelper(PackageDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
