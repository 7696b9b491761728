/*
 * Runnable that updates a repository host's active tag and entry, checking the host scheduler's
 * thread first and using the values captured at construction.
 */
package com.gardebex.free_diy.view;

public final class UpdateStateTask implements Runnable {

    public final Repository owner;
    public final String key;
    public final String tag;
    public final String name;
    public final long timestamp;

    public UpdateStateTask(Repository owner, String key, String tag, String name, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.tag = tag;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String tag = this.tag;
        Repository owner = this.owner;
        String key = this.key;
        // With no key, the tag becomes active and the entry is cleared only when no tag is active
        // or the active tag already equals this one; otherwise nothing changes.
        if (key == null) {
            ComponentHost componentHost = owner.host;
            componentHost.getScheduler().checkOnThread();
            String active = componentHost.activeTag;
            boolean z = true;
            if (!(active == null || active.equals(tag))) {
                z = false;
            }
            if (z) {
                componentHost.activeTag = tag;
                componentHost.activeEntry = null;
                return;
            }
            return;
        }
        // With a key, the tag and a new entry built from name, key and timestamp always replace
        // the current ones.
        EntryRecord entry = new EntryRecord(this.name, key, this.timestamp);
        ComponentHost componentHost2 = owner.host;
        componentHost2.getScheduler().checkOnThread();
        String previous = componentHost2.activeTag;
        if (previous != null) {
            previous.equals(tag);
        }
        componentHost2.activeTag = tag;
        componentHost2.activeEntry = entry;
    }
}
