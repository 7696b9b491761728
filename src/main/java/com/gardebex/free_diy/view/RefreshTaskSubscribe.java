package com.gardebex.free_diy.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the screen method that reloads the invite task list (InvitedActivity.refreshTaskList),
 * which the presenter calls when the invite info has loaded.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RefreshTaskSubscribe {
}
