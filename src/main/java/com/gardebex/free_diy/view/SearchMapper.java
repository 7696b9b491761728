/*
 * RxJava Function from a typed query to the activity's matching FAQ entries. It reads the item
 * list again on each call, so items loaded later are searched too.
 */
package com.gardebex.free_diy.view;

import com.melritor.di.module.FaqModule;
import com.melritor.ui.activity.FAQActivity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps the FAQ search text to the questions whose question or answer contains it (ignoring case);
 * a blank text gives the whole list.
 */
public final class SearchMapper implements Function<String, List<FaqModule.FAQ>> {
    public final FAQActivity activity;
    public final int type;

    public SearchMapper(FAQActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public List<FaqModule.FAQ> apply(String text) {
        // Null items count as empty, so any query made before the items load returns an empty
        // list.
        List<FaqModule.FAQ> all = activity.items == null ? new ArrayList<>() : activity.items;
        String query = text.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return all;
        }
        List<FaqModule.FAQ> result = new ArrayList<>();
        for (FaqModule.FAQ item : all) {
            if ((item.question != null && item.question.toLowerCase(Locale.ROOT).contains(query))
                    || (item.answer != null && item.answer.toLowerCase(Locale.ROOT).contains(query))) {
                result.add(item);
            }
        }
        return result;
    }
}
