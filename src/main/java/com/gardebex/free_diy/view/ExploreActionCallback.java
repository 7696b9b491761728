/*
 * One holder used in two ways. As an empty-list callback, target is an ExploreNewArrivalsActivity
 * whose refresh layout shows its empty view. As a Gson object constructor, target is a message
 * string, and construct always throws JsonIOException with it. Each instance fits only the role
 * that matches its target's type; the other role's cast fails.
 */
package com.gardebex.free_diy.view;

import com.google.gson.internal.ObjectConstructor;

import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonIOException;
import com.melritor.databinding.ExploreActivityNewArrvialsBinding;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.utils.LongPressUtils;

public final class ExploreActionCallback implements ObjectConstructor, LongPressUtils.EmptyListCallback {
    public final Object target;

    public ExploreActionCallback(Object obj) {
        this.target = obj;
    }

    @Override // com.melritor.utils.LongPressUtils.EmptyListCallback
    public void onEmpty() {
        int i = ExploreNewArrivalsActivity.NO_VALUE2;
        ViewBinding viewBinding2 = ((ExploreNewArrivalsActivity) this.target).binding;
        // A null binding turns the callback into a no-op.
        if (viewBinding2 != null) {
            ExploreSubActivity.showEmptyView(((ExploreActivityNewArrvialsBinding) viewBinding2).refreshLayout, true);
        }
    }

    @Override // com.gardebex.free_diy.view.ObjectConstructor
    public Object construct() {
        throw new JsonIOException((String) this.target);
    }
}
