/*
 * Logs the execution of annotated methods through AspectJ advice. Each of the four advice methods
 * matches methods that carry one marker annotation, reads that annotation from the reflected
 * Method, and writes one info line through LogUtils. The LogBeforeEvent advice runs before the
 * method body. The other three use AfterReturning, so they log only when the method returns
 * normally, not when it throws. A non-empty annotation value replaces the generated text in every
 * case, and the advice methods share no state.
 */
package com.melritor.log;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.melritor.MyApp;
import com.melritor.log.annotation.LogAfterEvent;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.log.annotation.LogObjectEvent;
import com.melritor.log.annotation.LogViewEvent;
import com.gardebex.ad_common.log.LogUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 实现打印灵活切面：注解在方法上，在方法前后自动打印日志
 */

@Aspect
public class LogAspectJx {
    /**
     * Despite its name, this runs only after the annotated method returns without throwing. It
     * builds the method name followed by each argument: save(5, "a") gives "save--args[0] =
     * 5\targs[1] = a\t", or "P - save--args[0] = 5…" when prefix is "P".
     */
    @AfterReturning("execution(@com.melritor.log.annotation.LogObjectEvent * *(..))")
    public void logObjectBefore(JoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            // Without a reflected method there is no annotation to read, so nothing is logged.
            if (method == null) {
                return;
            }
            LogObjectEvent logObjectEvent = method.getAnnotation(LogObjectEvent.class);
            if (logObjectEvent == null) {
                return;
            }
            String value = logObjectEvent.value();
            StringBuilder stringBuilder = new StringBuilder(method.getName()+"--");
            // A non-empty value is logged verbatim, and the argument text is dropped even though
            // the builder already holds the method name.
            if (TextUtils.isEmpty(value)) {
                //拿到使用了注解的方法参数
                Object[] args = joinPoint.getArgs();
                if (args != null) {
                    for (int i = 0; i < args.length; i++) {
                        // StringBuilder.append(Object) goes through String.valueOf, so a null
                        // argument prints as "null" instead of failing.
                        stringBuilder.append("args[").append(i).append("] = ").append(args[i]).append("\t");
                    }
                }
                String prefix = logObjectEvent.prefix();
                if (TextUtils.isEmpty(prefix)) {
                    LogUtils.i(stringBuilder.toString());
                }else {
                    LogUtils.i(prefix + " - "+ stringBuilder);
                }
            } else {
                LogUtils.i(value);
            }
        }
    }

    /**
     * Runs after a normal return. It takes the first View among the arguments and logs its
     * resource entry name as a click, for example "llFloatBg -- click".
     */
    @AfterReturning("execution(@com.melritor.log.annotation.LogViewEvent * *(..))")
    public void logViewBefore(JoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            if (method == null) {
                return;
            }
            LogViewEvent logViewEvent = method.getAnnotation(LogViewEvent.class);
            if (logViewEvent == null) {
                return;
            }
            String value = logViewEvent.value();
            if (TextUtils.isEmpty(value)) {
                //拿到被点击控件的id资源
                Object[] args = joinPoint.getArgs();
                // This stays empty when there is no View argument or its id cannot be resolved. In
                // that case the log line is "" or "prefix - ".
                String clickEvent = "";
                if (args != null) {
                    for (Object o : args) {
                        if (o instanceof View) {
                            int id = ((View) o).getId();
                            //根据id拿到pkg/name
                            String idName;
                            // getResourceName throws NotFoundException for an id with no resource
                            // entry, such as View.NO_ID. The exception is mapped to null so the
                            // click text is simply skipped.
                            try {
                                idName = MyApp.getContext().getResources().getResourceName(id);
                            } catch (Resources.NotFoundException e) {
                                idName = null;
                            }
                            if (!TextUtils.isEmpty(idName)) {
                                //idName = com.melritor:id/llFloatBg
                                //通过资源后面的name，分析这个控件是干什么的,除去前缀
                                int index = idName.lastIndexOf("/");
                                // Without a slash the full resource name is kept as it is.
                                if (index != -1) {
                                    // For example, "com.melritor:id/llFloatBg" becomes "llFloatBg".
                                    idName = idName.substring(index + 1);
                                }
                                clickEvent = idName + " -- click";
                            }
                            // Only the first View argument is examined, even when its name could
                            // not be resolved.
                            break;
                        }
                    }
                }

                String prefix = logViewEvent.prefix();
                if (TextUtils.isEmpty(prefix)) {
                    LogUtils.i(clickEvent);
                }else {
                    LogUtils.i(prefix + " - "+ clickEvent);
                }
            } else {
                LogUtils.i(value);
            }
        }
    }

    /**
     * Because this runs before the body, the line is logged even if the method later throws. It
     * logs the method name unless a value is given.
     */
    @Before("execution(@com.melritor.log.annotation.LogBeforeEvent * *(..))")
    public void logBefore(JoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            if (method == null) {
                return;
            }
            LogBeforeEvent logBeforeEvent = method.getAnnotation(LogBeforeEvent.class);
            if (logBeforeEvent == null) {
                return;
            }

            String value = logBeforeEvent.value();
            if (TextUtils.isEmpty(value)) {
                LogUtils.i(method.getName());
            } else {
                LogUtils.i(value);
            }
        }
    }

    /**
     * Unlike logBefore, this logs only when the method completes normally.
     */
    @AfterReturning("execution(@com.melritor.log.annotation.LogAfterEvent * *(..))")
    public void logAfter(JoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            if (method == null) {
                return;
            }
            LogAfterEvent logAfterEvent = method.getAnnotation(LogAfterEvent.class);
            if (logAfterEvent == null) {
                return;
            }

            String value = logAfterEvent.value();
            if (TextUtils.isEmpty(value)) {
                LogUtils.i(method.getName());
            } else {
                LogUtils.i(value);
            }
        }
    }
}
