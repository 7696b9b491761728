/*
 * Injects NewTownFragment. The constructor builds a presenter provider wrapped by
 * DoubleCheck.provider, plus three TownModule-based suppliers over the app's model provider.
 * inject hands the fragment the presenter, the supplier objects themselves and the app's
 * lock-function manager.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

public final class NewTownFragmentComponent implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final DaggerProvider<TownFragmentPresenter> presenterProvider;
    public final TownListSupplier townListSupplier;
    public final MultiProvider multiProvider;
    public final TownLoader townLoader;

    public NewTownFragmentComponent(AppComponent appComponent, TownModule townModule) {
        this.appComponent = appComponent;
        // The presenter comes from ViewProvider over the app's managerProvider, not from
        // TownModule.
        this.presenterProvider = DoubleCheck.provider(new ViewProvider(appComponent.managerProvider));
        this.townListSupplier = new TownListSupplier(townModule, appComponent.modelProvider);
        this.multiProvider = new MultiProvider(townModule, appComponent.modelProvider, 1);
        this.townLoader = new TownLoader(townModule, appComponent.modelProvider);
    }

    @Override
    public final void inject(Object obj) {
        NewTownFragment newTownFragment = (NewTownFragment) obj;
        newTownFragment.presenter = this.presenterProvider.get();
        // The supplier objects are assigned as they are, not values taken from them. The fragment
        // decides when to ask them for data.
        newTownFragment.townListPresenterData = this.townListSupplier;
        newTownFragment.townDataHolder = this.multiProvider;
        // Each inject call wraps the loader in a new DoubleCheck.lazy instance, so fragments do
        // not share that wrapper.
        newTownFragment.comingSoonData = DoubleCheck.lazy(this.townLoader);
        newTownFragment.lockFunctionManager = this.appComponent.lockFunctionManagerProvider.get();
    }
}
