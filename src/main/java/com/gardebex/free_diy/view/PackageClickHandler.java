package com.gardebex.free_diy.view;

import com.melritor.bean.package_data.PackageData;
import com.melritor.ui.activity.PackageDetailActivity;

/**
 * Where a tap on one of a package's pictures goes (PackageDetailAdapter.clickHandler, read by
 * DetailClickListener): the package screen, and the package the pictures belong to.
 */
public final class PackageClickHandler {
    public final PackageDetailActivity activity;
    public final PackageData.PackageItem packageItem;

    public PackageClickHandler(PackageDetailActivity activity, PackageData.PackageItem packageItem) {
        this.activity = activity;
        this.packageItem = packageItem;
    }
}
