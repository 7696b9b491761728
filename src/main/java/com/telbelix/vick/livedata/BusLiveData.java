/*
 * LiveData that wraps each caller's observer before handing it to the base class. It keeps a map
 * from raw observer to wrapper, so later removals by the raw observer find the wrapper that is
 * actually registered. Lifecycle observations get a BusLifecycleObserver and forever observations
 * get a BusAlwaysActiveObserver. Whenever the map is empty after a removal, the entry for key is
 * dropped from the shared ListenerRegistry.
 */
package com.telbelix.vick.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.ListenerRegistry;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** 封装加入监听器包装  */
public final class BusLiveData<T> extends MutableLiveData<T> {
    public final String key;
    /**
     * LiveData's getVersion, found two superclass levels up (MutableLiveData, then LiveData) and
     * made accessible through reflection.
     */
    public final Method versionMethod;
    /**
     * Keyed by the caller's raw observer; the values are the wrappers registered with the base
     * class.
     */
    public final HashMap observerWrappers;

    public BusLiveData(String str) {
        Intrinsics.checkNotNullParameter(str, "mKey");
        try {
            this.key = str;
            Class<? super BusLiveData> superclass = BusLiveData.class.getSuperclass();
            Intrinsics.checkNotNull(superclass);
            Class<?> superclass2 = superclass.getSuperclass();
            Intrinsics.checkNotNull(superclass2);
            // A missing method throws NoSuchMethodException, which rethrow passes on unchecked.
            Method declaredMethod = superclass2.getDeclaredMethod("getVersion", new Class[0]);
            Intrinsics.checkNotNullExpressionValue(declaredMethod, "getDeclaredMethod(...)");
            this.versionMethod = declaredMethod;
            this.observerWrappers = new HashMap();
            declaredMethod.setAccessible(true);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner lifecycleOwner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        HashMap hashMap = this.observerWrappers;
        BaseBusObserverWrapper baseBusObserverWrapper = (BaseBusObserverWrapper) hashMap.get(observer);
        // An existing wrapper is reused, so a second call with the same observer but another owner
        // hands the base class the wrapper bound to the first owner.
        if (baseBusObserverWrapper == null) {
            Observer<? super T> observer2 = observer;
            baseBusObserverWrapper = new BusLifecycleObserver(lifecycleOwner, this, observer2);
            hashMap.put(observer2, baseBusObserverWrapper);
        }
        super.observe(lifecycleOwner, baseBusObserverWrapper);
    }

    // 注册包装一个永久监听器
    @Override // androidx.lifecycle.LiveData
    public final void observeForever(final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        HashMap hashMap = this.observerWrappers;
        BaseBusObserverWrapper baseBusObserverWrapper = (BaseBusObserverWrapper) hashMap.get(observer);
        if (baseBusObserverWrapper == null) {
            baseBusObserverWrapper = new BusAlwaysActiveObserver<>(this, observer);
            hashMap.put(observer, baseBusObserverWrapper);
        }
        super.observeForever(baseBusObserverWrapper);
    }

    @Override // androidx.lifecycle.LiveData
    public final void removeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        HashMap hashMap = this.observerWrappers;
        // Looks up the wrapper by raw observer; BusLifecycleObserver.onDestroy relies on this
        // because it passes the raw observer.
        Observer remove = (Observer) hashMap.remove(observer);
        // Checked even when nothing was removed, so calling this on an already empty map still
        // clears the registry entry.
        if (hashMap.isEmpty()) {
            ListenerRegistry.InstanceHolder.INSTANCE.registry.remove(this.key);
        }
        if (remove != null) {
            super.removeObserver(remove);
        } else {
            super.removeObserver(observer);
        }
    }

    // 移除绑定到该owner的包装监听器
    @Override // androidx.lifecycle.LiveData
    public final void removeObservers(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        HashMap hashMap = this.observerWrappers;
        Iterator<Map.Entry> iterator = ((Set<Map.Entry>) hashMap.entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            // Only wrappers whose isOwnedBy matches are dropped from the map; the base class then
            // removes every observer tied to that owner.
            if (((BaseBusObserverWrapper) entry.getValue()).isOwnedBy(lifecycleOwner)) {
                iterator.remove();
            }
        }
        if (hashMap.isEmpty()) {
            ListenerRegistry.InstanceHolder.INSTANCE.registry.remove(this.key);
        }
        super.removeObservers(lifecycleOwner);
    }

    // 不声明受检异常地重新抛出
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred as an unchecked type at the call site, so a checked Throwable escapes
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(th), so the compiler sees the path end.
        throw (E) thrown;
    }

}
