/*
 * Method-only annotation kept at run time for click handlers; value and prefix default to empty
 * strings, so leaving both out logs the view's id name.
 */
package com.melritor.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 点击方法返回后打印被点击控件的 id 名（LogAspectJx）：value 不为空时只打印 value
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LogViewEvent {
    String value() default "";

    String prefix() default "";
}
