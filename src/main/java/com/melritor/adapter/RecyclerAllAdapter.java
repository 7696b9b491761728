package com.melritor.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.package_data.PackageData;
import com.no.color.cn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "all" page's grid: every picture (dataList), the daily ones first (mainDailyList); a
 * picture listed in showInAllData stands for its package and shows the package thumb.
 */
public class RecyclerAllAdapter extends BaseCategoryFunAdapter {
    public final List<String> dataList = new ArrayList<>();
    public final List<String> mainDailyList = new ArrayList<>();
    public Map<String, String> showInAllData = new HashMap<>();
    public Map<String, PackageData.PackageItem> packageItem = new HashMap<>();

    public RecyclerAllAdapter(AchieveBadgeManager badgeManager) {
        super(R.layout.adapter_all_item_layout, badgeManager);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        super.convert(helper, item);
        PackageData.PackageItem pkg = getPackage(item);
        ImageView thumb = helper.getView(ViewIds.packageThumb);
        if (thumb != null) {
            helper.setGone(ViewIds.packageThumb, pkg != null);
            if (pkg != null) {
                Glide.with(thumb).load(pkg.thumb).into(thumb);
            }
        }
        if (helper.getView(ViewIds.invited_package_logo) != null) {
            helper.setGone(ViewIds.invited_package_logo, pkg != null);
        }
    }

    /** The package a picture of the list stands for, or null for a plain picture. */
    public PackageData.PackageItem getPackage(String path) {
        if (showInAllData == null || packageItem == null) {
            return null;
        }
        String packagePath = showInAllData.get(path);
        return packagePath == null ? null : packageItem.get(packagePath);
    }
}
