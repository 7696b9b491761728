/*
 * Acceptor that, when triggered, logs a gem_use analytics event and asks the package presenter to
 * use the stored item at the stored position.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

public final class PackageUseListener implements Acceptor {
    public final PackagePresenter presenter;
    public final PackageData.PackageItem item;
    public final int position;

    public PackageUseListener(PackagePresenter packagePresenter, PackageData.PackageItem item, int position) {
        this.presenter = packagePresenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        // The Unit value only signals that the trigger fired; its content is never read.
        Unit result = (Unit) obj;
        PackagePresenter packagePresenter = this.presenter;
        // Calling getClass acts as a null check on the presenter before it is used.
        packagePresenter.getClass();
        Analytics.logEvent("gem_use", "pack");
        // The third argument is false on every use.
        packagePresenter.usePackage(item, this.position, false);
    }
}
