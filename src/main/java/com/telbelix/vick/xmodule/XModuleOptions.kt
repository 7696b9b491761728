/*
 * Keeps modules in a map keyed by name. Builder fills the map with addModule, and build() wraps
 * it.
 */
package com.telbelix.vick.xmodule

import com.gardebex.free_diy.view.MarkerInterface6
import java.util.HashMap

class XModuleOptions(val modules: HashMap<String, MarkerInterface6>) {
    fun getModule(name: String): IModule? {
        // Returns null for an unknown name and for an entry that is not an IModule.
        return modules[name] as? IModule
    }

    class OptionsBuilder {
        var modules: HashMap<String, MarkerInterface6> = HashMap()
    }

    class Builder {
        private var mModuleMap: HashMap<String, MarkerInterface6> = HashMap()

        fun <M : IModule> addModule(name: String, m: M) = apply {
            // Empty names are skipped, and a repeated name replaces the earlier module.
            if (name.isEmpty()) return@apply
            mModuleMap[name] = m
        }

        fun build(): XModuleOptions {
            // The builder's own map is passed on, so later addModule calls on this Builder also
            // change the built options.
            return XModuleOptions(mModuleMap)
        }
    }
}
