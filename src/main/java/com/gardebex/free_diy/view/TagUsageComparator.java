/*
 * Sorts TagBean items by usage count with b compared to a, so larger counts come first.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.table.TagBean;

import java.util.Comparator;

/** Most used tags first. */
public final class TagUsageComparator implements Comparator<TagBean> {
    @Override
    public int compare(TagBean a, TagBean b) {
        return Long.compare(b.getUsageCount(), a.getUsageCount());
    }
}
