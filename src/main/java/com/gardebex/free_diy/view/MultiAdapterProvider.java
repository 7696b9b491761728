/*
 * Supplies one of three objects chosen by kind, and first casts source to the type that matches
 * that kind. Kind 0 gives a new BonusAdapter, kind 1 gives a grid divider decoration with 4dp
 * spacing, and any other kind gives a new empty ArrayList.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.content.Context;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BonusAdapter;

import java.util.ArrayList;
import javax.inject.Provider;

public final class MultiAdapterProvider implements Provider2 {
    public final int kind;
    public final Object source;

    public MultiAdapterProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // In each case the cast and getClass call on source throw ClassCastException for the
            // wrong type and NullPointerException for null.
            case 0:
                ((ImmutableLists) this.source).getClass();
                return new BonusAdapter();
            case 1:
                ((AppUtils) this.source).getClass();
                Context context = MyApp.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // 4dp converted to pixels, rounded
                int spacing = (int) (4.0F * context.getResources().getDisplayMetrics().density + 0.5F);
                // At density 2.75 the spacing is 4 × 2.75 + 0.5 = 11.5, which truncates to 11
                // pixels and is passed as two of the decoration's arguments.
                return new GridDividerItemDecoration(0, 3, spacing, spacing, 0, 0, 0, 0, 0, 0);
            default:
                ((CounterHolder2) this.source).getClass();
                return new ArrayList();
        }
    }
}
