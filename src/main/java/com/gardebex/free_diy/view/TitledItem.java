package com.gardebex.free_diy.view;

/**
 * Two text accessors; no null rule is declared here.
 */
public interface TitledItem {
    String getSubtitle();

    String getTitle();
}
