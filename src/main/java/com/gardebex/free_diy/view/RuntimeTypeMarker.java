/*
 * A marker annotation with no members, kept at runtime for reflective lookup and applicable only
 * to types.
 */
package com.gardebex.free_diy.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RuntimeTypeMarker {}
