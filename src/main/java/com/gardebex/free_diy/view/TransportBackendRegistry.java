/*
 * Resolves named backends lazily. get checks a cache first, then asks BackendDiscovery for a
 * factory, builds the backend from the shared dependencies plus the name, and caches the result.
 * BackendDiscovery reads the metadata of the TransportBackendDiscovery service once, maps each
 * listed backend name to a factory class name, and creates that factory by reflection on each
 * lookup. get is synchronized, which also serializes the discovery's lazy metadata load.
 */
package com.gardebex.free_diy.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TransportBackendRegistry implements ValueLookup {
	
	public final HashMap backendCache;
	
	public final TransportBackendRegistry.BackendDiscovery discovery;
	
	public final ShareDependencies factoryArgs;
	
	public TransportBackendRegistry(Context context, ShareDependencies args) {
		TransportBackendRegistry.BackendDiscovery localBackendDiscovery = new TransportBackendRegistry.BackendDiscovery(context);
		HashMap hashMap = new HashMap();
		backendCache = hashMap;
		discovery = localBackendDiscovery;
		factoryArgs = args;
	}
	
	@Override
	@Nullable
	public final synchronized Resource get(String paramString) {
		HashMap localHashMap;
		Resource localResource;
		localHashMap = this.backendCache;
		// containsKey is used instead of a null check, so a cached entry is returned exactly as
		// stored. Names with no factory are never cached and are looked up again on each call.
		if (localHashMap.containsKey(paramString)) {
			localResource = (Resource) localHashMap.get(paramString);
			return localResource;
		}
		Factory localFactory = (Factory) this.discovery.findBackend(paramString);
		if (localFactory == null) {
			return null;
		}
		ShareDependencies shareDependencies = this.factoryArgs;
		// The creation context combines the shared context and two dependencies with the requested
		// name.
		BackendCreationContext creationContext = new BackendCreationContext(shareDependencies.context, shareDependencies.primary, shareDependencies.secondary, paramString);
		localResource = localFactory.create(creationContext);
		localHashMap.put(paramString, localResource);
		return localResource;
	
	}
	
	
	public static final class BackendDiscovery {
		
		public final Context context;
		
		/**
		 * Maps backend name to factory class name. It is null until the first lookup loads it.
		 */
		public Map metadataMap = null;
		
		public BackendDiscovery(Context context) {
			this.context = context;
		}
		
		@Nullable
		public final Factory findBackend(String name) {
			BaseBundle metaData = null;
			// Metadata is loaded once and kept even when empty. A missing package manager, service
			// info or metadata bundle, or a NameNotFoundException, all leave an empty map.
			if (this.metadataMap == null) {
				Context localContext = this.context;
				try {
					Context context2 = localContext;
					PackageManager localPackageManager = context2.getPackageManager();
					if (localPackageManager != null) {
						ComponentName name3 = new ComponentName(localContext, TransportBackendDiscovery.class);
						ServiceInfo localServiceInfo = localPackageManager.getServiceInfo(name3, PackageManager.GET_META_DATA);
						if (localServiceInfo != null) {
							metaData = localServiceInfo.metaData;
						}
					}
				} catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
				}
				Map backendNames;
				if (metaData == null) {
					backendNames = Collections.emptyMap();
				}
				else {
					// Each "backend:<factory class>" entry lists comma-separated backend names served by that factory
					HashMap discovered = new HashMap();
					for (String key : metaData.keySet()) {
						Object value = metaData.get(key);
						if (value instanceof String && key.startsWith("backend:")) {
							// Example: key "backend:Foo" with value "a, b,,c". The split with
							// limit -1 keeps empty pieces, and the trim and empty check then drop
							// them, so a, b and c each map to "Foo". substring(8) strips the
							// eight-character "backend:" prefix. A name listed under two keys
							// keeps the one iterated last.
							String[] backends = ((String) value).split(",", -1);
							for (String backend : backends) {
								String trimmed = backend.trim();
								if (!trimmed.isEmpty()) {
									discovered.put(trimmed, key.substring(8));
								}
							}
						}
					}
					backendNames = discovered;
				}
				this.metadataMap = backendNames;
			}
			// A name absent from the metadata yields null, as does a factory class that cannot be
			// loaded or instantiated.
			String str1 = (String) this.metadataMap.get(name);
			if (str1 == null) {
				return null;
			}
			try {
				// The class must be a Factory subtype with an accessible no-argument constructor.
				// A new instance is created on each call, and get's cache keeps that from
				// repeating for a name that resolved.
				Factory factory = Class.forName(str1).asSubclass(Factory.class)
					.getDeclaredConstructor()
					.newInstance();
				return factory;
			} catch (ClassNotFoundException localClassNotFoundException) {
				name = "Class " + str1 + " is not found.";

			} catch (IllegalAccessException localIllegalAccessException) {
				name = "Could not instantiate " + str1 + ".";
			} catch (InstantiationException localInstantiationException) {
				name = "Could not instantiate " + str1 + ".";
				return null;
			} catch (NoSuchMethodException e) {
				str1 = "Could not instantiate " + str1;
				return null;
			} catch (InvocationTargetException e) {
				str1 = "Could not instantiate " + str1;
				return null;
			}
			return null;
		}
	}
}
