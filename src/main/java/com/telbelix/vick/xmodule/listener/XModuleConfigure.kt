/*
 * A callback that registers modules on the XModuleOptions.Builder it is given.
 */
package com.telbelix.vick.xmodule.listener

import com.telbelix.vick.xmodule.XModuleOptions

interface XModuleConfigure {
    fun xModuleOptions(builder: XModuleOptions.Builder)
}
