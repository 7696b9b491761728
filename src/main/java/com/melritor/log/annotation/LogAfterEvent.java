/*
 * Method-only annotation kept at run time, so the logging aspect can read it by reflection when
 * the method returns normally.
 */
package com.melritor.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法正常返回后打印日志（LogAspectJx）：value 为空时打印方法名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LogAfterEvent {
    String value() default "";
}
