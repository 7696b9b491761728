/*
 * Dagger-style provider that builds a new NewLoginTransferPresenter on every get call. The model
 * from modelProvider goes into the constructor. The other five providers are queried in a fixed
 * order, and their values are assigned to the presenter's fields after construction. So the
 * presenter is fully wired only once get returns, and each get call also queries each provider
 * again.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;

public final class NewLoginTransferPresenterFactory implements DaggerProvider {
    /**
     * Its get result is cast to NewLoginTransferModel, so it must supply that type.
     */
    public final ModelProvider2 modelProvider;
    public final ListProvider<DataBeanCallback> dataBeanCallbackProvider;
    public final ListProvider<AchieveGrowthTracker> firstTrackerProvider;
    public final DaggerProvider collaboratorProvider;
    public final DaggerProvider serviceProvider;
    public final ListProvider<AchieveGrowthTracker> secondTrackerProvider;

    public NewLoginTransferPresenterFactory(ModelProvider2 modelProvider, ListProvider listProvider, ListProvider listProviderFirstTracker, DaggerProvider daggerProviderCollaborator, DaggerProvider daggerProviderService, ListProvider listProviderSecondTracker) {
        this.modelProvider = modelProvider;
        this.dataBeanCallbackProvider = listProvider;
        this.firstTrackerProvider = listProviderFirstTracker;
        this.collaboratorProvider = daggerProviderCollaborator;
        this.serviceProvider = daggerProviderService;
        this.secondTrackerProvider = listProviderSecondTracker;
    }

    @Override
    public final Object get() {
        NewLoginTransferModel model = (NewLoginTransferModel) this.modelProvider.get();
        NewLoginTransferPresenter newLoginTransferPresenter = new NewLoginTransferPresenter(model);
        newLoginTransferPresenter.dataBeanCallback = this.dataBeanCallbackProvider.get();
        // Two separate tracker providers fill growthTracker and secondGrowthTracker.
        newLoginTransferPresenter.growthTracker = this.firstTrackerProvider.get();
        // These two providers are untyped, so their results are cast; a value of another type
        // fails here with ClassCastException.
        newLoginTransferPresenter.collaborator = (PresenterCollaborator) this.collaboratorProvider.get();
        newLoginTransferPresenter.service = (PresenterService) this.serviceProvider.get();
        newLoginTransferPresenter.secondGrowthTracker = this.secondTrackerProvider.get();
        return newLoginTransferPresenter;
    }
}
