package com.telbelix.vick.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDex;

import com.telbelix.vick.base.BaseApplication;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.AppInitializer;
import com.gardebex.free_diy.view.AppUtils2;
import com.gardebex.free_diy.view.ConfigureModule;
import com.gardebex.free_diy.view.ExecutorConfig;
import com.gardebex.free_diy.view.InspectorUtils;
import com.gardebex.free_diy.view.MemoryTrimCallbacks;
import com.gardebex.free_diy.view.RxCacheFactory;
import com.gardebex.free_diy.view.ServiceLocator;
import com.gardebex.free_diy.view.Intrinsics;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import okhttp3.HttpUrl;

/**
 * Root application delegate. It finds config modules in manifest meta-data, builds the service
 * locator, registers lifecycle callbacks and passes each startup phase on to the delegates the
 * modules supply.
 */
public final class AppDelegate implements AppInitializer {
    public ServiceLocator component;
    public ArrayList configModules;
    public Application.ActivityLifecycleCallbacks appBaseLifecycle;
    public Application.ActivityLifecycleCallbacks appRxLifecycle;
    public MemoryTrimCallbacks componentCallbacks;
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    public ArrayList<AppInitializer> delegates = new ArrayList<>();
    public ArrayList<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks = new ArrayList<>();
    public ArrayList<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleCallbacks = new ArrayList<>();

