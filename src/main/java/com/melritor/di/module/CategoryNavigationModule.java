/*
 * Builds the parts of two navigation grids: an adapter listing the category names stored in
 * DataBaseManager, an adapter of shortcut entries, a three-column GridLayoutManager and two
 * divider decorations. The methods share no state. The adapters read the database, string
 * resources and two runtime flags at the moment they are called, so their content depends on when
 * injection happens.
 */
package com.melritor.di.module;

import android.app.Application;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.PathManager;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.ArrayList;
import java.util.List;

public class CategoryNavigationModule {
    public CategoryNavigationAdapter provideAdapter(){
        ArrayList<CategoryNavigationBean> beanList = new ArrayList<>();
        List<String> categoryList = DataBaseManager.getInstance().getCategoryList();
        // A null or empty category list leaves beanList empty, so the adapter is still created,
        // just with no rows. Names keep their database order.
        if(null!=categoryList&&categoryList.size()>0){
            for (String categoryName : categoryList) {
                beanList.add(new CategoryNavigationBean(categoryName));
            }
        }
        return new CategoryNavigationAdapter(beanList);
    }

    public CategoryItemNavigationAdapter provideItemAdapter(Application application){
        Resources resources = application.getResources();
        // Each item pairs a localized label with a key string. The first five are always added, in
        // this order.
        List<CategoryItemNavigationAdapter.NavigationItem> items = new ArrayList<>();
        items.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(R.string.mystery), "mystery"));
        items.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(R.string.gold_package), "package"));
        items.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(R.string.category_bonus), PathManager.BONUS));
        items.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(R.string.daily), "dailynew"));
        items.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(R.string.jigsaw), "jigsaw"));
        // Two entries are added conditionally: the DIY item when isNotAdCn() is true, then the vip
        // item when firstOpenApp is false. This gives five to seven items; when both conditions
        // hold, vip is the seventh.
        if(CommonAdUmManager.Companion.get().isNotAdCn()){
            items.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(R.string.diy_activity), PathManager.BONUS_DETAIL));
        }

        if(!MainBonusActivity.firstOpenApp){
            items.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(R.string.explore_vip), "vip"));
        }
        return new CategoryItemNavigationAdapter(R.layout.adapter_category_naviation_item_layout, items);
    }

    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 3);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        // Span 3 matches the layout manager. This call passes seven spacing values: four at 8 dp,
        // two at 16 dp and a trailing 3 dp.
        return new GridDividerItemDecoration(1, 3,
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 16f),
                UiUtils.INSTANCE.dp2px(application, 16f),
                UiUtils.INSTANCE.dp2px(application, 3f));
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration2(Application application) {
        // Same arguments as provideGridDividerItemDecoration without the trailing 3 dp, so it uses
        // the six-value form that the other modules call.
        return new GridDividerItemDecoration(1, 3,
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 8f),
                UiUtils.INSTANCE.dp2px(application, 16f),
                UiUtils.INSTANCE.dp2px(application, 16f));
    }
}
