package com.melritor.bean;

import android.content.Context;

import com.gardebex.ad_common.utils.AppTextUtils;
import com.gardebex.free_diy.view.PremiumState;

/**
 * A category of the navigation list: its folder name, its icon (the drawable of that name) and
 * its title (the string of that name).
 */
public class CategoryNavigationBean {
    public String categoryName;
    public String translateCategoryName;
    public int resId;

    public CategoryNavigationBean(String categoryName) {
        Context context = PremiumState.getContext();
        this.categoryName = categoryName;
        this.translateCategoryName = AppTextUtils.getString(categoryName, context);
        this.resId = context.getResources().getIdentifier(categoryName, "drawable", context.getPackageName());
    }
}
