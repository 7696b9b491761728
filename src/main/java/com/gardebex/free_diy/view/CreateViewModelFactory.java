/*
 * Provider that builds a new CreateViewModel on each get call. It fills the view model's fields
 * from five injected providers and a freshly created CreamExtends.
 */
package com.gardebex.free_diy.view;

import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.model.BlackUserModel;
import com.melritor.tools.CommunityUserApi;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.CreateViewModel;

public final class CreateViewModelFactory implements DaggerProvider {
    public final AppComponent.SharedCacheProvider kpProvider;
    public final ListProvider<LockFunctionManager> lockFunctionManagerProvider;
    public final ModuleFactory toolProvider;
    public final ListProvider<BlackUserModel> modelProvider;
    public final DaggerProvider viewModelProvider;

    /**
     * Both list providers arrive as raw types and are stored in typed fields, so their element
     * types are not checked here.
     */
    public CreateViewModelFactory(AppComponent.SharedCacheProvider kpProvider, ListProvider lockFunctionManagerProvider, ModuleFactory toolProvider, ListProvider modelProvider, DaggerProvider viewModelProvider) {
        this.kpProvider = kpProvider;
        this.lockFunctionManagerProvider = lockFunctionManagerProvider;
        this.toolProvider = toolProvider;
        this.modelProvider = modelProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        CreateViewModel createViewModel = new CreateViewModel();
        createViewModel.creamExtends = new CreamExtends();
        createViewModel.keyValueStore = (KeyValueStore2) this.kpProvider.get();
        createViewModel.lockFunctionManager = this.lockFunctionManagerProvider.get();
        createViewModel.userUpload = (CommunityUserApi) this.toolProvider.get();
        createViewModel.blackUserModel = this.modelProvider.get();
        createViewModel.postLikeOrUnLike = (PostLikeOrUnLike) this.viewModelProvider.get();
        return createViewModel;
    }
}
