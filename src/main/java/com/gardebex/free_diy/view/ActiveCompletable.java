package com.gardebex.free_diy.view;

/**
 * The list of completion handlers that an active job state (ActiveJob) exposes through getScope;
 * an EmptyState has none. Its callers only pass it around, so it has no members of its own yet.
 */
public class ActiveCompletable {
}
