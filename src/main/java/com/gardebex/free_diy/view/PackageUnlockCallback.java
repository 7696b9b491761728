/*
 * Lets an Acceptor callback open the package unlock dialog by capturing a presenter, a package
 * item and an activity. accept ignores its argument, so every call shows the dialog for the item
 * and activity captured at construction.
 */
package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;

public final class PackageUnlockCallback implements Acceptor {
    public final FragmentActivity activity;
    public final PackageData.PackageItem packageItem;
    public final PackagePresenter presenter;

    public PackageUnlockCallback(PackagePresenter presenter, PackageData.PackageItem packageItem, FragmentActivity activity) {
        this.presenter = presenter;
        this.packageItem = packageItem;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.showPackageUnLockDialog(this.packageItem, this.activity);
    }
}
