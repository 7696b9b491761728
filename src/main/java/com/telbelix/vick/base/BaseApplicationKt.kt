/*
 * Returns the global AppComponent, throwing while the delegate's is null.
 */
package com.telbelix.vick.base

import com.telbelix.vick.di.component.AppComponent

fun obtainGlobalAppComponent(): AppComponent {
    return BaseApplication.instance.mAppDelegate.appComponent!!
}
