/*
 * Writes the percent value into the loading dialog's message view, e.g. 42 becomes "42 % " with a
 * trailing space.
 */
package com.gardebex.free_diy.view;

public final class ProgressTextUpdater implements Runnable {
    public final ShareLoadingDialog holder;
    public final int percent;

    public ProgressTextUpdater(ShareLoadingDialog dialog, int percent){
        holder = dialog;
        this.percent = percent;
    }

    @Override
    public final void run() {
        holder.messageView.setText(percent + " % ");
    }
}
