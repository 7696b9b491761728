package com.telbelix.vick.xmodule

/**
 * Marker type for values registered by name in XModuleOptions.
 */
interface IModule
