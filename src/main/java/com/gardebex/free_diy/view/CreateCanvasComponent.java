/*
 * Injects CreateCanvasFragment. The constructor builds four providers, each wrapped by
 * DoubleCheck.provider, from CreateCanvasModule and the app component's instanceProvider. inject
 * then copies their values, plus the presenter and the extras store from the app's base component,
 * into the fragment's fields.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.fragment.CreateCanvasFragment;

import java.util.List;

public final class CreateCanvasComponent implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final DaggerProvider<CreateAdapter> adapterProvider;
    public final DaggerProvider<List<ArtWork>> artWorksProvider;
    public final DaggerProvider<GridLayoutManager> layoutManagerProvider;
    public final DaggerProvider<GridDividerItemDecoration> decorationProvider;

    public CreateCanvasComponent(AppComponent appComponent, CreateCanvasModule module) {
        this.appComponent = appComponent;
        // The art-work provider must exist before the adapter provider, because the adapter
        // provider takes it as a dependency. The adapter is therefore built from the same wrapped
        // list provider that inject later assigns to the fragment.
        this.artWorksProvider = DoubleCheck.provider(new CreateModuleProvider(module, 0));
        this.adapterProvider = DoubleCheck.provider(new AdapterProvider(module, this.artWorksProvider, 1));
        // The layout manager and the divider decoration both take the app-level instanceProvider,
        // not anything from this component.
        this.layoutManagerProvider = DoubleCheck.provider(new RecyclerLayoutProvider(module, appComponent.instanceProvider, 0));
        this.decorationProvider = DoubleCheck.provider(new DividerDecorationProvider(module, appComponent.instanceProvider));
    }

    @Override
    public final void inject(Object obj) {
        CreateCanvasFragment createCanvasFragment = (CreateCanvasFragment) obj;
        AppComponent component = this.appComponent;
        // The presenter and the extras do not come from this component's own providers. They come
        // from appComponent.baseComponent.
        createCanvasFragment.presenter = component.baseComponent.presenter();
        createCanvasFragment.adapter = this.adapterProvider.get();
        createCanvasFragment.layoutManager = this.layoutManagerProvider.get();
        createCanvasFragment.decoration = this.decorationProvider.get();
        createCanvasFragment.artWorks = this.artWorksProvider.get();
        KeyValueStore2<String, Object> extras = component.baseComponent.extras();
        // The extras store is checked for null before it is assigned, so the fragment never gets a
        // null store from this path.
        ContextProvider.checkNotNull(extras);
        createCanvasFragment.store = extras;
    }
}
