/*
 * An immutable list row holding a row kind and a picture path, with value equality so that two
 * rows match when both kind and path match.
 */
package com.melritor.bean.explore_jigsaw_data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * A row of the jigsaw list: type 1 a picture (its path), type 2 a native ad slot.
 */
public class MultiPicItem implements MultiItemEntity {
    private final int itemType;
    private final String path;

    public MultiPicItem(int itemType, String path) {
        this.itemType = itemType;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiPicItem)) return false;
        MultiPicItem that = (MultiPicItem) o;
        // Both fields take part: the same path under a different kind is a different row, and two
        // null paths compare equal.
        return itemType == that.itemType && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two fields as equals, which keeps it consistent with
        // equals.
        return Objects.hash(itemType, path);
    }
}
