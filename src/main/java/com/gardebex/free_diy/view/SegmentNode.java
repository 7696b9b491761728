package com.gardebex.free_diy.view;

/**
 * A node of a segmented linked list, as AopDispatcher.unwrapSegment hands it back; a slot that
 * holds none holds AnalyticsHelper.NO_SEGMENT instead. Nothing else reads it.
 */
public class SegmentNode {
}
