/*
 * ForwardingTask built on a host's parent, while the host itself is kept as owner.
 */
package com.gardebex.free_diy.view;

public class ContextOwnerTask extends ForwardingTask {
    public final ComponentHost owner;

    public ContextOwnerTask(ComponentHost componentHost) {
        super(componentHost.parent);
        this.owner = componentHost;
    }
}
