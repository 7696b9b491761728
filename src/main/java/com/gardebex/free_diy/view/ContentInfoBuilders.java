/*
 * Returns a new ContentInfo.Builder initialised from the fields of an existing ContentInfo.
 */
package com.gardebex.free_diy.view;

import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder wrapBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
