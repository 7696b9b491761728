/*
 * Injects dependencies into one of two screens, and which one depends on the constructor used: it
 * sets kind, and inject branches on kind. The first constructor (kind 0) wraps an adapter
 * provider, a layout-manager provider and a decoration provider for AchieveWallActivity. The
 * second (kind 1) fills the same three fields for CategoryFragment, with the layout and decoration
 * providers left unwrapped so the fragment receives the provider objects themselves. Both paths
 * take the presenter and other shared objects from the AppComponent passed in.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.fragment.CategoryFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AchieveCategoryInjector implements AndroidInjector {
    public final AppComponent component;

    public final DaggerProvider layoutManagerProvider;
    public final DaggerProvider decorationProvider;
    public final DaggerProvider adapterProvider;
    /**
     * 0 selects the activity path and 1 the fragment path; it is fixed by whichever constructor
     * ran.
     */
    public final int kind;

    public AchieveCategoryInjector(AppComponent component, PixelConfig pixelConfig) {
        this.kind = 0;
        this.component = component;
        // The adapter provider is built on top of a nested achievement-pair provider that draws on
        // two of the component's providers.
        this.adapterProvider = DoubleCheck.provider(new AchieveCategoryAdapterProvider(pixelConfig, DoubleCheck.provider(new AchievementPairProvider(pixelConfig, this.component.achievementSourceProvider, this.component.challengeBadgeGroupProvider)), 0));
        this.layoutManagerProvider = DoubleCheck.provider(new ViewObjectFactory(pixelConfig, this.component.applicationProvider, 0));
        this.decorationProvider = DoubleCheck.provider(new AchieveDecorationProvider(pixelConfig));
    }

    @Override
    public final void inject(Object instance) {
        // Any kind other than 0 takes the fragment path, so the cast there throws
        // ClassCastException if the instance is not a CategoryFragment.
        switch (this.kind) {
        case 0:
            this.injectAchieveWallActivity((AchieveWallActivity) instance);
            break;
        default:
            this.injectCategoryFragment((CategoryFragment) instance);
            break;
        }
    }

    private AchieveWallActivity injectAchieveWallActivity(AchieveWallActivity instance) {
        instance.presenter = this.component.baseComponent.presenter();
        instance.adapter = (AchieveWallAdapter) this.adapterProvider.get();
        instance.layoutManager = (LinearLayoutManager) this.layoutManagerProvider.get();
        instance.itemDecoration = (GridDividerItemDecoration) this.decorationProvider.get();
        instance.achieveManager = this.component.achieveGrowthTrackerProvider.get();
        return instance;
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        instance.presenter = this.component.baseComponent.presenter();
        // These two fields get the provider objects themselves, not values from them, so the casts
        // depend on the kind-1 constructor having stored exactly these types.
        instance.recyclerLayoutProvider = (RecyclerLayoutProvider) this.layoutManagerProvider;
        instance.gridLayoutFactory = (GridLayoutFactory) this.decorationProvider;
        KeyValueStore2<String, Object> cache = this.component.baseComponent.cache();
        // Throws at injection time if the component hands back a null cache, instead of leaving
        // the fragment with a null field.
        Preconditions.checkNotNullFromComponent(cache);
        instance.keyedCache = cache;
        instance.categoryProvider = this.component.categoryProvider.get();
        instance.lockFunctionManagerProvider = this.component.lockFunctionManagerProvider.get();
        instance.categoryAdapter = (RecyclerCategoryAdapter) this.adapterProvider.get();
        return instance;
    }

    public AchieveCategoryInjector(AppComponent component, DaggerModule module) {
        this.kind = 1;
        this.component = component;
        // These two are not wrapped, so the fields hold the concrete RecyclerLayoutProvider and
        // GridLayoutFactory types that injectCategoryFragment casts to.
        this.layoutManagerProvider = new RecyclerLayoutProvider(module, component.applicationProvider, 1);
        this.decorationProvider = new GridLayoutFactory(module, component.applicationProvider, 0);
        this.adapterProvider = DoubleCheck.provider(new ArtworkAdapterProvider(module, component.achieveGrowthTrackerProvider));
    }
}
