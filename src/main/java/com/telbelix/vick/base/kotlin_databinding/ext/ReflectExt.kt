/*
 * Builds a ViewBinding by reflection: starting at the given object's class and climbing through
 * its superclasses, it reads each level's generic type arguments and calls the static inflate
 * method on the first one that has a matching overload. The two lookup helpers fetch the
 * one-argument and three-argument inflate overloads, and the two obtainViewBinding variants differ
 * only in which overload they call.
 */
package com.telbelix.vick.base.kotlin_databinding.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * 使用反射的一些扩展方法
 */

fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

fun <T> Class<T>.inflateMethod1(): Method = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)

/**
 * 反射泛型，获取viewBinding
 */
fun <T : ViewBinding> obtainViewBinding(any: Any, layoutInflater: LayoutInflater): T? {
    var binding: T? = null
    var c: Class<*>? = any.javaClass
    while (c != null) {
        try {
            // A class whose generic superclass is not parameterized makes this cast throw, and the
            // outer catch moves on to the superclass.
            for (type in (c!!.genericSuperclass as ParameterizedType).actualTypeArguments) {
                try {
                    // Arguments without a matching inflate method throw and are skipped; null is
                    // returned if no level yields a binding.
                    binding = (type as Class<T>).inflateMethod().invoke(null, layoutInflater) as T
                    c = null
                    break
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
        c = c?.superclass
    }
    return binding
}

/**
 * 反射泛型，获取viewBinding
 */
fun <T : ViewBinding> obtainViewBinding(any: Any, layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): T? {
    var binding: T? = null
    var c: Class<*>? = any.javaClass
    while (c != null) {
        try {
            for (type in (c!!.genericSuperclass as ParameterizedType).actualTypeArguments) {
                try {
                    binding = (type as Class<T>).inflateMethod1().invoke(null, layoutInflater, parent, attachToParent) as T
                    c = null
                    break
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
        c = c?.superclass
    }
    return binding
}
