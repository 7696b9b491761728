/*
 * Creates view models from a map of classes to javax.inject Providers. create first looks for the
 * exact class. If that is missing, it takes the first registered subclass. It fails when nothing
 * matches and wraps any exception from the provider in a RuntimeException.
 */
package com.melritor.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class MyViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        var creator: Provider<ViewModel>? =
            creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered subclass of the requested class.
            for ((key, value) in creators.entries) {
                // This is true when key is modelClass or extends it, so asking for BaseViewModel
                // matches whichever registered subclass the map yields first.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // Throws IllegalArgumentException with this message when neither lookup found an entry.
        requireNotNull(creator) { "unknown model class $modelClass" }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
