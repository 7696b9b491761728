/*
 * Serves as both an Acceptor and an empty-list callback around one target object. accept ignores
 * its argument and fires the target as a click listener with a null view, doing nothing for a null
 * target. onEmpty shows an empty view: on a category fragment for kind 0, and on an explore
 * activity's refresh layout for any other kind.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.ExploreActivityTopBinding;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.utils.LongPressUtils;

public final class LongPressHandler implements LongPressUtils.EmptyListCallback, Acceptor {
    public final int kind;
    public final Object target;

    public LongPressHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.gardebex.free_diy.view.Acceptor
    public void accept(Object obj) {
        View.OnClickListener onClickListener = (View.OnClickListener) this.target;
        if (onClickListener != null) {
            onClickListener.onClick(null);
        }
    }

    @Override // com.melritor.utils.LongPressUtils.EmptyListCallback
    public void onEmpty() {
        switch (this.kind) {
            case 0:
                ((BaseAllCategoryFragment) this.target).showEmptyView(true);
                return;
            default:
                ExploreSubActivity.showEmptyView(((ExploreActivityTopBinding) ((ExploreTopActivity) this.target).binding).smartRefreshLayout, true);
                return;
        }
    }
}
