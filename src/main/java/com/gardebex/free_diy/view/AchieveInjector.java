/*
 * Injects dependencies into one of two screen types, chosen by which constructor built the
 * injector. Each constructor records a kind and builds four providers, for presenter, adapter,
 * layout manager and item decoration, each wrapped by DoubleCheck so it hands out one instance per
 * injector. inject then casts its argument to the type for that kind and copies the provider
 * results into the target's fields, along with a few values it reads straight from the component.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;

import java.util.ArrayList;

public final class AchieveInjector implements dagger.android.AndroidInjector {
    /**
     * Shared app component. inject reads the lock function manager provider from it, and for kind
     * 1 also the app module, at injection time rather than caching them here.
     */
    public final AppComponent component;
    public final DaggerProvider adapterProvider;
    public final DaggerProvider decorationProvider;
    public final DaggerProvider layoutProvider;
    public final DaggerProvider presenterProvider;
    // 0 injects AchieveBadgeDetailActivity, 1 injects ArtWorkInProgressFragment.
    public final int kind;


    /**
     * Builds the kind 0 injector. The badge adapter provider gets the component's shared cache and
     * lock manager providers, and the layout provider gets the component's context supplier.
     */
    public AchieveInjector(AppComponent appComponent, DaggerModule badgeDetailActivityModule) {
        this.kind = 0;
        this.component = appComponent;
        this.presenterProvider = DoubleCheck.provider(AchievePresenterFactory.InstanceHolder.INSTANCE);
        AppComponent.SharedCacheProvider sharedCacheProvider = appComponent.sharedCacheProvider;
        DaggerProvider<LockFunctionManager> lockManagerProvider = appComponent.lockFunctionManagerProvider;
        this.adapterProvider = DoubleCheck.provider(new BadgeAdapterProvider(badgeDetailActivityModule, sharedCacheProvider, lockManagerProvider));
        this.layoutProvider = DoubleCheck.provider(new LinearLayoutProvider(badgeDetailActivityModule, appComponent.contextSupplier, 0));
        this.decorationProvider = DoubleCheck.provider(new GridDividerProvider());
    }

    /**
     * Builds the kind 1 injector. Here presenterProvider yields the list that inject assigns to
     * artWorks, and the adapter factory is handed that same memoized presenterProvider.
     */
    public AchieveInjector(AppComponent appComponent, DateParser mineModule) {
        this.kind = 1;
        this.component = appComponent;
        this.presenterProvider = DoubleCheck.provider(new ProviderFactory3(mineModule, 0));
        this.adapterProvider = DoubleCheck.provider(new DividerFactory(mineModule, this.presenterProvider, 1));
        this.layoutProvider = DoubleCheck.provider(new DecorationAndLayoutProvider(mineModule, appComponent.contextSupplier));
        this.decorationProvider = DoubleCheck.provider(new MineDividerProvider(mineModule, appComponent.contextSupplier, 0));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // The cast that follows throws ClassCastException if obj is not the type expected for this
        // kind.
        switch (this.kind) {
            case 0:
                AchieveBadgeDetailActivity achieveBadgeDetailActivity = (AchieveBadgeDetailActivity) obj;
                achieveBadgeDetailActivity.presenter = (AchieveBadgeDetailPresenter) this.presenterProvider.get();
                achieveBadgeDetailActivity.adapter = (BadgeDetailAdapter) this.adapterProvider.get();
                achieveBadgeDetailActivity.layoutManager = (LinearLayoutManager) this.layoutProvider.get();
                achieveBadgeDetailActivity.itemDecoration = (GridDividerItemDecoration) this.decorationProvider.get();
                AppComponent appComponent = this.component;
                achieveBadgeDetailActivity.lockFunctionManager = appComponent.lockFunctionManagerProvider.get();
                return;
            // Only the two constructors set kind, to 0 or 1, so this branch handles kind 1.
            default:
                ArtWorkInProgressFragment widget = (ArtWorkInProgressFragment) obj;
                // Kind 1 takes its presenter from the app module on every injection, not from
                // presenterProvider.
                widget.presenter = this.component.appModule.provideMinePresenter();
                widget.artWorks = (ArrayList) this.presenterProvider.get();
                widget.mineAdapter = (RecyclerMineAdapter) this.adapterProvider.get();
                widget.gridLayoutManager = (GridLayoutManager) this.layoutProvider.get();
                widget.itemDecoration = (GridDividerItemDecoration) this.decorationProvider.get();
                KeyValueStore2<String, Object> mineData = this.component.appModule.provideCache();
                ContextProvider.checkNotNull(mineData);
                widget.mineData = mineData;
                widget.lockFunctionManager = this.component.lockFunctionManagerProvider.get();
                return;
        }
    }
}
