/*
 * Adds the top-list RecyclerView binding to the shared explore-screen header bindings. The parent
 * constructor binds its views first, and the parent unbind runs after this class has cleared
 * mTopList.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class ExploreTopActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
    public ExploreTopActivity topActivity;

    @UiThread
    public ExploreTopActivity_ViewBinding(ExploreTopActivity topActivity, View view) {
        super(topActivity, view);
        this.topActivity = topActivity;
        topActivity.mTopList = ViewFinder.findRequiredViewAsType(view, R.id.explore_aty_top_recycle, "field 'mTopList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExploreTopActivity topActivity = this.topActivity;
        // A second unbind call fails here, since the first call already set topActivity to null.
        if (topActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.topActivity = null;
        topActivity.mTopList = null;
        super.unbind();
    }
}
