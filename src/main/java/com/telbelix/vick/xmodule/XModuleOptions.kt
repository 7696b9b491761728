package com.telbelix.vick.xmodule

import java.util.HashMap

/**
 * Read-only lookup of modules by name; an unknown name gives null.
 */
class XModuleOptions private constructor(private val mModuleMap: HashMap<String, IModule>) {
    fun getModule(name: String): IModule? {
        return mModuleMap[name]
    }

    class Builder {
        private var mModuleMap: HashMap<String, IModule> = HashMap()

        fun <M : IModule> addModule(name: String, m: M) = apply {
            // Empty names are silently ignored; a repeated name replaces the earlier module.
            if (name.isEmpty()) return@apply
            mModuleMap[name] = m
        }

        fun build(): XModuleOptions {
            // The builder's map is handed over, so later addModule calls on the same builder also
            // change this instance.
            return XModuleOptions(mModuleMap)
        }
    }
}
