/*
 * Provider that builds a new DebugViewModel on every get(); InstanceHolder keeps one shared
 * provider, created when the holder class is first used.
 */
package com.gardebex.free_diy.view;

import com.melritor.viewModel.DebugViewModel;

public final class DebugViewModelProvider implements DaggerProvider {
    @Override
    public final Object get() {
        return new DebugViewModel();
    }

    public static final class InstanceHolder {
        public static final DebugViewModelProvider INSTANCE = new DebugViewModelProvider();
    }
}
