package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.package_data.PackageData;
import com.melritor.ui.activity.PackageDetailActivityAutoBundle;
import com.melritor.ui.fragment.PackageFragment;

/**
 * A tap on a row of the package list (PackageFragment): opens the package's detail screen with
 * its full item (pictures and prices), looked up by path in the adapter's packageItems. A package
 * with no item yet does nothing.
 */
public final class PackageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PackageFragment fragment;

    public PackageItemClickListener(PackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object row = adapter.getItem(position);
        if (!(row instanceof PackageData.Package) || fragment.mAdapter == null || fragment.getActivity() == null) {
            return;
        }
        PackageData.PackageItem item = fragment.mAdapter.packageItems.get(((PackageData.Package) row).path);
        if (item == null) {
            return;
        }
        PackageDetailActivityAutoBundle bundle = new PackageDetailActivityAutoBundle();
        bundle.mPackageItem = item;
        bundle.startActivity(fragment.getActivity());
    }
}
