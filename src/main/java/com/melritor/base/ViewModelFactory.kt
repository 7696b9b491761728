/*
 * Supplies a composition local for a ViewModel factory, a reflective lookup of the first
 * class-typed argument on an owner's generic superclass chain, and a cast of a Context to
 * FragmentActivity.
 */
package com.melritor.base

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Reading this local without a provider above it in the composition throws IllegalStateException.
 */
val LocalViewModelFactory = staticCompositionLocalOf<ViewModelProvider.Factory> {
    error("No ViewModelFactory provided")
}

fun <VM : ViewModel?> getTypeFromThis(owner: Any): Class<VM>? {
    var genericType: Class<VM>? = null
    var mClass: Class<VM>? = owner.javaClass as Class<VM>?
    // Walk up the superclasses until one has a plain class as a type argument
    while (mClass != null) {
        try {
            // A superclass that is not parameterized fails this cast, and the empty catch below
            // skips it.
            for (genericInterface in (mClass!!.genericSuperclass as ParameterizedType).actualTypeArguments) {
                try {
                    // An argument that is a type variable or parameterized type fails here and the
                    // next argument is tried; success ends both loops.
                    genericType = genericInterface as Class<VM>?
                    mClass = null
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
        mClass = if (mClass != null) {
            mClass.superclass as Class<VM>?
        } else {
            null
        }
    }
    return genericType
}

fun Context.asFragmentActivity(): FragmentActivity? {
    // Returns null for any other context, including a wrapper around an activity.
    return this as? FragmentActivity
}
