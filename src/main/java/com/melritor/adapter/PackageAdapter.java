/*
 * Each Package row looks up its PackageItem in packageItems by path and counts how many of that
 * item's picture paths the database reports as finished. The count is shown as a progress bar and
 * as text, and the thumbnail is loaded with Glide.
 */
package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.AdapterPackageItemLayoutBinding;
import com.no.color.cn.R;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The package list: each row shows a package's title and picture, and how many of its pictures
 * are finished.
 */
public class PackageAdapter extends BaseVbAdapter<PackageData.Package, AdapterPackageItemLayoutBinding> {
    public final Map<String, PackageData.PackageItem> packageItems;

    public PackageAdapter(List<PackageData.Package> packages, Map<String, PackageData.PackageItem> packageItems) {
        // The adapter keeps its own copy of the list, so later changes to packages are not seen.
        super(R.layout.adapter_package_item_layout, new ArrayList<>(packages));
        this.packageItems = packageItems;
    }

    @Override
    public void convert(@NonNull BaseVbHolder<AdapterPackageItemLayoutBinding> viewHolder, PackageData.Package item) {
        AdapterPackageItemLayoutBinding binding = viewHolder.binding;
        if (binding == null) {
            return;
        }
        binding.packageTitle.setText(item.name);
        binding.itemLoading.setVisibility(View.GONE);
        Glide.with(binding.packageBg).load(item.thumb).into(binding.packageBg);
        PackageData.PackageItem packageItem = packageItems.get(item.path);
        // A package with no entry in the map counts as having no pictures.
        List<String> paths = packageItem == null ? new ArrayList<>() : packageItem.getImgPaths();
        // An empty path list skips the database call and shows 0/0.
        int finished = paths.isEmpty() ? 0 : DataBaseManager.getInstance().getCoinFinishCount(paths);
        binding.packageProgress.setMax(paths.size());
        binding.packageProgress.setProgress(finished);
        // Five paths with two finished give a bar at 2 of 5 and the text "2/5".
        binding.packageProgressText.setText(finished + "/" + paths.size());
    }
}
