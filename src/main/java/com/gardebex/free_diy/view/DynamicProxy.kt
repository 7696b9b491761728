package com.gardebex.free_diy.view

/**
 * Marks a function that builds a dynamic proxy for an interface.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class DynamicProxy
