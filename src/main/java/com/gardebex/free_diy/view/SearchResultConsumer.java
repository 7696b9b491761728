/*
 * RxJava Consumer that replaces the FAQ list's contents with each search result it receives, such
 * as SearchMapper's output.
 */
package com.gardebex.free_diy.view;

import com.melritor.di.module.FaqModule;
import com.melritor.ui.activity.FAQActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Shows the FAQ search result in the list.
 */
public final class SearchResultConsumer implements Consumer<List<FaqModule.FAQ>> {
    public final FAQActivity activity;
    public final int type;

    public SearchResultConsumer(FAQActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(List<FaqModule.FAQ> list) {
        // A result that arrives before the adapter exists is dropped, not kept for later.
        if (activity.adapter != null) {
            activity.adapter.setNewData(list);
        }
    }
}
