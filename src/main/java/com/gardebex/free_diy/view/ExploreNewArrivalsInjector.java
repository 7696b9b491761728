/*
 * Creates the adapter, grid layout manager and divider providers once per injector. On each inject
 * it assigns their values to an ExploreNewArrivalsActivity, together with the base component's
 * presenter and cache.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreNewArrivalsInjector implements AndroidInjector {
  public final AppComponent component;

  public final Provider<RecyclerNewArrivalsAdapter> adapterProvider;

  public final Provider<GridLayoutManager> layoutManagerProvider;

  public final Provider<GridDividerItemDecoration> decorationProvider;

  public ExploreNewArrivalsInjector(
      AppComponent component,
      FactoryKind module) {
    this.component = component;
    // The component's modules are read here, so the component must be non-null when the injector
    // is built.
    this.adapterProvider = DoubleCheck.provider(new AdapterProvider(module, component.recyclerModule, 0));
    this.layoutManagerProvider = DoubleCheck.provider(new GridLayoutProvider(module, component.screenModule));
    this.decorationProvider = DoubleCheck.provider(new GridDividerFactory(module, component.screenModule, 1));
  }

  @Override
  public final void inject(Object o) {
    ExploreNewArrivalsActivity instance = (ExploreNewArrivalsActivity) o;
    AppComponent appComponent = component;
    instance.presenter = appComponent.baseComponent.presenter();
    KeyValueStore2<String, Object> cache = appComponent.baseComponent.cache();
    // The cache is null-checked before assignment, so a missing cache fails here instead of
    // leaving the field null.
    Preconditions.checkNotNullFromComponent(cache);
    instance.cache = cache;
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.decoration = decorationProvider.get();
  }
}
