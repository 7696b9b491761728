package com.gardebex.free_diy.view;

/**
 * Runnable that, when run, passes its stored position to the owner's handle method.
 */
public final class OwnerTask implements Runnable {
    public final ApiClientHandler owner;
    public final int position;

    public OwnerTask(ApiClientHandler owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        owner.handle(this.position);
    }
}
