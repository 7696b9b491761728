/*
 * Implements ComponentCallbacks2 with every callback left empty; the constructor arguments are not
 * stored, so the object reacts to no configuration or memory event.
 */
package com.telbelix.vick.integration

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.telbelix.vick.di.component.AppComponent

class AppComponentCallback : ComponentCallbacks2 {

    constructor(application: Application, appComponent: AppComponent) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {

    }
}
