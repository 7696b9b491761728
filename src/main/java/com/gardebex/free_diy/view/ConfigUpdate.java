/*
 * Value object holding the set of keys changed by a config update, exposed as the tags of a
 * TagSet.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class ConfigUpdate extends TagSet {
    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet hashSet) {
        // The set is kept by reference, so later changes the caller makes to it show through
        // getTags.
        this.updatedKeys = hashSet;
    }

    @Override // com.gardebex.free_diy.view.TagSet
    @NonNull
    public final Set<String> getTags() {
        return this.updatedKeys;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any TagSet with equal tags, not only to other ConfigUpdate instances.
        if (!(obj instanceof TagSet)) {
            return false;
        }
        return this.updatedKeys.equals(((TagSet) obj).getTags());
    }

    public final int hashCode() {
        // Depends only on the key set, matching equals, so equal sets give equal hashes.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    public final String toString() {
        HashSet hashSet = this.updatedKeys;
        StringBuilder sb = new StringBuilder("ConfigUpdate{updatedKeys=");
        sb.append(hashSet);
        sb.append("}");
        return sb.toString();
    }
}
