/*
 * Binds the new-arrivals screen's RecyclerView into its activity on top of the shared
 * explore-screen header bindings, and clears it again on unbind. The parent binding runs first on
 * creation and last on teardown.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class ExploreNewArrivalsActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
    /**
     * Kept apart from the parent's activity field so this class can check and clear its own
     * binding without reaching into the parent's state.
     */
    public ExploreNewArrivalsActivity newArrivalsActivity;

    @UiThread
    public ExploreNewArrivalsActivity_ViewBinding(ExploreNewArrivalsActivity newArrivalsActivity, View view) {
        super(newArrivalsActivity, view);
        this.newArrivalsActivity = newArrivalsActivity;
        newArrivalsActivity.mNewDailyList = ViewFinder.findRequiredViewAsType(view, R.id.explore_aty_new_arrvivals_recycle, "field 'mNewDailyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExploreNewArrivalsActivity newArrivalsActivity = this.newArrivalsActivity;
        if (newArrivalsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.newArrivalsActivity = null;
        newArrivalsActivity.mNewDailyList = null;
        super.unbind();
    }
}
