/*
 * Stores the bottom NavigationTabBar into the activity and clears it on unbind, layered between
 * the base binding and the main screen's binding.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity_ViewBinding;
import com.melritor.ui.view.ViewFinder;
import com.melritor.ui.view.navigation.NavigationTabBar;

public class MainBonusActivity_ViewBinding extends BaseMyActivity_ViewBinding {
    public MainBonusActivity activity;

    @UiThread
    public MainBonusActivity_ViewBinding(MainBonusActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mNavigationBar = ViewFinder.findRequiredViewAsType(view, R.id.bottom_nvigation, "field 'mNavigationBar'", NavigationTabBar.class);
    }

    @Override
    public void unbind() {
        MainBonusActivity activity = this.activity;
        // Once unbind has run, activity is null and any further call throws. In a subclass chain
        // the subclass check fires first, because the subclass clears its own reference before
        // this method is called.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mNavigationBar = null;
        super.unbind();
    }
}
