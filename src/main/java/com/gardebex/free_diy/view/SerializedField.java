/*
 * Field annotation kept at runtime so reflection can read it; serialize and deserialize both
 * default to true when omitted.
 */
package com.gardebex.free_diy.view;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedField {
    boolean deserialize() default true;

    boolean serialize() default true;
}
