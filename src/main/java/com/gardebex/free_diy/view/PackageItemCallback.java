/*
 * Stores a presenter, a package item and its position. Each time accept fires, the item is used
 * through the presenter. The accepted value is ignored, and true is always passed as the third
 * argument.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

public final class PackageItemCallback implements Acceptor {
    public final PackagePresenter presenter;
    public final PackageData.PackageItem item;
    public final int position;

    public PackageItemCallback(PackagePresenter packagePresenter, PackageData.PackageItem packageItem, int i) {
        this.presenter = packagePresenter;
        this.item = packageItem;
        this.position = i;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.usePackage(this.item, this.position,true);
    }
}
