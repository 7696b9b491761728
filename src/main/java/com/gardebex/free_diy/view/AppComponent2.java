/*
 * Builds a dependency graph for an app component from a single Context. Builder.build checks the
 * context, then creates the executor, context holder, database, preferences, package-key and
 * repository providers in that order, because each later factory takes earlier ones as constructor
 * arguments. The repository provider is passed into the session helper and into the shared,
 * task-runner and executor factories, and those three factories are combined into the service
 * provider. The public fields hold the finished providers for callers to read once build returns.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent2 extends BaseComponent {
    public EventsBackendProvider preferencesModule;
    public AppContextHolder contextModule;
    public DependencyProvider databaseProvider;
    public DependencyProvider<RepositoryImpl> repositoryProvider;
    public DependencyProvider<ServiceImpl> serviceProvider;
    public DependencyProvider<String> keyProvider;
    public DependencyProvider<Executor> executorProvider;

    public static final class Builder {
        public Context context;

        public final AppComponent2 build() {
            Context context = this.context;
            // The context is the only required input. A missing one fails fast with an
            // IllegalStateException naming the Context class, before any provider is created.
            if (context == null) {
                throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
            }
            AppComponent2 component = new AppComponent2();
            component.executorProvider = Providers.provider(ExecutorModule_ProvideSingleThreadExecutorFactory.InstanceHolder.INSTANCE);
            AppContextHolder contextHolder = new AppContextHolder<>(context);
            component.contextModule = contextHolder;
            ContextBoundFactory boundFactory = new ContextBoundFactory(contextHolder);
            component.databaseProvider = Providers.provider(new ContextScopedProvider(contextHolder, boundFactory));
            // Reads back the holder just stored, so that the preferences module and the
            // package-name key provider share one context holder.
            AppContextHolder contextModule = component.contextModule;
            component.preferencesModule = new EventsBackendProvider(contextModule);
            DependencyProvider keyProvider = component.keyProvider = Providers.provider(new PackageNameProvider(contextModule));
            EventsBackendProvider preferencesModule = component.preferencesModule;
            DependencyProvider repositoryProvider = Providers.provider(new UserDataProvider(preferencesModule, keyProvider));
            component.repositoryProvider = repositoryProvider;
            HelperFactory helperFactory = new HelperFactory();
            AppContextHolder sessionContext = component.contextModule;
            SessionHelper sessionHelper = new SessionHelper(sessionContext, repositoryProvider, helperFactory);
            DependencyProvider<Executor> executorProvider = component.executorProvider;
            DependencyProvider databaseProvider = component.databaseProvider;
            // The repository provider fills two parameter slots here, three in the task-runner
            // factory and two in the executor factory.
            SharedDependenciesProvider sharedDependencies = new SharedDependenciesProvider(executorProvider, databaseProvider, sessionHelper, repositoryProvider, repositoryProvider);
            TaskRunnerProvider serviceFactory = new TaskRunnerProvider(sessionContext, databaseProvider, repositoryProvider, sessionHelper, executorProvider, repositoryProvider, repositoryProvider);
            ExecutorFactoryProvider executorFactory = new ExecutorFactoryProvider(executorProvider, repositoryProvider, sessionHelper, repositoryProvider);
            component.serviceProvider = Providers.provider(new ComponentFactory(sharedDependencies, serviceFactory, executorFactory));
            return component;
        }
    }
}
