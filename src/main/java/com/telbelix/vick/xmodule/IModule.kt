/*
 * Marks a type that XModuleOptions.getModule can hand back.
 */
package com.telbelix.vick.xmodule

import com.gardebex.free_diy.view.MarkerInterface6

interface IModule : MarkerInterface6
