/*
 * Builds a static collection of Plugin instances once, when the class loads; it holds a single
 * DefaultPlugin. A failure while creating it is rethrown as a ServiceConfigurationError, which
 * wraps the original throwable and its message.
 */
package com.gardebex.free_diy.view;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;


public final class ProviderRegistry {

	public static final Collection<Plugin> providers;
	
	static {
		Iterator iterator;
		try {
			iterator = Arrays.asList(new Plugin[]{new DefaultPlugin()}).iterator();
		} catch (Throwable throwable) {
			throw new ServiceConfigurationError(throwable.getMessage(), throwable);
		}
		providers = (Collection)kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator));
	}
}
