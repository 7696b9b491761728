/*
 * An immutable holder that groups a set of Encoding bindings with a TaskArgument and
 * BundleSettings, storing each reference as given.
 */
package com.gardebex.free_diy.view;

import java.util.Set;

public final class BindingBundle {
    public final Set<Encoding> bindings;
    public final TaskArgument registry;
    public final BundleSettings settings;

    public BindingBundle(Set set, TaskArgument taskArgument, BundleSettings bundleSettings) {
        this.bindings = set;
        this.registry = taskArgument;
        this.settings = bundleSettings;
    }
}
