/*
 * Marker annotation with no members, allowed on parameters, methods and fields.
 */
package com.gardebex.free_diy.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface FieldMethodTarget {
}
