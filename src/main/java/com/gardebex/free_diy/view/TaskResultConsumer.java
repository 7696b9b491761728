/*
 * Passes RxJava items to one of two targets, chosen by the kind fixed at construction. Kind 0
 * hands each item to a wrapped Kotlin function. Any other kind reads the item as a list and sets
 * it as new data on the FAQ activity's adapter.
 */
package com.gardebex.free_diy.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.DragJigsawActivity;

import io.reactivex.functions.Consumer;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TaskResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TaskResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                int zero = DragJigsawActivity.ZERO;
                Function1 function = (Function1) target;
                function.invoke(obj);
                return;
            default:
                // This branch casts both the item to List and the target to FAQActivity without
                // checking either.
                List list = (List) obj;
                FAQActivity fAQActivity = (FAQActivity) target;
                BaseQuickAdapter<?, ?> baseQuickAdapter = fAQActivity.adapter;
                // If the adapter has not been set, the list is dropped rather than kept for later.
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setNewData(list);
                    return;
                }
                return;
        }
    }
}