    @Override
    public final void preAttach(Context base) {
        try {
            // MultiDex has to be installed before any class from a secondary dex is loaded, so it
            // runs ahead of the Class.forName calls below.
            MultiDex.install(base);
            ArrayList arrayList = new ArrayList();
            // 128 is PackageManager.GET_META_DATA; without this flag metaData is not filled in.
            ApplicationInfo applicationInfo = base.getPackageManager().getApplicationInfo(base.getPackageName(), 128);
            Intrinsics.e(applicationInfo, "getApplicationInfo(...)");
            Set<String> keySet = applicationInfo.metaData.keySet();
            Intrinsics.e(keySet, "keySet(...)");
            // Config modules are manifest meta-data entries whose value is "ConfigModule"
            for (String str : keySet) {
                if ("ConfigModule".equals(applicationInfo.metaData.get(str))) {
                    Intrinsics.c(str);
                    // Each module class needs a public no-arg constructor. A class that is not a
                    // ConfigureModule stops startup with a RuntimeException; it is not skipped.
                    Object newInstance = Class.forName(str).newInstance();
                    if (!(newInstance instanceof ConfigureModule)) {
                        throw new RuntimeException(InspectorUtils.concatToString(newInstance, "Expected instance of ConfigModule, but found: "));
                    }
                    arrayList.add((ConfigureModule) newInstance);
                }
            }
            ArrayList<ConfigureModule> configModules = arrayList;
            this.configModules = configModules;
            // Every module may add entries to the delegate, activity-callback and
            // fragment-callback lists, in module order.
            for (final ConfigureModule configureModule : configModules) {
                AppUtils2.applyToList(this.delegates, target -> {
                    configureModule.injectAppDelegate(base, target);
                    return true;
                });
                AppUtils2.applyToList(this.activityLifecycleCallbacks, target -> {
                    configureModule.injectActivityLifecycle(base, target);
                    return true;
                });
                AppUtils2.applyToList(this.fragmentLifecycleCallbacks, target -> {
                    configureModule.injectFragmentLifecycle(base, target);
                    return true;
                });
            }
            // Delegates get preAttach only after all modules have contributed, so none added by a
            // later module is missed.
            ArrayList arrayList2 = this.delegates;
            if (arrayList2 != null) {
                for (Object next : arrayList2) {
                    ((AppInitializer) next).preAttach(base);
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from reflection and the package manager are rethrown unchanged
            // without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void initLibs(BaseApplication baseApplication) {
        Intrinsics.f(baseApplication, "application");
        ExecutorConfig.HttpConfigBuilder builder = new ExecutorConfig.HttpConfigBuilder();
        // preAttach must have run first. configModules is set to null at the end of initLibs, so a
        // second initLibs call throws here.
        Iterable iterable = this.configModules;
        if (iterable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            ((ConfigureModule) it2.next()).applyConfig(baseApplication, builder);
        }
        ExecutorConfig config = new ExecutorConfig();
        config.client = builder.client;
        // A base URL is required; without one, initLibs ends in a throw before anything is
        // registered.
        HttpUrl httpUrl = builder.baseUrl;
        if (httpUrl != null) {
            config.baseUrl = httpUrl;
            config.interceptors = builder.interceptors;
            config.networkInterceptors = builder.networkInterceptors;
            config.converterFactories = builder.converterFactories;
            ServiceLocator serviceLocator = new ServiceLocator(new RxCacheFactory(), config, baseApplication);
            Iterable iterable2 = this.configModules;
            if (iterable2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Modules register services only once the locator exists. Both appBaseLifecycle and
            // appRxLifecycle must be non-null after this loop, otherwise initLibs throws below.
            Iterator it3 = iterable2.iterator();
            while (it3.hasNext()) {
                ((ConfigureModule) it3.next()).registerServices(serviceLocator, this);
            }
            // Fragment lifecycle callbacks are handed over through the cache under a "Keep=" key
            serviceLocator.getCache().put("Keep=".concat(ConfigureModule.class.getName()), this.fragmentLifecycleCallbacks);
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = this.appBaseLifecycle;
            if (activityLifecycleCallbacks != null) {
                baseApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = this.appRxLifecycle;
                if (activityLifecycleCallbacks2 != null) {
                    baseApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacks2);
                    // The shared activity stack is reset to an empty list bound to this
                    // application.
                    ActivityStack activityStackInstance = ActivityStack.InstanceHolder.INSTANCE;
                    activityStackInstance.getClass();
                    activityStackInstance.application = baseApplication;
                    activityStackInstance.activityStack = new LinkedList<>();
                    ArrayList<Application.ActivityLifecycleCallbacks> arrayList = this.activityLifecycleCallbacks;
                    if (arrayList != null) {
                        Iterator<Application.ActivityLifecycleCallbacks> it4 = arrayList.iterator();
                        while (it4.hasNext()) {
                            baseApplication.registerActivityLifecycleCallbacks(it4.next());
                        }
                    }
                    MemoryTrimCallbacks memoryTrimCallbacks = new MemoryTrimCallbacks();
                    this.componentCallbacks = memoryTrimCallbacks;
                    baseApplication.registerComponentCallbacks(memoryTrimCallbacks);
                    // Modules are dropped once applied. The component field is assigned only after
                    // every callback is registered, so getAppComponent returns null until this
                    // point.
                    this.configModules = null;
                    component = serviceLocator;
                    // Delegates run initLibs last, after the locator is published.
                    ArrayList arrayList2 = this.delegates;
                    if (arrayList2 != null) {
                        for (Object next : arrayList2) {
                            ((AppInitializer) next).initLibs(baseApplication);
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.m("mAppRxLifecycle");
                throw null;
            }
            Intrinsics.m("mAppBaseLifecycle");
            throw null;
        }
        Intrinsics.m("baseUrl");
        throw null;
    }

    @Override
    public final void initDelayed(BaseApplication baseApplication) {
        Intrinsics.f(baseApplication, "application");
        // Undoes the startup wiring. appBaseLifecycle, the module activity callbacks and the
        // memory callbacks are unregistered; appRxLifecycle stays registered.
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = this.appBaseLifecycle;
        if (activityLifecycleCallbacks != null) {
            baseApplication.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            ArrayList<Application.ActivityLifecycleCallbacks> arrayList = this.activityLifecycleCallbacks;
            if (arrayList != null) {
                Iterator<Application.ActivityLifecycleCallbacks> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    baseApplication.unregisterActivityLifecycleCallbacks(it2.next());
                }
            }
            baseApplication.unregisterComponentCallbacks(this.componentCallbacks);
            // Delegates get initDelayed before the lists are dropped; after this, initAsync
            // reaches no delegates and component is null.
            ArrayList arrayList2 = this.delegates;
            if (arrayList2 != null) {
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    ((AppInitializer) it3.next()).initDelayed(baseApplication);
                }
            }
            this.delegates = null;
            this.activityLifecycleCallbacks = null;
            this.componentCallbacks = null;
            this.fragmentLifecycleCallbacks = null;
            this.component = null;
            ActivityStack activityStack = ActivityStack.InstanceHolder.INSTANCE;
            LinkedList<Activity> linkedList = activityStack.activityStack;
            if (linkedList != null) {
                linkedList.clear();
            }
            activityStack.activityStack = null;
            activityStack.application = null;
            return;
        }
        Intrinsics.m("mAppBaseLifecycle");
        throw null;
    }

    @Override
    public final void initAsync(BaseApplication baseApplication) {
        Intrinsics.f(baseApplication, "application");
        // After initDelayed the delegates field is null and this does nothing.
        ArrayList arrayList = this.delegates;
        if (arrayList != null) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((AppInitializer) it2.next()).initAsync(baseApplication);
            }
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the return type only
     * lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
