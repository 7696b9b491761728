/*
 * Kept at run time on methods so the interceptor can find it;
 * BaseSplashPresenter.getUploadOrDownload carries it with an empty prefix.
 */
package com.melritor.log.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 打印方法耗时（AppLogger.intercept）：value 为日志前缀
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LogTimeEvent {
    String value() default "";
}
