/*
 * Dependency-injection provider that builds a new ServiceRegistry on each get call. Each registry
 * combines a fresh ListUtil and CacheConfig, made with the fixed arguments 14 and 11, with a
 * MessageBus, TaskRunner and SessionStore taken from the three injected providers. The provider
 * results are cast, so each provider must yield the matching type or get throws
 * ClassCastException.
 */
package com.gardebex.free_diy.view;

import javax.inject.Provider;

public final class ProviderFactory8 implements Provider {

    public final SharedDependenciesProvider messageBusProvider;
    public final TaskRunnerProvider taskRunnerProvider;
    public final ExecutorFactoryProvider sessionStoreProvider;

    public ProviderFactory8(SharedDependenciesProvider messageBusProvider, TaskRunnerProvider taskRunnerProvider, ExecutorFactoryProvider sessionStoreProvider) {
        this.messageBusProvider = messageBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        ListUtil listUtil = new ListUtil(14);
        CacheConfig cacheConfig = new CacheConfig(11);
        MessageBus messageBus = (MessageBus) this.messageBusProvider.get();
        TaskRunner taskRunner = (TaskRunner) this.taskRunnerProvider.get();
        SessionStore sessionStore = (SessionStore) this.sessionStoreProvider.get();
        return new ServiceRegistry(listUtil, cacheConfig, messageBus, taskRunner, sessionStore);
    }
}
