package com.gardebex.free_diy.view;

public final class LinkNode {
    public LinkNode next;
    public final int startOffset;
    public final int endOffset;

    /**
     * Appends itself to the session's list, setting firstNode when the list is empty, then becomes
     * lastNode and stores indexOf results for both strings.
     */
    public LinkNode(HtmlSession htmlSession, String level, String type) {
        if (htmlSession.firstNode == null) {
            htmlSession.firstNode = this;
        } else {
            htmlSession.lastNode.next = this;
        }

        htmlSession.lastNode = this;
        this.startOffset = htmlSession.indexOf(level);
        this.endOffset = htmlSession.indexOf(type);
    }
}
