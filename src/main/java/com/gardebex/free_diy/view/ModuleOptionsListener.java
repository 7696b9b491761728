package com.gardebex.free_diy.view;

import com.telbelix.vick.xmodule.XModuleOptions;

/**
 * Callback handed an options builder to set module options.
 */
public interface ModuleOptionsListener {
    void xModuleOptions(XModuleOptions.OptionsBuilder optionsBuilder);
}
