/*
 * Creates a new model on each get call and fills its fields from four held providers; the
 * constructor used fixes which model. Kind 0 assembles a MessageNoticeViewModel with a cache,
 * repository manager, black-user model and notification model, and kind 1 a NewLoginTransferModel
 * with a growth tracker, repository manager, task manager and key-value store. The providers are
 * asked again on every call, and nothing is cached here.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.model.BlackUserModel;
import com.melritor.model.NotificationModel;
import com.melritor.viewModel.MessageNoticeViewModel;

public final class ModelProvider2 implements DaggerProvider {
    public final int kind;
    /**
     * Field roles depend on kind: providerC is the cache for kind 0 but the repository manager for
     * kind 1, and providerD switches between repository manager and task manager the same way.
     */
    public final DaggerProvider providerC;
    public final ListProvider providerD;
    public final ListProvider providerB;
    public final DaggerProvider providerE;

    public ModelProvider2(AppComponent.SharedCacheProvider sharedCacheProvider, AppComponent.ErrorReporterProvider errorReporterProvider, ListProvider builderProvider, ProviderFactory2 messageNoticeViewModel_AssistProvideDaoManagerFactory) {
        kind = 0;
        providerC = sharedCacheProvider;
        providerD = errorReporterProvider;
        providerB = builderProvider;
        providerE = messageNoticeViewModel_AssistProvideDaoManagerFactory;
    }

    public ModelProvider2(ListProvider builderProvider, DaggerProvider executorProvider, ListProvider launcherProvider, DaggerProvider optionsMergerProvider) {
        kind = 1;
        providerB = builderProvider;
        providerC = executorProvider;
        providerD = launcherProvider;
        providerE = optionsMergerProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                MessageNoticeViewModel messageNoticeViewModel = new MessageNoticeViewModel();
                messageNoticeViewModel.cache = (KeyValueStore2) ((AppComponent.SharedCacheProvider) providerC).get();
                messageNoticeViewModel.retrofitManager = (RepositoryManager) ((AppComponent.ErrorReporterProvider) providerD).get();
                messageNoticeViewModel.blackUserModel = (BlackUserModel) providerB.get();
                messageNoticeViewModel.notificationModel = (NotificationModel)((ProviderFactory2) providerE).get();
                return messageNoticeViewModel;
            default:
                // The variable is typed as LoginTransferModel, but the object created is a
                // NewLoginTransferModel.
                LoginTransferModel newLoginTransferModel = new NewLoginTransferModel();
                newLoginTransferModel.achieveBadgeManager = (AchieveGrowthTracker)providerB.get();
                newLoginTransferModel.apiClient = (RepositoryManager) providerC.get();
                newLoginTransferModel.taskHolder = (UserTaskManager)providerD.get();
                newLoginTransferModel.dataMap = (KeyValueStore2)providerE.get();
                return newLoginTransferModel;
        }
    }
}
