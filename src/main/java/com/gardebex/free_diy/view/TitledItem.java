package com.gardebex.free_diy.view;

/**
 * Two text accessors; no null rule is declared here.
 */
public interface TitledItem extends com.melritor.base.IHomeItem {
    String getSubtitle();

    /** The home tab's untranslated title ("package", "vip") is the subtitle. */
    @Override
    default String getNoTranslateTitle() {
        return getSubtitle();
    }

    String getTitle();
}
