/*
 * Dagger-style provider whose output depends on the type fixed at construction. Type 0 builds the
 * category navigation adapter, type 1 inflates and sets up the banner feature view, and any other
 * value builds a town fragment presenter. Each get call creates a new object.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.ArrayList;

/**
 * One provider class for three kinds of object. What provider supplies depends on type: an
 * Application for 0 and 1, an RepositoryManager otherwise.
 */
public final class ViewProvider implements DaggerProvider {
    public final int type;
    public final DaggerProvider provider;

    /**
     * The first argument is not used.
     */
    public ViewProvider(Object obj, DaggerProvider provider, int i) {
        this.type = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                Resources resources = ((Application) this.provider.get()).getResources();
                ArrayList arrayList = new ArrayList();
                // Five entries always appear in this order; the diy activity and vip entries are
                // appended only under their conditions, so the list holds five to seven items.
                arrayList.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(StringResources.mystery), "mystery"));
                arrayList.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(StringResources.gold_package), "package"));
                arrayList.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(StringResources.category_bonus), DownloadPaths.categoryBonusName));
                arrayList.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(StringResources.daily), "dailynew"));
                arrayList.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(StringResources.jigsaw), "jigsaw"));
                // The diy activity entry is added only when isNotAdCn is true.
                if (CommonAdUmManager.holder.getInstance().isNotAdCn()) {
                    arrayList.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(StringResources.diy_activity), DownloadPaths.bonusCacheName));
                }
                // The vip entry is skipped while firstOpenApp is set; the flag is checked again on
                // each get call.
                if (!MainBonusActivity.firstOpenApp) {
                    arrayList.add(new CategoryItemNavigationAdapter.NavigationItem(resources.getString(StringResources.explore_vip), "vip"));
                }
                return new CategoryItemNavigationAdapter(0, arrayList);
            case 1:
                // A null parent means the root is inflated without parent layout params.
                View view = LayoutInflater.from((Application) this.provider.get()).inflate(LayoutResourceIds.layout_banner_feature, null);
                ContextProvider.setupView(view);
                return view;
            default:
                TownFragmentPresenter townFragmentPresenter = new TownFragmentPresenter();
                // Here the provider must return a RepositoryManager, otherwise the cast throws.
                townFragmentPresenter.apiService = (RepositoryManager) this.provider.get();
                return townFragmentPresenter;
        }
    }

    /**
     * Fixes the type to 2, so get always builds the presenter.
     */
    public ViewProvider(DaggerProvider provider) {
        this.type = 2;
        this.provider = provider;
    }
}
