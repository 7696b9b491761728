/*
 * Holds one comment's author, active flag, timestamp, optional parent id and like count, plus a
 * list for its replies.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class CommentEntry {
    public final CommentAuthor owner;
    public final ArrayList replies;
    public final boolean active;
    public final long timestamp;

    /**
     * A boxed Long, so it can be null, unlike the timestamp and the like count.
     */
    public final Long parentId;

    public final long likeCount;

    public CommentEntry(CommentAuthor owner, boolean active, String comment, long timestamp, Long parent, long countLikes) {
        Intrinsics.checkParameterNotNull(comment, "comment");
        this.owner = owner;
        this.active = active;
        this.timestamp = timestamp;
        this.parentId = parent;
        this.likeCount = countLikes;
        // Each entry starts with its own empty reply list.
        this.replies = new ArrayList<>();
    }
}
